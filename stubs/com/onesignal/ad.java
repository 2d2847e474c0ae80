// Stand-in for the push SDK's open result.
package com.onesignal;

public class ad {
    public aa a;
    public ab b;
}
