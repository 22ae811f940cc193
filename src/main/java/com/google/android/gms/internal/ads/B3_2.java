package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class B3_2 {
    /** The notification channel for the given id (Android O and later). */
    public static NotificationChannel C(String id) {
        return new NotificationChannel(id, "Daily Prayer", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
