/*
 * Screen with a banner ad that reads SIM and network details from the TelephonyManager once, at
 * creation, and shows them as text lines.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import app.handlers.SimInfoActivityListener;
import app.popup.BaseActivity;

import common.AdHelper;

import com.google.android.gms.ads.MobileAds;

import callerid.speedtest.deviceInformation.trackingnumber.R;

/** SIM and network facts from the TelephonyManager. */
public class BDR_Sim_info_activity extends BaseActivity {

	// Indexed by TelephonyManager.SIM_STATE_* and PHONE_TYPE_*.
	static final String[] SIM_STATES = {"Unknown", "Absent", "PIN required", "PUK required", "Network locked", "Ready",
			"Not ready", "Permanently disabled", "Card IO error", "Card restricted"};
	/**
	 * Phone types 0 to 3 map to these names by position.
	 */
	static final String[] PHONE_TYPES = {"None", "GSM", "CDMA", "SIP"};

	public TextView simInfoText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sim_info);
		MobileAds.initialize(this, new SimInfoActivityListener(this));
		AdHelper.loadAd(this, findViewById(R.id.banner_ad));

		TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		int simState = telephony.getSimState();
		int phoneType = telephony.getPhoneType();
		simInfoText = findViewById(R.id.sim_info_text);
		// A state or type past the end of its table is printed as its raw number; for example, a
		// SIM state of 12 shows "12". Names are matched by array index, so any new name must sit
		// at the index of its constant.
		simInfoText.setText("SIM operator: " + telephony.getSimOperatorName()
				+ "\nSIM country: " + telephony.getSimCountryIso()
				+ "\nSIM state: " + (simState < SIM_STATES.length ? SIM_STATES[simState] : simState)
				+ "\nNetwork operator: " + telephony.getNetworkOperatorName()
				+ "\nPhone type: " + (phoneType < PHONE_TYPES.length ? PHONE_TYPES[phoneType] : phoneType));
	}
}
