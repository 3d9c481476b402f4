package com.caldetor.footballscores

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldetor.footballscores.stubs.BackendServer
import com.caldetor.footballscores.stubs.FootballApiServer
import com.caldetor.footballscores.ui.MainActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The two replacement servers, started once per JVM; the app reads their addresses from the
 * system properties it takes its settings from.
 */
object TestServers {
    const val TOKEN = "test-token"

    val football: FootballApiServer by lazy {
        FootballApiServer.start(TOKEN).also {
            System.setProperty("football.api.base.url", it.baseUrl())
            System.setProperty("football.api.token", TOKEN)
        }
    }

    val backend: BackendServer by lazy {
        BackendServer.start().also { System.setProperty("backend.base.url", it.baseUrl()) }
    }

    fun start() {
        football // first: FootballApiServer sets the JDK server's no-delay option before any server starts
        backend
    }
}

/**
 * Base of the tests that use the servers: when a test ends, the requests its screens started are
 * answered and their callbacks run, in this test, instead of reaching the next one.
 */
abstract class ServerTest {
    @After
    fun finishRequests() {
        var quietRounds = 0
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            quietRounds = if (TestServers.football.isIdle() && TestServers.backend.isIdle()) quietRounds + 1 else 0
            if (quietRounds == 3) return
        }
    }
}

/** Runs the main looper until [condition] holds, letting network callbacks arrive meanwhile. */
fun waitUntil(message: String = "condition", condition: () -> Boolean) {
    repeat(3000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $message")
}

/** Every text shown in the view tree, in layout order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.texts(): List<String> = window.decorView.texts()

/**
 * What Android does when it has killed the process behind the stopped app and the user comes back: the saved
 * state goes through a Parcel into a new MainActivity, whose fragment manager rebuilds every fragment it held.
 */
fun ActivityController<MainActivity>.restoredAfterProcessDeath(): ActivityController<MainActivity> {
    val state = Bundle()
    pause().stop().saveInstanceState(state).destroy()
    val parcel = Parcel.obtain()
    parcel.writeBundle(state)
    parcel.setDataPosition(0)
    val restored = parcel.readBundle(MainActivity::class.java.classLoader)
    parcel.recycle()
    return Robolectric.buildActivity(MainActivity::class.java).setup(restored).also { shadowOf(Looper.getMainLooper()).idle() }
}
