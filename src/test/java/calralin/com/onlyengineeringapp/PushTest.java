/*
 * Starts the two push services directly with Robolectric and checks their effects: a message with
 * a notification body posts notification 0 showing that body, with a large icon and a tap intent
 * for MainActivity; a data-only message still posts one under the app title; and a token refresh
 * logs the current token.
 */
package calralin.com.onlyengineeringapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void messagePostsNotificationThatReopensHome() {
        Context app = RuntimeEnvironment.getApplication();
        // The gcm.notification.body extra gives the message its notification part; startCommand
        // hands the intent's extras to onMessageReceived.
        Intent push = new Intent(app, MyFirebaseMessingService.class).putExtra("gcm.notification.body", "New formulas added");
        Robolectric.buildService(MyFirebaseMessingService.class, push).create().startCommand(0, 1);
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("New formulas added", shadowOf(posted).getContentText());
        assertNotNull(posted.getLargeIcon());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageStillPostsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // No body extra, so getNotification() returns null and the service must post from the data
        // alone.
        Intent push = new Intent(app, MyFirebaseMessingService.class).putExtra("topic", "matrices");
        Robolectric.buildService(MyFirebaseMessingService.class, push).create().startCommand(0, 1);
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Engineering Formulas", shadowOf(posted).getContentTitle());
    }

    @Test
    public void tokenRefreshLogsTheToken() {
        Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        // The log line uses the tag ContentValues with two spaces each side of the dash; getToken
        // returns the stored value, so the service and this call see the same token.
        assertEquals("token  -  " + token, ShadowLog.getLogsForTag("ContentValues").get(0).msg);
    }
}
