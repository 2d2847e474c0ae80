// Stand-in for the push SDK and service: receive and open deliver a push given as JSON text.
package com.onesignal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class am {
    public interface i { void a(ad result); }

    public interface j { void a(aa notification); }

    public enum k { Notification }

    private static j received;
    private static i opened;

    public static am a(Context context) { return new am(); }

    public am a(j handler) { received = handler; return this; }

    public am a(i handler) { opened = handler; return this; }

    public am a(k inFocusDisplaying) { return this; }

    public am a(boolean unsubscribeWhenDisabled) { return this; }

    public void a() {}

    public static aa receive(String push) throws JSONException {
        JSONObject json = new JSONObject(push);
        aa notification = new aa();
        notification.d.k = json.optString("url", null);
        notification.d.f = json.optJSONObject("data");
        received.a(notification);
        return notification;
    }

    public static void open(aa notification, String actionId) {
        ad result = new ad();
        result.a = notification;
        result.b = new ab();
        result.b.a = actionId == null ? ab.a_2.Opened : ab.a_2.ActionTaken;
        result.b.b = actionId;
        opened.a(result);
    }
}
