/*
 * Lists three speed-test links under a native ad. onCreate attaches a listener to each link.
 * onViewClicked turns the clicked view's id into an intent. One link opens in an outside app
 * through ACTION_VIEW; the other two open BDR_InternetSpeedActivity, which loads the page URL
 * passed in the "key" extra.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile;

import app.ui.SpeedCheckClickListener;
import app.ui.SpeedCheckClickListener2;
import app.ui.SpeedCheckClickListener3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.BaseActivity;

import common.AdHelper;

public class BDR_InternetSpeedCheckActivity extends BaseActivity {
    public LinearLayout adContainer;
    public TextView fastComLink;
    public TextView googleFiberLink;
    public TextView speedOfMeLink;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bdr_internetspeedcheckactivity);
        this.adContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
        // The ad container is looked up before the call so the helper can place the native ad
        // inside it.
        AdHelper.loadNativeAd(this, this.adContainer);
        this.fastComLink = (TextView) findViewById(R.id.fastComLink);
        this.fastComLink.setOnClickListener(new SpeedCheckClickListener(this));
        this.googleFiberLink = (TextView) findViewById(R.id.googleFiberLink);
        this.googleFiberLink.setOnClickListener(new SpeedCheckClickListener2(this));
        this.speedOfMeLink = (TextView) findViewById(R.id.speedOfMeLink);
        this.speedOfMeLink.setOnClickListener(new SpeedCheckClickListener3(this));
    }

    public void onViewClicked(View view) {
        Intent intent;
        // Case labels on resource ids need those ids to be compile-time constants. Any id that
        // matches no case returns without starting an activity.
        switch (view.getId()) {
            case R.id.fastComLink:
                // Whichever app handles VIEW intents for https links opens this page, outside this
                // app.
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://fast.com"));
                break;
            case R.id.googleFiberLink:
                intent = new Intent(this, BDR_InternetSpeedActivity.class);
                // The extra name must match the "key" that BDR_InternetSpeedActivity reads with
                // getStringExtra, or that activity gets null.
                intent.putExtra("key", "http://speedtest.googlefiber.net");
                break;
            case R.id.speedOfMeLink:
                intent = new Intent(this, BDR_InternetSpeedActivity.class);
                intent.putExtra("key", "https://speedof.me/m/");
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
