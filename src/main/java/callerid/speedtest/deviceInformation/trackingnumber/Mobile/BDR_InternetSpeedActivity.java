/*
 * A full-screen web view that loads the URL the starting intent carries under the "key" extra,
 * with JavaScript enabled, plus a back icon that leaves the screen.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile;

import app.ui.InternetSpeedClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

public class BDR_InternetSpeedActivity extends Activity {
    public ImageView backButton;
    public WebView webView;

    /**
     * This class does not override onBackPressed, so the icon acts like the system back key and
     * finishes the activity. It does not step back through the web view's history.
     */
    public void goBack() {
        onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bdr_internetspeedactivity);
        // Null when the extra is missing. The string goes to loadUrl exactly as received.
        String stringExtra = getIntent().getStringExtra("key");
        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.backButton.setOnClickListener(new InternetSpeedClickListener(this));
        this.webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        this.webView.loadUrl(stringExtra);
    }
}
