package com.solrivia.jayjalarambapanaphotovirpur;

import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: creates MainActivity as a launcher does, under Robolectric, and prints what the screen
 * shows. Run it with mvn test -Dtest=Launch (surefire's default patterns leave it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // Reuses the test start, so queued main-looper work has run before the screen is read.
        MainActivity activity = MainActivityTest.start();
        // The title lives in the action bar's custom view; the cast fails if that view stops being
        // a TextView.
        System.out.println("Title: " + ((TextView) activity.getSupportActionBar().getCustomView()).getText());
        System.out.println("Grid cells: " + ((RecyclerView) activity.findViewById(R.id.re)).getAdapter().getItemCount());
        System.out.println("Options menu: " + titles(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()));
        System.out.println("Drawer: " + titles(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()));
    }

    private static String titles(Menu menu) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // A separator goes before every title but the first: "A, B, C". An empty menu gives
            // "".
            titles.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        return titles.toString();
    }
}
