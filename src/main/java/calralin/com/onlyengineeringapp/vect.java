package calralin.com.onlyengineeringapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

/**
 * Shows the bundled vectors page from the app's assets in a WebView, with slide transitions on
 * entry and exit.
 */
public class vect extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed() so the reverse slide replaces the default finish
        // animation.
        overridePendingTransition(R.anim.slide_in_left_layout, R.anim.slide_out_right_layout);
    }

    private WebView articleContent;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vect);
        // Called in onCreate so the slide-in replaces the default open animation.
        overridePendingTransition(R.anim.slide_in_right_layout, R.anim.slide_out_left_layout);
        articleContent = (WebView) findViewById(R.id.activity_vect1);
        WebSettings webSettings = articleContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(true);
        articleContent.loadUrl("file:///android_asset/mathscribe/vec.html");
    }




}
