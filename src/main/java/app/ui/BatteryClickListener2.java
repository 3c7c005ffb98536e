/*
 * Forwards every click to BDR_BatteryActivity.onViewClicked with the clicked view, the same as
 * BatteryClickListener does.
 */
package app.ui;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;

public class BatteryClickListener2 implements View.OnClickListener {

    public final BDR_BatteryActivity activity;

    public BatteryClickListener2(BDR_BatteryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
