/*
 * Broadcast receiver owned by the battery service. Each battery broadcast hands the level to the
 * service and compares the result with the high and low alarm levels saved in preferences. On an
 * exact match that differs from the last notified level, it posts a notification and plays the
 * alarm sound. The last notified level is then stored in the service, so a level fires once until
 * another alarm level has been notified.
 */
package receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.RemoteViews;

import app.prefs.PrefsManager;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.service.BDR_BatteryService;
import callerid.speedtest.deviceInformation.trackingnumber.R;

/**
 * Keeps the service's battery level. When the level reaches a stored alarm level that was not
 * notified yet, posts a notification that opens the battery screen and plays the alarm sound.
 */
public class BatteryChangeReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "battery_alarm";
    public static final int NOTIFICATION_ID = 1;

    public final BDR_BatteryService service;

    public BatteryChangeReceiver(BDR_BatteryService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the level extra passes -1 to the service.
        int level = BDR_BatteryService.setBatteryLevel(service, intent.getIntExtra("level", -1));
        SharedPreferences prefs = PrefsManager.getInstance(context).prefs;
        // && binds tighter than ||, so it returns when the level matches neither alarm level or
        // was already notified. With the defaults 99 and 10, reaching 10 notifies once; it
        // notifies again only after a notification at 99 has replaced the stored level.
        if (level != prefs.getInt("highAlarmLevel", 99) && level != prefs.getInt("lowAlarmLevel", 10)
                || level == BDR_BatteryService.getLastNotifiedLevel(service)) {
            return;
        }
        NotificationManager manager = BDR_BatteryService.getNotificationManager(service);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Battery alarm",
                    NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(service, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(service);
        }
        builder.setSmallIcon(R.drawable.battery_charging)
                .setContent(new RemoteViews(service.getPackageName(), R.layout.bdr_notification))
                .setContentIntent(service.contentIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
        MediaPlayer player = BDR_BatteryService.setAlarmPlayer(service,
                MediaPlayer.create(service, R.raw.alarmclock));
        // MediaPlayer.create returns null when the sound cannot be prepared; then only the
        // notification is posted.
        if (player != null) {
            player.start();
        }
        BDR_BatteryService.setLastNotifiedLevel(service, level);
    }
}
