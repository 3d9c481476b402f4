/*
 * Starts the Audience Network SDK through a singleton that is also its init listener, so the
 * outcome of initialization is written to the log.
 */
package com.caldetor.footballscores

import android.content.Context
import android.util.Log
import com.facebook.ads.AudienceNetworkAds

/**
 * Initializes the Audience Network SDK once, before the first interstitial is built.
 */
object AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {

    @JvmStatic
    fun initialize(context: Context?) {
        // A null context, or an SDK that reports itself already initialized, makes the call do
        // nothing.
        if (context != null && !AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.buildInitSettings(context)
                .withInitListener(this)
                .initialize()
        }
    }

    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d(AudienceNetworkAds.TAG, result.message)
    }
}
