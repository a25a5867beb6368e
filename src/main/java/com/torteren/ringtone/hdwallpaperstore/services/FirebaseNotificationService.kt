/*
 * Receives Firebase Cloud Messaging messages and turns each one carrying a notification payload or
 * data entries into a system notification. onMessageReceived checks the notification permission on
 * Android 13 and later and only logs when it is missing; showNotification reads title and body,
 * preferring the notification payload over the data keys, builds a notification that opens
 * MainActivity, creates its channel on Android 8 and later, and posts it. Every message is posted
 * with id 0, so each one replaces the one shown before.
 */
package com.torteren.ringtone.hdwallpaperstore.services

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torteren.ringtone.hdwallpaperstore.MainActivity
import com.torteren.ringtone.hdwallpaperstore.R
import notification.NotificationChannels

class FirebaseNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages carrying a notification payload or data entries are shown.
        if (message.notification != null || message.data.isNotEmpty()) {
            val canSendNotification: Boolean
            // Before Android 13 posting needs no runtime permission, so sending is allowed
            // outright.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                canSendNotification =
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
            } else canSendNotification = true
            if (!canSendNotification) {
                Log.i("notify", "sorry notification permission not enable")
            } else {
                showNotification(message)
            }
        }
    }

    override fun onNewToken(token: String) {
    }

    fun showNotification(remoteMessage: RemoteMessage) {
        val channelId = getString(R.string.app_name) + "2023"
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val body = remoteMessage.notification?.body ?: remoteMessage.data["body"]
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Android 12 and later require a mutability flag on every PendingIntent; FLAG_ONE_SHOT
        // lets this intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        // The pattern alternates wait and vibrate times in milliseconds: start at once, vibrate
        // 400, pause 250, vibrate 400.
        notificationBuilder.setVibrate(longArrayOf(0, 400, 250, 400))
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created under the same id the builder used, so the notification is
            // shown on Android 8 and later.
            val channel = NotificationChannels.create(channelId)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(0, notificationBuilder.build())
    }
}
