/*
 * Tests the rate prompt MainActivity shows from the launch_count and dontshow values in the
 * rate_app preferences. Each case seeds the count, launches the home screen, then inspects the
 * latest alert dialog and the preferences.
 */
package calralin.com.onlyengineeringapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RaterTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rate_app", 0);

    /** Launches the home screen after the given number of earlier launches; returns the rate dialog, if any. */
    private AlertDialog launchAfter(long launches) {
        // commit() writes at once, so the activity built next reads the seeded count; the reset
        // drops any dialog left from an earlier launch.
        prefs.edit().putLong("launch_count", launches).commit();
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs work the button click posted before the test checks its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promptsFromThe45thLaunchAndLaterKeepsPrompting() {
        // 43 earlier launches make this the 44th, with no dialog; 44 earlier make it the 45th,
        // which prompts. The neutral button leaves dontshow unset, so the 46th prompts again.
        assertNull(launchAfter(43));
        AlertDialog dialog = launchAfter(44);
        assertTrue(dialog.isShowing());
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(prefs.getBoolean("dontshow", false));
        assertTrue(launchAfter(45).isShowing());
    }

    @Test
    public void awesomeStoresDontshowAndOpensStore() {
        click(launchAfter(44), DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("dontshow", false));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=calralin.com.onlyengineeringapp", store.getDataString());
        // With dontshow set no dialog appears, and the count seeded as 50 stays 50, so launches
        // are no longer counted.
        assertNull(launchAfter(50));
        assertEquals(50, prefs.getLong("launch_count", 0));
    }

    @Test
    public void awesomeWithoutStoreToasts() {
        // checkActivities(true) makes startActivity throw when nothing resolves the market URI,
        // which drives the toast branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(launchAfter(44), DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("dontshow", false));
        assertEquals("Thanks for Rating App", ShadowToast.getTextOfLatestToast());
    }
}
