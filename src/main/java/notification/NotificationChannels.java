package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channel that push notifications are posted on.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel create(String id) {
        // A channel's importance cannot be changed by the app once it is created. The name
        // "Notifications" is what the system settings show. NotificationChannel needs API 26.
        return new NotificationChannel(id, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }
}
