/*
 * Drives the feedback screen through Robolectric: an empty send must start nothing and show the
 * empty-text toast, and a filled one must start a chooser around a mailto intent carrying the
 * typed text.
 */
package calralin.com.onlyengineeringapp;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void sendsTypedTextByMailAndRefusesEmptyText() {
        feedback screen = Robolectric.buildActivity(feedback.class).setup().get();
        screen.findViewById(R.id.send).performClick();
        // The field is empty after setup, so this click takes the empty-text branch.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.feedbackText)).setText("More formulas, please");
        screen.findViewById(R.id.send).performClick();
        // getNextStartedActivity returns the chooser, so the mail intent is taken out of its
        // EXTRA_INTENT.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("More formulas, please", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
