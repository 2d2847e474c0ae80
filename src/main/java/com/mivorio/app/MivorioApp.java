/*
 * Sets up the OneSignal SDK when the application starts. A builder chain begun with am.a(this)
 * receives a new received handler, a new opened handler, am.k.Notification and true. When a
 * notification is opened, the opened handler works out a URL and starts MainActivity with it in
 * the "openURL" extra. The received handler reads the notification's fields into locals. A Message
 * can also be shared through the application object with its getter and setter.
 */
package com.mivorio.app;

import android.app.Application;
import android.content.Intent;
import android.os.Message;

import com.onesignal.aa;
import com.onesignal.ab;
import com.onesignal.ad;
import com.onesignal.am;

import org.json.JSONObject;

public class MivorioApp extends Application {
    /**
     * Lives on the Application object, so any component holding the application context can share
     * this one Message.
     */
    private Message message;


    public Message getMessage() { return message; }

    public void setMessage(Message message) {
        this.message = message;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Application.onCreate runs before any activity, service or receiver of the process is
        // created.
        am.a(this)
            .a(new NotificationReceivedHandler())
            .a(new NotificationOpenedHandler())
            .a(am.k.Notification)
            .a(true)
            .a();
    }


    private class NotificationOpenedHandler implements am.i {
        @Override
        public void a(ad result) {
            ab.a_2 actionType = result.b.a;
            JSONObject data = result.a.d.f;
            String openUrl = result.a.d.k;

            String customKey;

            // When a data payload exists, its "openURL" value replaces the URL read above. If that
            // key is absent, optString returns null, so openUrl becomes null even though the
            // notification had a URL.
            if (data != null) {
                customKey = data.optString("customkey", null);
                openUrl = data.optString("openURL", null);
            }

            if (actionType == ab.a_2.ActionTaken) {
                if (result.b.b.equals("id1")) {
                }
            }

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK is required because the start comes from the Application context rather
            // than an activity. REORDER_TO_FRONT brings an existing MainActivity in the task
            // forward instead of creating another one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("openURL", openUrl);
            startActivity(intent);
        }
    }


    /**
     * Handed to the am.a builder chain together with NotificationOpenedHandler. Its callback
     * receives an aa and reads each value from the d member.
     */
    private class NotificationReceivedHandler implements am.j {
        @Override
        public void a(aa notification) {
            JSONObject data = notification.d.f;
            String activityToBeOpened = notification.d.a;
            String campaignName = notification.d.d;
            String notificationId = notification.d.e;
            String rawPayload = notification.d.g;
            String templateId = notification.d.h;
            String templateName = notification.d.i;
            String title = notification.d.j;
            String updatedAt = notification.d.l;
            String notificationSound = notification.d.m;
            int collapseId = notification.d.n;
            String color = notification.d.o;
            String filters = notification.d.p;
            String json = notification.d.r;
            String externalUrl = notification.d.v;

        }
    }
}
