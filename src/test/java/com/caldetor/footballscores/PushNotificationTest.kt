/*
 * Drives MyFirebaseMessagingService.onMessageReceived under Robolectric and inspects what it posts
 * through the shadow NotificationManager. Messages are built from a Bundle holding payload keys,
 * the form RemoteMessage wraps. One test expects a notification message to post exactly one
 * notification, with its title, body, channel and click action. The other expects a data-only
 * message to post nothing.
 */
package com.caldetor.footballscores

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * Created per test instance; JUnit makes a fresh instance for each test, so notifications do
     * not carry over between tests.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val notifications get() = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** A message as the messaging host hands it over: the payload's keys in a Bundle. */
    private fun message(vararg entries: Pair<String, String>) =
        RemoteMessage(Bundle().apply { putString("from", "/topics/matches"); entries.forEach { putString(it.first, it.second) } })

    @Test
    fun notificationMessagePostsOnTheAppChannelWithItsTitleBodyAndClickAction() {
        // The gcm.n.* keys make up the notification part, and match_id is plain data. The second
        // test leaves out every gcm.n.* key.
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Goal!", "gcm.n.body" to "Northbridge FC 1 - 0",
            "gcm.n.click_action" to "OPEN_MATCH", "match_id" to "42"))

        // single() also fails the test if more than one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("Football Scores", posted.channelId)
        assertEquals("Goal!", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Northbridge FC 1 - 0", posted.extras.getString(Notification.EXTRA_TEXT))
        // The content intent's saved Intent must carry the message's click action as its action.
        assertEquals("OPEN_MATCH", shadowOf(posted.contentIntent).savedIntent.action)
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        service.onMessageReceived(message("match_id" to "42", "score" to "1-0"))

        assertTrue(notifications.allNotifications.isEmpty())
    }
}
