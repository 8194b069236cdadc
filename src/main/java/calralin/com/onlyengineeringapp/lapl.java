/*
 * Shows the bundled page mathscribe/lapl.html in the WebView with id lapl, with JavaScript and
 * built-in zoom controls on. It slides in from the right when opened and plays the reverse slide
 * when closed with back.
 */
package calralin.com.onlyengineeringapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

public class lapl extends AppCompatActivity {

    private AdView mAdView;
    private WebView articleContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lapl);
        overridePendingTransition(R.anim.slide_in_right_layout, R.anim.slide_out_left_layout);
        articleContent = (WebView) findViewById(R.id.lapl);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(true);
        articleContent.loadUrl("file:///android_asset/mathscribe/lapl.html");


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so it overrides the default exit animation for this
        // finish.
        overridePendingTransition(R.anim.slide_in_left_layout, R.anim.slide_out_right_layout);
    }
}
