/*
 * Clicks theme swatches in SettingsActivity and checks Constant, the recreated settings screen's
 * colorPrimary and the toolbar of a MainActivity started afterwards. The code under test writes
 * Constant's static fields, so @Before puts them back to the defaults so that no test depends on
 * one that ran earlier. The second test sends every swatch colour through Methods.setColorTheme
 * and expects each one to give a theme other than AppTheme.
 */
package com.solrivia.jayjalarambapanaphotovirpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.GridLayout;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static final int TEAL = -16738680;

    @Before
    public void resetConstant() {
        Constant.color = -12887656;
        Constant.theme = R.style.AppTheme;
    }

    private static int colorPrimary(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, a colorPrimary that points to a colour resource is
        // followed, so data holds the colour int itself.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void aSwatchThemesSettingsAndThenTheMainScreen() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        GridLayout swatches = controller.get().findViewById(R.id.colors);
        // Child 1 is the second swatch in COLORS order, which is TEAL.
        swatches.getChildAt(1).performClick();
        // Idling lets the recreate triggered by the click run before the theme is read.
        MainActivityTest.idle();
        assertEquals(TEAL, Constant.color);
        assertEquals(R.style.AppTheme_teal, Constant.theme);
        assertEquals(TEAL, colorPrimary(controller.get()));

        // The new MainActivity reads Constant.theme when it is created, so its toolbar shows the
        // chosen colour.
        Toolbar toolbar = MainActivityTest.start().findViewById(R.id.toolbar);
        assertEquals(TEAL, ((ColorDrawable) toolbar.getBackground()).getColor());
    }

    @Test
    public void everySwatchHasAThemeAndOtherColoursGetAppTheme() {
        GridLayout swatches = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.colors);
        // SettingsActivity adds one swatch per COLORS entry, which gives 20.
        assertEquals(20, swatches.getChildCount());
        for (int i = 0; i < swatches.getChildCount(); i++) {
            Constant.color = ((ColorDrawable) swatches.getChildAt(i).getBackground()).getColor();
            new Methods().setColorTheme();
            assertNotEquals(R.style.AppTheme, Constant.theme);
        }
        // 12345 is not among the swatch colours, and the test expects it to fall back to AppTheme.
        Constant.color = 12345;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
