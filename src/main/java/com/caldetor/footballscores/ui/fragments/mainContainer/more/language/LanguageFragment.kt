/*
 * Lets the user pick Arabic or English for the app. The stored choice in the "langSh" preferences
 * decides which radio starts checked. Taps on a card or a radio keep exactly one option checked.
 * The continue button saves the choice, applies the locale, sets the shared SystemUtils.LANGUAGE
 * value and recreates the host activity so the new language takes effect.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.more.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentLanguageBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.utils.LocaleHelper
import com.caldetor.footballscores.utils.SystemUtils

class LanguageFragment : MonitorBaseFragment() {
    private var binding: FragmentLanguageBinding? = null

    companion object {
        /**
         * Attaches an empty argument bundle; the screen reads no arguments.
         */
        fun newInstance(): LanguageFragment {
            val args = Bundle()
            val fragment = LanguageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        val rootView: View = binding!!.root
        // Stores the layout's loading bar in loadingProgressBar, which this class does not declare
        // itself.
        loadingProgressBar = rootView.findViewById(R.id.loadingProgressBar)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing value counts as 1, so a user who never chose sees Arabic checked; any other
        // stored number checks English.
        var lang = requireActivity().getSharedPreferences("langSh", Context.MODE_PRIVATE)
            .getInt("lang", 1)

        if (lang == 1) {
            binding!!.radioArabic.isChecked = true
        }
        else {
            binding!!.radioEnglish.isChecked = true
        }

        // Cards and radios share the same select helpers, so tapping a row or its radio gives the
        // same result.
        binding!!.cardArabic.setOnClickListener {
            selectArabic()
        }

        binding!!.cardEnglish.setOnClickListener {
            selectEnglish()
        }

        // Reads the radios at the moment of the tap; onViewCreated checks one and the helpers only
        // swap them, so one branch runs.
        binding!!.btnContinue.setOnClickListener {
            when {
                binding!!.radioArabic.isChecked -> onArabicButtonClicked()
                binding!!.radioEnglish.isChecked -> onEnglishButtonClicked()
            }
        }

        binding!!.radioArabic.setOnClickListener {
            selectArabic()
        }

        binding!!.radioEnglish.setOnClickListener {
            selectEnglish()
        }

    }


    /**
     * Sets both radios explicitly, so only one stays checked without relying on any grouping.
     */
    private fun selectArabic() {
        binding!!.radioArabic.isChecked = true
        binding!!.radioEnglish.isChecked = false
    }

    private fun selectEnglish() {
        binding!!.radioEnglish.isChecked = true
        binding!!.radioArabic.isChecked = false
    }



    /**
     * Saves the int code, the "en" locale tag and first=false with apply, which writes in the
     * background. It then switches the locale and the global language value before recreate, so
     * the rebuilt activity starts in English.
     */
    fun onEnglishButtonClicked() {
        val editor = requireActivity().getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
        editor.putInt("lang", SystemUtils.ENGLISH)
        editor.putString("locale", "en")
        editor.putBoolean("first", false)
        editor.apply()
        LocaleHelper.setLocale(requireActivity(), "en")
        SystemUtils.LANGUAGE = SystemUtils.ENGLISH
        try {
            requireActivity().recreate()
        } catch (e: Exception) {
        }
    }

    /**
     * Same steps as onEnglishButtonClicked, with the Arabic code and the "ar" tag.
     */
    fun onArabicButtonClicked() {
        val editor = requireActivity().getSharedPreferences("langSh", Context.MODE_PRIVATE).edit()
        editor.putInt("lang", SystemUtils.ARABIC)
        editor.putBoolean("first", false)
        editor.putString("locale", "ar")
        editor.apply()
        SystemUtils.LANGUAGE = SystemUtils.ARABIC
        LocaleHelper.setLocale(requireActivity(), "ar")
        try {
            requireActivity().recreate()
        } catch (e: Exception) {
        }
    }

    /**
     * Required by the base class; list results are ignored on this screen.
     */
    override fun onListSuccess(serviceID: Int, result: List<*>) {

    }

}
