/*
 * Settings screen with a persisted dark mode switch, external rate and share actions, and rows
 * that open privacy, language or login screens through MainActivity. The switch state is read from
 * storage before its listener is attached. A change is saved, then applied app-wide through
 * AppCompatDelegate. Social icons open fixed web pages. The binding is nulled when the view is
 * destroyed.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.more

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentMoreBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.auth.login.LoginFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.more.language.LanguageFragment
import com.caldetor.footballscores.utils.AuthUtils
import com.caldetor.footballscores.utils.getSavedThemeMode
import com.caldetor.footballscores.utils.saveThemeMode

class MoreFragment : Fragment() {
    private var _binding: FragmentMoreBinding? = null
    /**
     * Throws if read between onDestroyView and the next onCreateView. The listeners only use it
     * while the view is alive.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleListeners()
        setupSocialMediaLinks()

        // The switch is set before its listener is registered, so restoring the saved value never
        // triggers a save or a mode change.
        val savedMode = getSavedThemeMode(requireContext())
        binding.darkModeSwitch.isChecked = savedMode
        setSwitchTints(savedMode)

        binding.darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            val currentMode = getSavedThemeMode(requireContext())
            // If the switch reports the value already stored, nothing is saved or reapplied. This
            // avoids a redundant night mode change.
            if (isChecked == currentMode) return@setOnCheckedChangeListener

            // Save the new state
            saveThemeMode(requireContext(), isChecked)

            // The tints are not updated here. They follow the saved mode the next time
            // onViewCreated runs.
            AppCompatDelegate.setDefaultNightMode(
                if (isChecked) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    /**
     * Uses one fixed colour for both the track and the thumb: orange when true, gray when false.
     */
    private fun setSwitchTints(isDarkMode: Boolean) {
        val activeColor = ContextCompat.getColor(requireContext(), R.color.orange)
        val inactiveColor = ContextCompat.getColor(requireContext(), R.color.gray)

        if (isDarkMode) {
            binding.darkModeSwitch.trackTintList = ColorStateList.valueOf(activeColor)
            binding.darkModeSwitch.thumbTintList = ColorStateList.valueOf(activeColor)
        } else {
            binding.darkModeSwitch.trackTintList = ColorStateList.valueOf(inactiveColor)
            binding.darkModeSwitch.thumbTintList = ColorStateList.valueOf(inactiveColor)
        }
    }

    private fun handleListeners() {
        // Opens the URI stored in the rateApp string with whatever app handles ACTION_VIEW for it.
        binding.rateLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(getString(R.string.rateApp))
            }
            startActivity(intent)
        }

        binding.shareLayout.setOnClickListener {
            // Shares plain text from the shareApp string through a system chooser, so the user
            // picks the target app.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Share our app")
                putExtra(Intent.EXTRA_TEXT, getString(R.string.shareApp))
            }
            startActivity(Intent.createChooser(shareIntent, "Share using"))
        }

        // Assumes the inflater's context is a MainActivity. The cast throws for any other host.
        binding.privacyLayout.setOnClickListener {
            (layoutInflater.context as MainActivity).addDetailsFragment(
                PrivacyFragment(), true, "privacy", true
            )
        }

        binding.languageLayout.setOnClickListener {
            (layoutInflater.context as MainActivity).addDetailsFragment(
                LanguageFragment.newInstance(), true, "language", true
            )
        }
        // Evaluated once per view creation, so logging in elsewhere does not hide the row until
        // the view is rebuilt.
        binding.profileLayout.visibility =
            if (AuthUtils.isLogin(requireContext())) View.GONE else View.VISIBLE
        binding.btnLoginMore.setOnClickListener {
            AuthUtils.showLoginDialog(requireContext()) {
                // Callback ينفذ عند الضغط على التسجيل
                (requireActivity() as MainActivity).addDetailsFragment(
                    LoginFragment(), true, "login", true
                )
            }
        }

        // The button's view state is excluded from the framework's saved instance state.
        binding.btnLoginMore.isSaveEnabled = false

    }

    /**
     * Each icon opens its own fixed page through openWebLink.
     */
    private fun setupSocialMediaLinks() {
        binding.facebookIcon.setOnClickListener {
            openWebLink(Uri.parse("https://www.facebook.com/SampleClub/"))
        }

        binding.instagramIcon.setOnClickListener {
            openWebLink(Uri.parse("https://www.instagram.com/sampleclub/"))
        }

        binding.youtubeIcon.setOnClickListener {
            openWebLink(Uri.parse("https://www.youtube.com/@SampleClub"))
        }

        binding.tiktokIcon.setOnClickListener {
            openWebLink(Uri.parse("https://www.tiktok.com/@sampleclub"))
        }

        binding.twitterIcon.setOnClickListener {
            openWebLink(Uri.parse("https://x.com/SampleClub"))
        }
    }


    /**
     * An ACTION_VIEW intent with a web URI lets the system pick a browser or a matching app.
     */
    private fun openWebLink(webUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, webUri)
        startActivity(intent)
    }


    /**
     * Clears the view reference, because the fragment can outlive its view, for example on the
     * back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
