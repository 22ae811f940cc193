/*
 * Tests the Firebase messaging service under Robolectric. A notification message must post one
 * notification, built from the app's title, channel and launcher icon, that opens the launcher
 * screen, and a second message must replace the first. A data-only message must post nothing, a
 * new token must be stored in shared preferences, and the manifest must route messaging events to
 * this service.
 */
package com.norrerex.dailyprayer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.norrerex.dailyprayer.main.enter.EnterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets a service and manager
     * of its own.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    private final NotificationManager manager = service.getSystemService(NotificationManager.class);

    /**
     * Builds a message from a raw bundle: the prayer entry is always a data field, and a non-null
     * body adds the notification flag and body keys that RemoteMessage reads, turning it into a
     * notification message with that text.
     */
    static RemoteMessage message(String body) {
        Bundle bundle = new Bundle();
        bundle.putString("prayer", "morning");
        if (body != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void aNotificationMessageIsPostedAndReplacedByTheNext() {
        service.onMessageReceived(message("First"));
        service.onMessageReceived(message("Second"));
        // Two posts leaving one notification means both used the same id, so the remaining text
        // must be the second body.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(service.getString(R.string.fcm_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Second", notification.extras.getString(Notification.EXTRA_TEXT));
        // The channel must be registered as well as named, since Android 8 and later require a
        // notification to belong to an existing channel.
        assertEquals(service.getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        // The tap target is read back from the pending intent's saved intent and must be
        // EnterActivity.
        assertEquals(EnterActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        // Without the notification keys the message is data-only and must produce no notification.
        service.onMessageReceived(message(null));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsSaved() {
        // The token must be stored under "token" in the MyPref file opened in private mode (0).
        service.onNewToken("token-1");
        assertEquals("token-1", service.getSharedPreferences("MyPref", 0).getString("token", null));
    }

    @Test
    public void theServiceReceivesMessagingEvents() {
        // Resolving the messaging action within this package must find this service first, which
        // checks its manifest entry.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(service.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                service.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
    }
}
