/*
 * Turns each incoming Firebase message into a system notification titled "Engineering Formulas",
 * using the message's notification body as its text when there is one. Tapping the notification
 * opens MainActivity through a one-shot PendingIntent with FLAG_ACTIVITY_CLEAR_TOP, so an existing
 * MainActivity in the task is reused and the activities above it are cleared. Every message posts
 * under notification id 0, so a new one replaces the previous notification instead of adding
 * another.
 */
package calralin.com.onlyengineeringapp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this , 0 , intent , PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle("Engineering Formulas");
        // Data-only messages have no notification part, so they show the title alone.
        if (remoteMessage.getNotification() != null) {
            notificationBuilder.setContentText(remoteMessage.getNotification().getBody());
        }
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.six));
        notificationBuilder.setSmallIcon(R.drawable.ic_launchernoti);
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launchernoti);
        // This later call decides the large icon, replacing the one set above.
        notificationBuilder.setLargeIcon(bm);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0,notificationBuilder.build());

    }
}
