/*
 * Checks the home screen end to end under Robolectric: the sixteen rows in order with text and
 * images, the fullscreen flag, the launch counter and banner, each row's target screen, the
 * calculator button, the share menu item, the back-press interstitial and the purchase path that
 * turns ads off. Each test builds a fresh MainActivity with setup(), which runs create, start and
 * resume.
 */
package calralin.com.onlyengineeringapp;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected row titles by position; row i must open the page whose heading is ORDER[i], so this
     * array follows the titles array and the adapter's drawables.
     */
    static final String[] ORDER = {"Algebra", "Logarithms", "Trigonometry", "Derivatives", "Integrals",
            "Laplace Transform", "Fourier Series", "Z-Transform", "Hyperbolic Functions", "Matrices",
            "Limits", "Complex Numbers", "Vectors", "Series", "Constants", "Feedback"};

    static String asset(android.content.Context context, String url) throws Exception {
        try (InputStream in = context.getAssets().open(url.replace("file:///android_asset/", ""))) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /**
     * A null convertView makes the adapter inflate a fresh row, so rows can be checked without the
     * list laying them out.
     */
    private View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void homeListsTopicsCountsLaunchAndShowsLoadedBanner() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) home.findViewById(R.id.idListView);
        assertEquals(ORDER.length, list.getAdapter().getCount());
        for (int i = 0; i < ORDER.length; i++) {
            View row = row(list, i);
            assertEquals(ORDER[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.textView2)).getText().length() > 0);
            assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
        }
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Preferences start empty in each test, so the first launch stores a count of 1.
        assertEquals(1, home.getSharedPreferences("rate_app", 0).getLong("launch_count", 0));
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void topicRowsOpenTheirOwnPageAndOtherScreensOpen() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) home.findViewById(R.id.idListView);
        // Positions 0 to 14 all open webv and leave the page URL in webv.url; the URL is the
        // assertion message, so a failure names the page.
        for (int i = 0; i < 15; i++) {
            list.performItemClick(row(list, i), i, i);
            assertEquals(webv.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(webv.url, asset(home, webv.url).contains("<h1>" + ORDER[i] + "</h1>"));
        }
        // Position 15, the Feedback row, opens the feedback screen instead of a page.
        list.performItemClick(row(list, 15), 15, 15);
        assertEquals(feedback.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.fab).performClick();
        assertEquals(ScientificCal.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareItemStartsChooserWithShareText() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.mybutton);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Share This App"));
    }

    @Test
    public void backShowsLoadedInterstitialThenFinishes() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.interstitial.isLoaded());
        // A shown interstitial no longer reports loaded, so false here proves back showed it
        // before finishing.
        home.onBackPressed();
        assertFalse(home.interstitial.isLoaded());
        assertTrue(home.isFinishing());
    }

    @Test
    public void purchaseTurnsAdsOffFromNextLaunch() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Buying the product id remove_ads stores check=true in the bought preferences; the first
        // activity is then taken down so the next one reads the flag from a fresh start.
        first.get().onProductPurchased("remove_ads", null);
        assertTrue(first.get().getSharedPreferences("bought", 0).getBoolean("check", false));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thanks for purchasing"));
        first.pause().stop().destroy();

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.adView).getVisibility());
        next.onBackPressed();
        // Still loaded means back finished without showing the interstitial.
        assertTrue(next.interstitial.isLoaded());
        assertTrue(next.isFinishing());

        next.onBillingError(1, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong"));
    }
}
