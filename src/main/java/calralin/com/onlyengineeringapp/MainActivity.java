/*
 * Home screen of the app: a full-screen list whose rows open bundled HTML formula pages in webv or
 * open the feedback screen, a floating button that opens ScientificCal, and a menu action that
 * shares the app's store link. A purchase flag in the "bought" preferences is read once in
 * onCreate into b. That flag decides whether the banner is requested and whether an interstitial
 * is shown when the user leaves with back. BillingProcessor callbacks write the flag, and
 * onActivityResult offers every result to bp first. The banner follows the activity lifecycle
 * through onPause, onResume and onDestroy.
 */
package calralin.com.onlyengineeringapp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Implements IBillingHandler so bp reports purchase, restore, error and setup events back to this
 * activity.
 */
public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    public static int count=1;

    BillingProcessor bp;
    public InterstitialAd interstitial;
    ListView list;
    AdView mAdView;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotificationManager;
    /**
     * Purchase flag loaded in onCreate; it keeps that value for the life of this instance, even
     * after onProductPurchased stores true.
     */
    Boolean b;
    SharedPreferences.Editor editor;
    /**
     * Value of "time" in the "DateinMilis" preferences, or 0 if nothing was stored; onCreate
     * writes it to the debug log.
     */
    Long  addedtime;
    Long timeinmilis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Hides the status bar for this activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Counts this creation toward the rating prompt, so Rater may open its dialog over this
        // screen.
        Rater.app_launched(this);
        SharedPreferences prefs = getSharedPreferences("DateinMilis", 0);
        SharedPreferences timecheck = getSharedPreferences("bought", 0);
        // Defaults to false, so a fresh install shows ads until onProductPurchased writes true.
        b = timecheck.getBoolean("check", false);
        addedtime= prefs.getLong("time",0);
        // The third argument registers this activity as the receiver of billing callbacks; bp is
        // released in onDestroy.
        bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", this);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cal=new Intent(MainActivity.this,ScientificCal.class);
                startActivity(cal);
            }
        });

        mAdView = (AdView) findViewById(R.id.adView);
        // Kept hidden until onAdLoaded fires, so no empty banner space shows when no ad arrives or
        // when the user has bought the upgrade.
        mAdView.setVisibility(View.GONE);
        // The same request object is reused for the interstitial further down.
        AdRequest adRequest = new AdRequest.Builder()
                .addKeyword("education").addKeyword("math").addKeyword("engineering")
                .build();


        // The banner is requested only when no purchase was recorded at creation time.
        if(!b) {
            mAdView.loadAd(adRequest);
        }
        Log.d("Addedtime", String.valueOf(addedtime));
                     mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Reveals the banner on its first successful load; later refreshes find it
                    // already visible and change nothing.
                    if (mAdView.getVisibility() == View.GONE) {
                        mAdView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLeftApplication() {

                }
            });




        MAdapter adapter;

        list = (ListView) findViewById(R.id.idListView);
        adapter = new MAdapter(this);
        list.setAdapter(adapter);



        // Positions 0 to 14 each point webv at one asset page before starting it, 15 opens
        // feedback, and any other position does nothing. Example: tapping row 3 sets webv.url to
        // deri.html and starts webv.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (position==0){
                                // The page path travels through the static webv.url rather than an
                                // intent extra, so it must be assigned before the start call.
                                Intent myIntent = new Intent(view.getContext(),webv.class);
                                webv.url="file:///android_asset/mathscribe/algbra.html";
                                 // Request code 0 routes any result to onActivityResult, where bp
                                 // sees it first.
                                 startActivityForResult(myIntent, 0);


                }
                if (position==1){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/loga.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==2){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/trig.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==3){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/deri.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==4){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/inti.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==5){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/lapl.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==6){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/four.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==7){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/ztra.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==8){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/hyper.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==9){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/matra.html";
                    startActivityForResult(myIntent, 0);


                }

                if (position==10){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/limi.html";
                    startActivityForResult(myIntent, 0);


                }

                if (position==11){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/comp.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==12){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/vec.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==13){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/series.html";
                    startActivityForResult(myIntent, 0);


                }
                if (position==14){
                    Intent myIntent = new Intent(view.getContext(),webv.class);
                    webv.url="file:///android_asset/mathscribe/cons.html";
                    startActivityForResult(myIntent, 0);


                }

                if (position==15){

                        // The last row opens the feedback screen instead of a formula page.
                        Intent myIntent = new Intent(view.getContext(),feedback.class);
                        startActivityForResult(myIntent, 0);


                }
            }


        });




        // The interstitial loads even for buyers; the b check in onBackPressed decides whether it
        // is ever shown.
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId(getString(R.string.back_off_ads));
        interstitial.loadAd(adRequest);



        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }
        });


        {
            // Prepares a thank-you notification in mBuilder and keeps the system
            // NotificationManager in mNotificationManager.
            mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setSmallIcon(R.drawable.ic_launchernoti);
            mBuilder.setContentTitle("Thank you for supporting us.");
            mBuilder.setContentText("Enjoy! No Ad will be there next time for two days ");
            // The pattern alternates off and on times in milliseconds, starting with a delay: wait
            // 1000, vibrate 1000, pause 1000, vibrate 1000, pause 1000.
            mBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // TaskStackBuilder puts MainActivity's declared parent activities ahead of it, so
            // tapping the notification opens a full back stack; FLAG_UPDATE_CURRENT reuses the
            // PendingIntent for request code 0 and refreshes its extras.
            Intent resultIntent = new Intent(this, MainActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(MainActivity.class);
            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            0,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
            mBuilder.setContentIntent(resultPendingIntent);
            mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

    }


    /**
     * Shows the interstitial only if its load has finished; otherwise it returns without waiting.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menubut, menu);

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public  boolean onOptionsItemSelected(MenuItem item){
        // Only the share item is handled here; every item is still passed to the superclass.
        if(item.getItemId()==R.id.mybutton){

            String myappinfo="Share This App with Friends. https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sharebut = new Intent(Intent.ACTION_SEND);
            sharebut.putExtra(Intent.EXTRA_TEXT, myappinfo);
            sharebut.setType("text/plain");
            startActivity(Intent.createChooser(sharebut, "Share App Via:"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Buyers skip the interstitial; for others it appears only if loading finished, and
        // super.onBackPressed runs in both cases.
        if (!b){
        displayInterstitial();}
            super.onBackPressed();
    }





    @Override
    public void onPause() {
        // Pauses the banner while the activity is in the background; onResume resumes it before
        // calling the superclass.
        if (mAdView != null) {
            mAdView.pause();}
        super.onPause();




    }
    @Override
    public void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();

    }


    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

        // The flag is read only in onCreate, so ads stop from the next launch on, as the toast
        // tells the user.
        SharedPreferences pref = getSharedPreferences("bought", 0); // 0 - for private mode
        editor = pref.edit();


        editor.putBoolean("check", true);
        editor.apply();
        editor.commit();
        Toast.makeText(this, "Thanks for purchasing.No Ad will be there from next time", Toast.LENGTH_LONG).show();
                    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Every billing error, whatever its errorCode, shows the same toast.
        Toast.makeText(this, "Something went wrong :(  Please try again", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when the result belongs to a billing flow; only
        // results it does not claim reach the superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Frees the banner and the billing service connection before the superclass tears down the
        // activity.
        if (mAdView != null) {
            mAdView.destroy();}
        if (bp != null)
            bp.release();

        super.onDestroy();
    }


}
