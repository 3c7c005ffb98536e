/*
 * Dialog form of the alarm screen: the sound starts in onCreate, two listener objects route button
 * clicks to onButtonClick, and onStop releases the player and clears it so that onStart can make a
 * new one the next time the dialog shows. Both buttons clear the isDailogAppear preference. Stop
 * also clears the high and low alarm flags, raises both alarm levels and finishes the hosting
 * activity. The dialog closes itself at once when either alarm flag is already set.
 */
package alarm;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.prefs.PrefsManager;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;
import callerid.speedtest.deviceInformation.trackingnumber.R;

/**
 * Alarm popup that starts its sound in onCreate, and again in onStart when it is shown after a
 * dismiss. Both click paths need the dialog to be showing, because mediaPlayer is assigned then.
 */
public class AlarmDialog extends Dialog {

    public Context context;
    public Button stopButton, snoozeButton;
    public MediaPlayer mediaPlayer;

    public AlarmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void onButtonClick(View view) {

        if (view.getId() == R.id.snoozeButton) {
            SharedPreferences.Editor editor = PrefsManager.getInstance(context).prefs.edit();
            editor.putBoolean("isDailogAppear", false);
            editor.commit();

            mediaPlayer.stop();
            dismiss();

        } else if (view.getId() == R.id.stopButton) {
            mediaPlayer.stop();
            SharedPreferences.Editor editor = PrefsManager.getInstance(context).prefs.edit();
            editor.putBoolean("isDailogAppear", false);
            editor.commit();

            //reset the alaram state
            editor = PrefsManager.getInstance(context).prefs.edit();
            editor.putBoolean("isHighAlaramSet", false);
            editor.commit();
            editor = PrefsManager.getInstance(context).prefs.edit();
            editor.putBoolean("isLowAlaramSet", false);
            editor.commit();

            SharedPreferences prefs = PrefsManager.getInstance(context).prefs;
            // Missing values read as 99 for the high level and 10 for the low one.
            int highNotfiLevel = prefs != null ? prefs.getInt("highAlarmLevel", 99) : 0;
            prefs = PrefsManager.getInstance(context).prefs;
            int lowNotfiLevel = prefs != null ? prefs.getInt("lowAlarmLevel", 10) : 0;

            //update the notfication level
            lowNotfiLevel = lowNotfiLevel + 2;
            editor = PrefsManager.getInstance(context).prefs.edit();
            editor.putInt("lowAlarmLevel", lowNotfiLevel);
            editor.commit();
            // The low level always rises by 2, so 10 becomes 12. The high level rises only while
            // it is at most 98: 97 becomes 99, and 99 is left alone, so this step never lifts it
            // past 100.
            if (highNotfiLevel <= 98) {
                highNotfiLevel = highNotfiLevel + 2;
                editor = PrefsManager.getInstance(context).prefs.edit();
                editor.putInt("highAlarmLevel", highNotfiLevel);
                editor.commit();
            }
            // After dismissing, the context is cast to BDR_BatteryActivity and finished, so this
            // branch needs the dialog to have been built with that activity.
            dismiss();

            ((BDR_BatteryActivity) context).finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alarm_dailog_ui);

        // The window takes the full screen width, and its height wraps the layout.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        stopButton = (Button) findViewById(R.id.stopButton);
        stopButton.setOnClickListener(new DialogStopListener(this));

        snoozeButton = (Button) findViewById(R.id.snoozeButton);
        snoozeButton.setOnClickListener(new DialogSnoozeListener(this));

        mediaPlayer = MediaPlayer.create(context, R.raw.alarmclock);
        mediaPlayer.start();

        SharedPreferences prefs = PrefsManager.getInstance(context).prefs;
        boolean isLown = prefs != null && prefs.getBoolean("isLowAlaramSet", false);
        prefs = PrefsManager.getInstance(context).prefs;
        boolean isHighn = prefs != null && prefs.getBoolean("isHighAlaramSet", false);

        // If a high or low alarm flag is already set, the sound is stopped and the dialog closes
        // right after it is created.
        if (isLown || isHighn) {
            mediaPlayer.stop();
            dismiss();
            cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player is null only after onStop has released it. The first showing keeps the player
        // from onCreate, and later showings make a fresh one.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.alarmclock);
            mediaPlayer.start();
        }
    }

    /** Runs on every dismiss or cancel: the sound ends and the player is released. */
    @Override
    public void onStop() {
        super.onStop();
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
