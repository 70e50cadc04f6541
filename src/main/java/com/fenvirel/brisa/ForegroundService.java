/*
 * Promotes itself to a foreground service with a low-importance ongoing notification when started
 * with ACTION_START; any other intent leaves it in the background. On API 26 and later the
 * notification channel is created first, since builders there need a channel id.
 */
package com.fenvirel.brisa;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * Goes into the foreground with a notification when it receives the start action sent by
 * ForegroundServiceStarter.
 */
public class ForegroundService extends Service {

    /**
     * Must match the action the starter puts on its intent, or onStartCommand skips the
     * notification.
     */
    public static final String ACTION_START = "com.fenvirel.brisa.foregroundservice.action.startforeground";
    public static final String CHANNEL_ID = "foreground";
    public static final int NOTIFICATION_ID = 101;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ACTION_START.equals(intent.getAction())) {
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(this, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(this);
            }
            builder.setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.logo)
                    .setOngoing(true);
            // The fixed id means a second start replaces the same notification instead of adding
            // another.
            startForeground(NOTIFICATION_ID, builder.build());
        }
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
