/*
 * Checks the topic page screens: webv loads the page named in its static url, and its back presses
 * raise the static MainActivity.count and show the loaded interstitial only from the third press
 * and only without the bought flag. Each other topic activity loads a page whose heading names its
 * topic, and every screen finishes on back with the slide-out-right exit animation.
 */
package calralin.com.onlyengineeringapp;

import android.app.Activity;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicPagesTest {

    @Before
    public void firstBackPress() {
        // MainActivity.count is static and outlives a single test, so each test starts it from 1.
        MainActivity.count = 1;
    }

    /** Opens webv on a page, presses back and tells whether its loaded interstitial was shown. */
    private boolean backShowsInterstitial(String page) throws Exception {
        // webv reads this static URL when it is created, so it must be set before the activity is
        // built.
        webv.url = "file:///android_asset/mathscribe/" + page;
        webv screen = Robolectric.buildActivity(webv.class).setup().get();
        WebView web = (WebView) screen.findViewById(R.id.webv);
        assertEquals(webv.url, shadowOf(web).getLastLoadedUrl());
        assertTrue(MainActivityTest.asset(screen, webv.url).contains("<h1>"));
        // The interstitial field is private, so it is read by reflection.
        InterstitialAd ad = ReflectionHelpers.getField(screen, "mPublisherInterstitialAd");
        assertTrue(ad.isLoaded());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.slide_out_right_layout, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        // A shown ad no longer reports loaded, so true here means this back press showed it.
        return !ad.isLoaded();
    }

    @Test
    public void webvCountsBackPressesAndShowsInterstitialFromTheThird() throws Exception {
        // Presses at count 1 and 2 show nothing and raise it to 3; the press at count 3 shows the
        // ad and leaves 4.
        assertTrue(!backShowsInterstitial("algbra.html"));
        assertTrue(!backShowsInterstitial("trig.html"));
        assertEquals(3, MainActivity.count);
        assertTrue(backShowsInterstitial("cons.html"));
        assertEquals(4, MainActivity.count);
    }

    @Test
    public void boughtWebvShowsNoInterstitialButStillCounts() throws Exception {
        // Count 3 would show the ad, but check=true in bought suppresses it while the count still
        // goes to 4.
        MainActivity.count = 3;
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("bought", 0).edit().putBoolean("check", true).commit();
        assertTrue(!backShowsInterstitial("vec.html"));
        assertEquals(4, MainActivity.count);
    }

    @Test
    public void topicScreensLoadTheirOwnPageAndSlideOut() throws Exception {
        // Each entry is the activity class, its WebView id and the heading its page must contain.
        Object[][] screens = {{comp.class, R.id.comp, "Complex Numbers"}, {cons.class, R.id.con, "Constants"},
                {deri.class, R.id.deri, "Derivatives"}, {four.class, R.id.four1, "Fourier Series"},
                {hype.class, R.id.hype, "Hyperbolic Functions"}, {inte.class, R.id.inti, "Integrals"},
                {lapl.class, R.id.lapl, "Laplace Transform"}, {limi.class, R.id.limi1, "Limits"},
                {loga.class, R.id.loga, "Logarithms"}, {seri.class, R.id.ser1, "Series"},
                {trig.class, R.id.trig, "Trigonometry"}, {vect.class, R.id.activity_vect1, "Vectors"},
                {ztra.class, R.id.ztra, "Z-Transform"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
            String url = shadowOf((WebView) screen.findViewById((Integer) s[1])).getLastLoadedUrl();
            assertTrue(url, MainActivityTest.asset(screen, url).contains("<h1>" + s[2] + "</h1>"));
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertEquals(R.anim.slide_out_right_layout, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        }
    }
}
