/*
 * Turns incoming Firebase Cloud Messaging pushes that carry a notification payload into a system
 * notification. onMessageReceived logs the sender and passes the payload and data map to
 * sendNotification. On Android O and later, sendNotification first registers a channel whose id is
 * the app name string, then builds a tap intent and posts the notification. numMessages is shared
 * across calls on the same service instance and is shown as the notification count. Every post
 * uses id 0, so a new message replaces the one already shown.
 */
package com.caldetor.footballscores

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Raised by one before each post, so the first message shows 1 and the second shows 2. It
     * lives in this instance only and starts again at zero whenever the service object is
     * recreated.
     */
    private var numMessages = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notification = remoteMessage.notification
        val data = remoteMessage.data
        val from = remoteMessage.from
        // The sender is asserted non-null, so a message without one throws here before any
        // notification is built.
        Log.d("FROM", from!!)
        // Data-only messages, which have no notification block, get no notification.
        if (notification != null) {
            sendNotification(notification, data)
        }
    }

    private fun sendNotification(
        notification: RemoteMessage.Notification,
        data: Map<String, String>
    ) {
        val mNotifyMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. The id given here must equal the one
        // passed to the builder below, and both are the app name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create a NotificationChannel
            val notificationChannel = NotificationChannel(
                    getString(R.string.app_name), CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = CHANNEL_DESC
            notificationChannel.setShowBadge(true)
            notificationChannel.canShowBadge()
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // Alternating off and on times in milliseconds: wait 100, vibrate 200, wait 300,
            // vibrate 400, wait 500.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            mNotifyMgr.createNotificationChannel(notificationChannel)
        }

        // The payload's click action becomes the intent action that selects which activity opens;
        // without one, the app's launcher activity opens.
        val notificationIntent = notification.clickAction?.let { Intent(it) }
                ?: packageManager.getLaunchIntentForPackage(packageName) ?: Intent()

        // If the target activity is already in the task, the activities above it are finished
        // instead of a new copy being stacked on top.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses one PendingIntent and
        // overwrites its intent with the latest one.
        val intent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The pre-increment in setNumber makes the count include this message.
        val mBuilder = NotificationCompat.Builder(this, getString(R.string.app_name))
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setGroup(getString(R.string.app_name))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(intent)
                .setContentInfo("Hello")
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setStyle(
                        NotificationCompat.BigTextStyle().bigText(
                            notification.body
                        )
                )
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setNumber(++numMessages)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSmallIcon(R.mipmap.ic_launcher)
        // notificationID allows you to update the notification later on.
        mNotifyMgr.notify(0, mBuilder.build())
    }

    companion object {
        /**
         * The user-visible channel name and description; the channel id itself comes from the app
         * name string.
         */
        private const val CHANNEL_NAME: String = "Football"
        private const val CHANNEL_DESC: String = "Football scores"
    }
}
