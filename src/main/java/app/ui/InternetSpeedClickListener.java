/*
 * Click listener for the internet speed screen that calls the activity's goBack on every click,
 * whichever view was tapped.
 */
package app.ui;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_InternetSpeedActivity;

public class InternetSpeedClickListener implements View.OnClickListener {

	public final BDR_InternetSpeedActivity activity;

	public InternetSpeedClickListener(BDR_InternetSpeedActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.goBack();
	}
}
