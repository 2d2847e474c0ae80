// Stand-in for the push SDK's action taken.
package com.onesignal;

public class ab {
    public enum a_2 { Opened, ActionTaken }

    public a_2 a;
    public String b;
}
