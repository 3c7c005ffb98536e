/*
 * Home screen with nine icon shortcuts and a menu button above a native ad. onCreate binds each
 * view and gives it its own listener, each built with this activity. Those listener classes decide
 * what each icon opens; this class does not. The layout must contain every id looked up: a missing
 * one leaves its field null, and the setOnClickListener call after it throws.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile;

import ui.IconNineClickListener;
import app.ui.MainBackClickListener;
import app.ui.BatteryActivityClickListener;
import app.ui.RadioInfoClickListener;
import app.ui.NotificationStationClickListener;
import app.ui.UsageStatsClickListener;
import ui.PopupShowAction;
import app.ui.DeveloperSettingsClickListener;
import app.ui.HardwareDetailsClickListener;
import ui.IconEightClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.popup.BaseActivity;

import common.AdHelper;

public class BDR_MobileMainActivity extends BaseActivity {
    public ImageView iconEight;
    public ImageView iconFive;
    public ImageView iconFour;
    public ImageView iconNine;
    public ImageView iconOne;
    public ImageView iconSeven;
    public ImageView iconSix;
    public ImageView iconThree;
    public ImageView iconTwo;
    public ImageView menuButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bdr_mobilemainactivity);
        // setContentView has to run first; before that, findViewById has no layout to search and
        // returns null.
        this.iconOne = (ImageView) findViewById(R.id.icon_one);
        this.iconTwo = (ImageView) findViewById(R.id.icon_two);
        this.iconThree = (ImageView) findViewById(R.id.icon_three);
        this.iconFour = (ImageView) findViewById(R.id.icon_four);
        this.iconFive = (ImageView) findViewById(R.id.icon_five);
        this.iconSix = (ImageView) findViewById(R.id.icon_six);
        this.iconSeven = (ImageView) findViewById(R.id.icon_seven);
        this.iconEight = (ImageView) findViewById(R.id.icon_eight);
        this.iconNine = (ImageView) findViewById(R.id.icon_nine);
        this.menuButton = (ImageView) findViewById(R.id.menuButton);
        // The menu button gets its listener before the ad call, so it already responds while the
        // ad loads.
        this.menuButton.setOnClickListener(new MainBackClickListener(this));
        // Unlike the icons, the ad container is not kept in a field. It is looked up and passed
        // straight to the helper.
        AdHelper.loadNativeAd(this, (LinearLayout) findViewById(R.id.adContainer));
        // Each listener gets this activity, which it can use as the context for whatever screen or
        // action it starts.
        this.iconOne.setOnClickListener(new BatteryActivityClickListener(this));
        this.iconTwo.setOnClickListener(new RadioInfoClickListener(this));
        this.iconThree.setOnClickListener(new NotificationStationClickListener(this));
        this.iconFour.setOnClickListener(new UsageStatsClickListener(this));
        this.iconFive.setOnClickListener(new PopupShowAction(this));
        this.iconSix.setOnClickListener(new DeveloperSettingsClickListener(this));
        this.iconSeven.setOnClickListener(new HardwareDetailsClickListener(this));
        this.iconEight.setOnClickListener(new IconEightClickListener(this));
        this.iconNine.setOnClickListener(new IconNineClickListener(this));
    }
}
