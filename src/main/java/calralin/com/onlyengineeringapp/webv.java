package calralin.com.onlyengineeringapp;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Full-screen WebView for whatever address is in the static url field, with a banner and an
 * interstitial shown only when the "bought" flag is false.
 */
public class webv extends AppCompatActivity {
    private PublisherInterstitialAd mPublisherInterstitialAd;
    AdView mAdView;
    SharedPreferences.Editor editor;
    /**
     * Static, so it must be set before this activity starts; onCreate loads whatever value it
     * holds at that moment.
     */
    public static String url;
    private WebView articleContent;
    Boolean b;
    Long addedtime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webv);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.slide_in_right_layout, R.anim.slide_out_left_layout);
        SharedPreferences check=getSharedPreferences("DateinMilis",0);
        // Defaults to 0 when nothing is stored, so the time check on back press passes at once.
        addedtime = check.getLong("time",0);
        mPublisherInterstitialAd = new PublisherInterstitialAd(this);

        mPublisherInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Loaded early so it may be ready by the time the user presses back.
        mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());


        articleContent = (WebView) findViewById(R.id.webv);
        WebSettings webSettings = articleContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(true);
        articleContent.loadUrl(url);
        AdRequest adRequest = new AdRequest.Builder().addKeyword("education").addKeyword("math").addKeyword("engineering").addKeyword("game")
                .build();
        mAdView = (AdView) findViewById(R.id.adView);
        // Hidden until an ad actually loads, so no empty space is left when none arrives.
        mAdView.setVisibility(View.GONE);
        MobileAds.initialize(this, getString(R.string.banner_ad_unit_id));
        articleContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        SharedPreferences sharedPreferences = getSharedPreferences("bought",0);
        // Read after the banner request is built but before it is sent; when true no ads are
        // requested or shown.
        b = sharedPreferences.getBoolean("check", false);
        articleContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // chromium, enable hardware acceleration
            articleContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            // older android version, disable hardware acceleration
            articleContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        if(b == false) {
            mAdView.loadAd(adRequest);
        }
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Reveals the banner only once content exists.
                if (mAdView.getVisibility() == View.GONE)
                    mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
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



    }



    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_layout, R.anim.slide_out_right_layout);
        if(b == false)
        {
            // Needs three or more earlier back presses from this screen and the stored time to
            // have been reached; the ad is skipped silently if not yet loaded.
            if (MainActivity.count>=3 && System.currentTimeMillis() >= addedtime) {
                if (mPublisherInterstitialAd.isLoaded()) {
                    mPublisherInterstitialAd.show();
                }
            }
        }
        // Counted on every back press, even when ads are off or nothing was shown.
        MainActivity.count++;
    }





}
