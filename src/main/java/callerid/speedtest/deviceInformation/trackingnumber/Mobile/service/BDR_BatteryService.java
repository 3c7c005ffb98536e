/*
 * A started service that listens for battery-changed broadcasts through a BatteryChangeReceiver
 * built with this service. It keeps the current level, the last notified level, the notification
 * manager and an alarm media player in public fields. Static get and set helpers take the service
 * as a parameter, so code that holds a service reference can read and change that state.
 * onStartCommand fetches the notification manager, builds a pending intent that reopens
 * BDR_BatteryActivity and registers the receiver. onDestroy unregisters the receiver.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.widget.RemoteViews;

import receiver.BatteryChangeReceiver;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.R;

public class BDR_BatteryService extends Service {
    public BroadcastReceiver batteryReceiver = new BatteryChangeReceiver(this);
    /**
     * Both level fields are 0 until something sets them.
     */
    public int batteryLevel;
    public int lastNotifiedLevel;
    public NotificationManager notificationManager;
    public PendingIntent contentIntent;
    public MediaPlayer alarmPlayer;

    public static int getBatteryLevel(BDR_BatteryService batteryService) {
        return batteryService.batteryLevel;
    }

    /**
     * Like the other setters here, it returns the value it stored, so the call can be used inside
     * an expression.
     */
    public static MediaPlayer setAlarmPlayer(BDR_BatteryService batteryService, MediaPlayer mediaPlayer) {
        batteryService.alarmPlayer = mediaPlayer;
        return mediaPlayer;
    }

    public static MediaPlayer getAlarmPlayer(BDR_BatteryService batteryService) {
        return batteryService.alarmPlayer;
    }

    public static int setLastNotifiedLevel(BDR_BatteryService batteryService, int level) {
        batteryService.lastNotifiedLevel = level;
        return level;
    }

    public static int getLastNotifiedLevel(BDR_BatteryService batteryService) {
        return batteryService.lastNotifiedLevel;
    }

    public static int setBatteryLevel(BDR_BatteryService batteryService, int level) {
        batteryService.batteryLevel = level;
        return level;
    }

    public static NotificationManager getNotificationManager(BDR_BatteryService batteryService) {
        return batteryService.notificationManager;
    }

    /**
     * Returning null means no client can bind; the service runs only through startService.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every startService call, including each time BDR_BatteryActivity is created.
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager) getSystemService("notification");
        new RemoteViews(getPackageName(), R.layout.bdr_notification);
        // Casting the current time to int keeps its low 32 bits, so the request code changes from
        // one call to the next and may be negative.
        this.contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), new Intent(this, BDR_BatteryActivity.class), 0);
        // BATTERY_CHANGED is sticky, so the receiver gets the latest battery status right after it
        // is registered.
        registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // START_STICKY: if the process is killed, the system recreates the service and calls
        // this again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, matching the registration made in onStartCommand.
        unregisterReceiver(this.batteryReceiver);
        super.onDestroy();
    }
}
