/*
 * Sets the launcher icon badge count in the background from the "ARGS_BADGE_COUNT" intent extra.
 * On Android 8.0 (API 26) and later it hands the count to BadgeUpdater.updateBadge. On older
 * versions it uses BadgeUpdater.updateXiaomiBadge when the manufacturer is Xiaomi. Otherwise it
 * calls ShortcutBadger and stores the count as "currentBadgeCount" in the "mivorio_prefs"
 * preferences.
 */
package com.mivorio.app;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeIntentService extends IntentService {

    private NotificationManager notificationManager;


    public BadgeIntentService() {
        super("BadgeIntentService");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once, because onCreate runs before any onHandleIntent call and every queued
        // intent then reuses it.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }


    @SuppressLint("ApplySharedPref")
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("mivorio_prefs", Context.MODE_PRIVATE);

            // A missing extra yields 0.
            int currentBadgeCount = intent.getIntExtra("ARGS_BADGE_COUNT", 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                BadgeUpdater.updateBadge(getApplicationContext(), notificationManager, preferences, currentBadgeCount, false);
            } else {
                // The manufacturer string is lowercased, so "Xiaomi" and "XIAOMI" both match.
                if(Build.MANUFACTURER.toLowerCase().equals("xiaomi"))
                    BadgeUpdater.updateXiaomiBadge(getApplicationContext(), notificationManager, preferences, currentBadgeCount, false);
                else {
                    ShortcutBadger.applyCount(getApplicationContext(), currentBadgeCount);
                    // commit() writes synchronously, which is acceptable here because
                    // onHandleIntent runs on the IntentService worker thread.
                    preferences.edit().putInt("currentBadgeCount", currentBadgeCount).commit();
                }
            }
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }
}
