/*
 * Decides on each call to app_launched whether to ask the user to rate the app, using a launch
 * counter and a first-launch time kept in the "rate_app" preferences. Once the count reaches
 * Launch_Until_Promote and enough days have passed since the first launch, showRateDialog opens a
 * dialog that shares the same editor. A positive answer there sets "dontshow", after which every
 * call returns at once.
 */
package calralin.com.onlyengineeringapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

public class Rater {
    /**
     * With 0 days the time test reduces to now >= first launch, so only the count matters. The
     * product is computed in int, which holds up to 24 days (2,073,600,000 ms); 25 days would
     * exceed Integer.MAX_VALUE.
     */
    private static int Days_Until_Promote = 0;
    private static int Launch_Until_Promote = 45;

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshow", false)) {
            return;
        }

    /* Increment launch counter */
        SharedPreferences.Editor editor = prefs.edit();
        // Example: a stored 44 becomes 45 here and meets the limit of 45, so the dialog shows; the
        // counter keeps rising on later launches.
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        /* Get date of first launch */
        Long date_firstLaunch = prefs.getLong("date_first_launch", 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_first_launch", date_firstLaunch);
        }

        /* Wait for few launches */
            if (launch_count >= Launch_Until_Promote) {
                if (
                        System.currentTimeMillis() >= date_firstLaunch +
                        (Days_Until_Promote * 24 * 60 * 60 * 1000)
                        ) {
                    showRateDialog(mContext, editor);
                }

            }
            // Commits the counter and first-launch time whether or not the dialog was shown.
            editor.commit();
        }

        public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            String message = "Would you mind giving us 5 stars ? It really helps us out! Thanks for using this app :)";
            builder.setMessage(message).setTitle("Rate Engineering Formulas")
                    .setCancelable(false)
                    .setIcon(mContext.getApplicationInfo().icon)
                    .setPositiveButton("You are Awesome", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                       editor.putBoolean("dontshow", true);
                            editor.commit();
                            //start the PlayStore app
                            try {
                                // If no app handles the market URI, the exception is caught and a
                                // toast shows instead; "dontshow" is committed either way.
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=calralin.com.onlyengineeringapp")));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(mContext, "Thanks for Rating App", Toast.LENGTH_LONG).show();

                            }
                        }
                    })
                    .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                        // "Later" stores nothing, so once the count is past the limit the dialog
                        // returns on every later launch.
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

        }


}
