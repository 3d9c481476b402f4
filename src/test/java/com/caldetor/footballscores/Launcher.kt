package com.caldetor.footballscores

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.SplashScreenActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command: runs the app under Robolectric (the host) with the replacement servers,
 * from the splash screen to MainActivity, prints the texts on screen and writes a screenshot.
 * Robolectric builds its sandbox only through its JUnit runner, so the session is a nested test.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        // As the tests do (pom.xml): with Android's VM name Retrofit delivers Call callbacks on the main looper.
        System.setProperty("java.vm.name", "Dalvik")
        val result = JUnitCore().run(Request.method(Session::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Session {
        @Test
        fun run() {
            TestServers.start()
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            println("Splash: ${splash.texts()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            println("MainActivity: ${main.texts()}")
            val view = main.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(System.getProperty("launcher.screenshot", "target/screen.png"))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
            // -Dlauncher.push=title|body|clickAction hands MyFirebaseMessagingService a notification message.
            System.getProperty("launcher.push")?.split("|")?.let { (title, body, action) ->
                val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
                service.onMessageReceived(RemoteMessage(Bundle().apply {
                    putString("from", "launcher"); putString("gcm.n.e", "1"); putString("gcm.n.title", title)
                    putString("gcm.n.body", body); putString("gcm.n.click_action", action)
                }))
                val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                shadowOf(manager).allNotifications.forEach {
                    println("Notification: ${it.extras.getString(Notification.EXTRA_TITLE)} / ${it.extras.getString(Notification.EXTRA_TEXT)}")
                }
            }
        }
    }
}
