/*
 * One Robolectric test that sends hand-built RemoteMessage objects to
 * FirebaseNotificationService.onMessageReceived and reads the results through the shadow
 * notification manager. The steps depend on their order: a message without permission, then an
 * empty one, then a data-only one, then a notification, each checked through size and index 0.
 */
package com.torteren.ringtone.hdwallpaperstore.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationServiceTest {
    /** A push with a notification posts it with title and body, a data-only push from its data; its tap opening MainActivity; none without permission or content. */
    @Test
    public void pushPostsNotificationOpeningMainActivity() {
        FirebaseNotificationService service = Robolectric.setupService(FirebaseNotificationService.class);
        ShadowNotificationManager manager = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        RemoteMessage message = new RemoteMessage(new RemoteMessage.Notification("New tones", "Four fresh ringtones"), Map.of());
        service.onMessageReceived(message);
        // POST_NOTIFICATIONS is not granted yet, so nothing is posted.
        assertEquals(0, manager.size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // No notification part and empty data give no content, so nothing is posted.
        service.onMessageReceived(new RemoteMessage(null, Map.of()));
        assertEquals(0, manager.size());
        // With no notification part, the title and body come from the data keys "title" and
        // "body".
        service.onMessageReceived(new RemoteMessage(null, Map.of("title", "t", "body", "b")));
        assertEquals("t", manager.getNotification(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("b", manager.getNotification(0).extras.getString(Notification.EXTRA_TEXT));
        service.onMessageReceived(message);
        // The size stays at 1, so the notification message replaces the data-only one instead of
        // adding a second.
        assertEquals(1, manager.size());
        Notification n = manager.getNotification(0);
        assertEquals("New tones", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Four fresh ringtones", n.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent names MainActivity, so a tap opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
