/*
 * Shows an alarm screen that starts a bundled alarm sound as soon as it is created and closes when
 * one of its two buttons is pressed. Both buttons use small listener classes that call back into
 * onViewClicked, which tells them apart by view id. Snooze only clears the isDailogAppear flag in
 * the preferences from PrefsManager, while stop also clears the high and low alarm flags and shows
 * a toast. The player made in onCreate is released in onDestroy.
 */
package alarm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.prefs.PrefsManager;

import callerid.speedtest.deviceInformation.trackingnumber.R;

public class AlarmActivity extends Activity {

    public Button snoozeButton, stopButton;
    public MediaPlayer mediaPlayer;

    /**
     * Clicks from any other view return early, so only the two alarm buttons finish the activity.
     */
    public void onViewClicked(View view) {

        if (view.getId() == R.id.snoozeButton) {
            // Each flag is written with its own editor and commit(), which writes synchronously
            // before the next step runs.
            SharedPreferences.Editor editor = PrefsManager.getInstance(this).prefs.edit();
            editor.putBoolean("isDailogAppear", false);
            editor.commit();

            mediaPlayer.stop();
        } else if (view.getId() == R.id.stopButton) {
            mediaPlayer.stop();
            Toast.makeText(this, "Alarm Stop reschedule it again", Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor editor = PrefsManager.getInstance(this).prefs.edit();
            editor.putBoolean("isDailogAppear", false);
            editor.commit();

            //reset the alaram state
            editor = PrefsManager.getInstance(this).prefs.edit();
            editor.putBoolean("isHighAlaramSet", false);
            editor.commit();

            editor = PrefsManager.getInstance(this).prefs.edit();
            editor.putBoolean("isLowAlaramSet", false);
            editor.commit();
        } else {
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // requestWindowFeature has to run before any content is set, which is why it comes
            // first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setFinishOnTouchOutside(false);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.alarm_dailog_ui);

            stopButton = (Button) findViewById(R.id.stopButton);
            stopButton.setOnClickListener(new StopButtonListener(this));

            snoozeButton = (Button) findViewById(R.id.snoozeButton);
            snoozeButton.setOnClickListener(new SnoozeButtonListener(this));

            mediaPlayer = MediaPlayer.create(this, R.raw.alarmclock);
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("Exception", "" + e);
            e.printStackTrace();
        }
    }

    /** Back, snooze and stop all end here: the sound stops and the player is released. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
