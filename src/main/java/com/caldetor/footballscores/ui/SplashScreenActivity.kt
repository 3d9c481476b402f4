/*
 * Shows a full-screen splash with an animated logo and the installed version name, then after 1200
 * ms opens MainActivity and finishes itself so Back cannot return here. Removing pending callbacks
 * in onDestroy stops a splash closed early from still launching MainActivity.
 */
package com.caldetor.footballscores.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.caldetor.footballscores.R

class SplashScreenActivity : Activity() {

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so the delayed launch runs on the UI thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity = this
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash_screen)
        val animation = AnimationUtils.loadAnimation(this, R.anim.splashtransition)
        findViewById<ImageView>(R.id.appLogo).startAnimation(animation)
        val appVersion: TextView = findViewById(R.id.appVersion)
        // If the package lookup fails, the label keeps whatever text the layout gives it.
        try {
            var pinfo: PackageInfo? = null
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0)
            val versionName = pinfo!!.versionName
            appVersion.text = getString(R.string.app_version, versionName)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        handler.postDelayed({
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }, 1200L)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
