/*
 * Hosts the app's screens as fragments in one activity. On create it asks for notification
 * permission on Android 13 and newer, starts analytics and a banner ad, applies the saved
 * language, and then shows either the language picker or the main container. The base context
 * passes through LocaleHelper before any of this, so resources load under the chosen locale. The
 * four navigation methods each run a replace transaction with the same slide animations and an
 * optional back-stack entry named by the tag. They differ in target container, whether the back
 * stack is cleared first, and shared-element support.
 */
package com.caldetor.footballscores.ui

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.caldetor.footballscores.R
import com.caldetor.footballscores.ui.fragments.mainContainer.MainContainerFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.more.language.LanguageFragment
import com.caldetor.footballscores.utils.LocaleHelper

class MainActivity : AppCompatActivity() {


    private lateinit var mAdView: AdView


    /**
     * Stays null on devices below Android 13, because only requestNotificationPermissions assigns
     * it.
     */
    private var appPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics



    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        //request permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermissions()
        } else {
            Log.i("devLAN", "Permission accepted bro")
        }
        //analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)


        MobileAds.initialize(this)
        //initiaty the adView
        mAdView = findViewById(R.id.ad)
        //create ad request
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val sharedPref = getSharedPreferences(
            "langSh", Context.MODE_PRIVATE
        )
        // A saved value of 1 applies Arabic and 2 applies English; the default 0, or any other
        // value, keeps the locale set in attachBaseContext.
        when (sharedPref.getInt("lang", 0)) {
            1 -> LocaleHelper.setLocale(this, "ar")
            2 -> LocaleHelper.setLocale(this, "en")
        }

        // The flag defaults to true when it has never been written, so a fresh install opens the
        // language picker. Neither branch adds a back-stack entry, so Back on the first screen
        // leaves the activity.
        if (sharedPref.getBoolean(FIRST_TIME, true)) {//FIRST_Time
            addFragmentToTop(LanguageFragment.newInstance(), false, "languages", true)
        } else
            addFragmentToTop(MainContainerFragment(), false, "mainContainer", true)

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermissions() {
        val permissions = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.POST_NOTIFICATIONS
        )

        // Registering here is allowed because onCreate runs before the activity is started; the
        // activity result API rejects registration after that point.
        val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results[Manifest.permission.POST_NOTIFICATIONS] == true) {
                // Permission granted, you can show notifications now.
            }
        }


        appPermissionLauncher = requestPermissionLauncher

        // Launch notification permission launcher
        appPermissionLauncher?.launch(permissions)
    }

    companion object {
        /**
         * Preference key, in the "langSh" file, for the first-run flag read in onCreate.
         */
        const val FIRST_TIME = "first"
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context before the framework attaches it makes every resource lookup
        // in this activity use the context LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Swaps the fragment in R.id.content. The four animations are enter, exit, and the pop-enter
     * and pop-exit played when this entry is popped. Any exception, such as committing after state
     * is saved, is printed and swallowed, and the current fragment stays.
     */
    fun addFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        isAnimate: Boolean
    ) {

        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (isAnimate) {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }

            transaction.replace(R.id.content, fragment, tag)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addDetailsFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        isAnimate: Boolean
    ) {

        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (isAnimate) {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }

            transaction.replace(R.id.content, fragment, tag)
            // Differs from addFragment only by also marking the fragment shown, which undoes an
            // earlier hide if the same instance is reused.
            transaction.show(fragment)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Targets R.id.container rather than R.id.content and registers each view/name pair as a
     * shared element. A null in any pair throws at !!, which the catch swallows, so nothing is
     * committed. Calls that pass no pairs resolve to the four-argument overload.
     */
    fun addDetailsFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        isAnimate: Boolean,
        vararg transitionsElements: Pair<View, String>
    ) {


        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (isAnimate) {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }
            for (transitionsElement in transitionsElements) {
                transaction.addSharedElement(
                    transitionsElement.first!!,
                    transitionsElement.second!!
                )
            }

            transaction.replace(R.id.container, fragment, tag)
            transaction.commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addFragmentToTop(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        isAnimate: Boolean
    ) {

        try {
            val transaction = supportFragmentManager.beginTransaction()
            // The pop is queued before this transaction is committed, so the whole back stack is
            // emptied first and the new fragment becomes the only screen.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (isAnimate) {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }

            transaction.replace(R.id.content, fragment, tag)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
