package calralin.com.onlyengineeringapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

public class cons extends AppCompatActivity {
    private AdView mAdView;
    private WebView articleContent;

    /**
     * Shows the bundled cons.html in a WebView with JavaScript and zoom on. It slides in from the
     * right.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_cons);
        this.overridePendingTransition(R.anim.slide_in_right_layout, R.anim.slide_out_left_layout);
        this.articleContent = (WebView)this.findViewById(R.id.con);
        this.articleContent.getSettings().setJavaScriptEnabled(true);
        this.articleContent.getSettings().setBuiltInZoomControls(true);
        this.articleContent.loadUrl("file:///android_asset/mathscribe/cons.html");


    }

    /**
     * The exit animation must follow super.onBackPressed(), which finishes the activity. It
     * mirrors the entry slide.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_in_left_layout, R.anim.slide_out_right_layout);
    }
}
