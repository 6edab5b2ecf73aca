/*
 * Runs MainActivity under Robolectric and checks the grid, the connectivity toasts, the options
 * menu, the navigation drawer, the back key and the rate and more-apps links. start() and idle()
 * are package-private because SettingsActivityTest and Launch reuse them to bring up the main
 * screen the same way. started() takes the next started intent off Robolectric's queue, so each
 * call checks the next activity started since the previous one. Exit goes through a confirmation
 * dialog, so answerExit checks its message before pressing a button.
 */
package com.solrivia.jayjalarambapanaphotovirpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the expected share text and the web fallback for rateme, so both must change
     * together if the package name changes.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.solrivia.jayjalarambapanaphotovirpur";

    /**
     * setup() takes the activity through create, start and resume and makes it visible. The idle
     * that follows runs whatever was posted to the main thread, so assertions see its effects.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task already due on the paused main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the frames that the drawer's closing slide takes (Robolectric draws none itself). */
    private static boolean drawerOpen(DrawerLayout drawer) {
        // Sixty frames of 16 ms give about 960 ms of simulated time. On each frame computeScroll
        // lets the drawer's settle step forward, so a closing slide finishes before isDrawerOpen
        // is read.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private static Intent started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checking the message first makes sure the button pressed belongs to the exit confirmation
     * and not to some other dialog.
     */
    private static void answerExit(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        // Runs anything posted by the click before the caller checks isFinishing or isShowing.
        idle();
    }

    @Test
    public void mainScreenShowsTheGridAndLoadingToast() {
        MainActivity activity = start();
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = activity.findViewById(R.id.re);
        assertEquals(54, grid.getAdapter().getItemCount());
        // Two spans means two columns, so the 54 cells form 27 rows.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The cast holds only while the custom_item layout's root view is the ImageView itself.
        ImageView cell = (ImageView) grid.getChildAt(0);
        // A positive height shows that the layout pass in setup really measured the cells.
        assertTrue(cell.getHeight() > 0);
        assertNotNull(cell.getDrawable());
        // Glide's request for the cell names the first item's URL; offline it keeps the placeholder.
        String request = cell.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString();
        assertTrue(request, request.contains("model=https://1.bp.blogspot.com/-E_2brjkNz98/"));
    }

    @Test
    public void offlineStartAndRefreshSayNoInternet() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Clearing the active network before start makes the startup check see the device as
        // offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // Offline, action_search only shows a toast. Online, it restarts the activity, as checked
        // further down.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuOpensSettingsRefreshesAndAsksBeforeExit() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        // The negative button only closes the dialog, so the activity must keep running.
        answerExit(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        answerExit(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the first one is already finishing.
        activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        // filterEquals compares action, data, type, component and categories but not extras. It
        // shows that the activity relaunched itself with its own intent.
        assertTrue(started(activity).filterEquals(activity.getIntent()));
    }

    @Test
    public void drawerItemsActAndCloseTheDrawer() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        RecyclerView grid = activity.findViewById(R.id.re);
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();

        // Opening without animation makes the drawer count as open at once, with no frames to run.
        drawer.openDrawer(GravityCompat.START, false);
        // performIdentifierAction reaches NavigationView's item listener just as a tap would.
        menu.performIdentifierAction(R.id.wallpaper, 0);
        assertFalse(drawerOpen(drawer));
        // The wallpaper item installs a new adapter rather than reusing the old one, but the item
        // count stays at 54.
        assertNotSame(adapter, grid.getAdapter());
        assertEquals(54, grid.getAdapter().getItemCount());

        menu.performIdentifierAction(R.id.share, 0);
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Your Body Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.Settings, 0);
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        menu.performIdentifierAction(R.id.exit, 0);
        answerExit(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerElseFinishes() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only starts closing the open drawer. drawerOpen then runs the slide
        // to its end.
        activity.onBackPressed();
        assertFalse(drawerOpen(drawer));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back falls through to finishing the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateAndMoreAppsOpenTheMarketElseTheWeb() {
        MainActivity activity = start();
        // By default Robolectric lets startActivity succeed whether or not anything resolves the
        // intent, so the market link is recorded as started.
        activity.rateme();
        assertEquals("market://details?id=" + activity.getPackageName(), started(activity).getDataString());
        activity.MoreApp();
        assertEquals("market://developer?id=Account Name!", started(activity).getDataString());

        // No app handles market: links; a browser handles the web ones.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String developer = "https://play.google.com/store/apps/developer?id=Account Name!";
        for (String web : new String[] {STORE, developer}) {
            // For each exact web intent, a browser activity is registered as its only resolver. A
            // fallback intent with a different action, type or category would find no match.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        }
        activity.rateme();
        assertEquals(STORE, started(activity).getDataString());
        activity.MoreApp();
        assertEquals(developer, started(activity).getDataString());
    }
}
