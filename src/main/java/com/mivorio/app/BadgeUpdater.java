package com.mivorio.app;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeUpdater {

    private static final int NOTIFICATION_ID = 1;


    public static void updateBadge(Context context, NotificationManager notificationManager, SharedPreferences preferences, int count, boolean flag) {
        notificationManager.createNotificationChannel(new NotificationChannel("badge", "Badge", NotificationManager.IMPORTANCE_LOW));
        show(notificationManager, preferences, builder(context, count).setChannelId("badge").build(), count);
    }


    public static void updateXiaomiBadge(Context context, NotificationManager notificationManager, SharedPreferences preferences, int count, boolean flag) {
        Notification notification = builder(context, count).build();
        ShortcutBadger.applyNotification(context, notification, count);
        show(notificationManager, preferences, notification, count);
    }


    private static Notification.Builder builder(Context context, int count) {
        return new Notification.Builder(context).setSmallIcon(android.R.drawable.stat_notify_chat).setNumber(count);
    }


    @SuppressLint("ApplySharedPref")
    private static void show(NotificationManager notificationManager, SharedPreferences preferences, Notification notification, int count) {
        if (count > 0)
            notificationManager.notify(NOTIFICATION_ID, notification);
        else
            notificationManager.cancel(NOTIFICATION_ID);
        preferences.edit().putInt("currentBadgeCount", count).commit();
    }
}
