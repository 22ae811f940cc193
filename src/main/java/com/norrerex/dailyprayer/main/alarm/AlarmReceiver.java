/*
 * When a reminder's broadcast arrives, makes sure the notification channel exists on Android O and
 * later, then posts a notification that opens EnterActivity when tapped and removes itself.
 */
package com.norrerex.dailyprayer.main.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.enter.EnterActivity;

/**
 * A reminder's alarm: posts the reminder notification, which opens the app.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; creating a channel whose id already exists keeps
            // it, so this can run on every alarm.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent openApp = PendingIntent.getActivity(context, 1, new Intent(context, EnterActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes a later reminder replace one still showing instead of stacking
        // beside it.
        notificationManager.notify(1, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setAutoCancel(true)
                .setContentIntent(openApp)
                .build());
    }
}
