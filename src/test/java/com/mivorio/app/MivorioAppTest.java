package com.mivorio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import com.onesignal.am;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MivorioAppTest {

    private static Intent open(String push, String actionId) throws Exception {
        am.open(am.receive(push), actionId);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String shownUrl(MainActivity activity) {
        return shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl();
    }

    private static int badge(int count) {
        Robolectric.buildService(BadgeIntentService.class).create().get().onHandleIntent(new Intent().putExtra("ARGS_BADGE_COUNT", count));
        return RuntimeEnvironment.getApplication().getSharedPreferences("mivorio_prefs", 0).getInt("currentBadgeCount", -1);
    }

    private static List<Notification> notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void openedPushShowsItsOpenUrl() throws Exception {
        Intent intent = open("{\"url\":\"http://a\"}", "id1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("http://a", shownUrl(activity));
        activity.onNewIntent(open("{\"url\":\"http://a\",\"data\":{\"openURL\":\"http://b\"}}", null));
        activity.onNewIntent(open("{\"url\":\"http://a\",\"data\":{}}", null));
        assertEquals("http://b", shownUrl(activity));
    }

    @Test
    public void badgeIsNotificationNumberAndZeroCancelsIt() {
        assertEquals(3, badge(3));
        assertEquals(3, notifications().get(0).number);
        assertEquals(0, badge(0));
        assertEquals(0, notifications().size());
    }

    @Test
    public void belowOreoXiaomiPostsNotification() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals(2, badge(2));
        assertNull(notifications().get(0).getChannelId());
    }
}
