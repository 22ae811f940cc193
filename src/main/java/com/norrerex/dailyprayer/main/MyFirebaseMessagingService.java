/*
 * Receives Firebase Cloud Messaging events for the app. onMessageReceived logs each incoming
 * message and, when it carries a notification part, shows a system notification whose tap opens
 * EnterActivity; data-only messages are logged and then dropped. onNewToken stores the latest
 * registration token in the MyPref shared preferences under a single key. The static
 * obtainViewModel helper fetches a CategoryViewModel scoped to a given activity through
 * ViewModelFactory.
 */
package com.norrerex.dailyprayer.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.norrerex.dailyprayer.main.categorieslist.CategoryViewModel;
import com.norrerex.dailyprayer.main.enter.EnterActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Uses ViewModelProviders with the factory, so repeated calls from the same activity return
     * the same CategoryViewModel instance until that activity is finished.
     */
    public static CategoryViewModel obtainViewModel(FragmentActivity activity){

        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(CategoryViewModel.class);

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Data payloads are only logged; nothing else in this method reads them.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            Log.d(TAG, "Short lived task is done.");
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Data-only messages carry no notification to show
        if (remoteMessage.getNotification() == null) {
            return;
        }

        String messageBody = remoteMessage.getNotification().getBody();
        // The title always comes from resources, so only the body of the incoming notification is
        // shown.
        String title = getString(R.string.fcm_title);
        String channelId = getString(R.string.default_notification_channel_id);

        Intent intent = new Intent(this, EnterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE keeps other
        // apps from changing the intent. CLEAR_TOP on the intent brings an existing EnterActivity
        // forward by clearing any activities above it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 , intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)  // Set in the res/string.xml file to be changed in other languages.
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        /**
         * Since Android Oreo notification channel is needed.
         * */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so this
            // runs on every message without duplication.
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed notification id 0 means each new message replaces the previous notification
        // instead of stacking a new one.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        // Only the event is logged, not the token value.
        Log.d(TAG, "Refreshed token");
        // Each refresh overwrites the single "token" entry, and apply
        // writes to disk asynchronously.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        editor.apply();
    }

}
