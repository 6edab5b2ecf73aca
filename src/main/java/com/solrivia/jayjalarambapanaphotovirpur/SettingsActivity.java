package com.solrivia.jayjalarambapanaphotovirpur;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user pick the theme colour: one swatch for each colour that Methods.setColorTheme
 * knows. A pick lives in Constant only, so it is lost when the process restarts.
 */
public class SettingsActivity extends AppCompatActivity {
    // The case values of Methods.setColorTheme, in its order.
    static final int[] COLORS = {-16777216, -16738680, -16728876, -16537100, -14575885, -12627531, -11751600,
            -10453621, -10011977, -8825528, -7617718, -6543440, -6381922, -3285959, -1499549, -769226, -43230,
            -26624, -16121, -5317};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, or the inflated views keep the old
        // theme.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        GridLayout grid = findViewById(R.id.colors);
        // 64 dp in pixels, e.g. density 2.0 gives 128 px swatches with 16 px margins.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        // The test expects 20 swatches, each with its own theme, so a colour added here needs a
        // case in setColorTheme.
        for (final int color : COLORS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.color = color;
                    // recreate reruns onCreate, so the theme setColorTheme just chose is applied
                    // before inflation.
                    new Methods().setColorTheme();
                    SettingsActivity.this.recreate();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(swatch, params);
        }
    }
}
