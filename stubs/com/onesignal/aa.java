// Stand-in for the push SDK's notification.
package com.onesignal;

import org.json.JSONObject;

public class aa {
    public final Payload d = new Payload();

    public static class Payload {
        public String a, d, e, g, h, i, j, k, l, m, o, p, r, v;
        public int n;
        public JSONObject f;
    }
}
