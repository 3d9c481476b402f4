/*
 * Displays the full privacy policy text from a string resource, rendered from HTML into a text
 * view. The binding is held only between onCreateView and onDestroyView.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentPrivacyBinding

class PrivacyFragment : Fragment() {
    private var _binding: FragmentPrivacyBinding? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentPrivacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val policyText = getString(R.string.privacy_policy_full_text)
        // Legacy mode turns HTML tags in the resource into styled text spans instead of showing
        // them as raw markup.
        binding.privacyPolicyTextView.text = HtmlCompat.fromHtml(policyText, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    /**
     * Releases the view binding while the fragment instance may still exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
