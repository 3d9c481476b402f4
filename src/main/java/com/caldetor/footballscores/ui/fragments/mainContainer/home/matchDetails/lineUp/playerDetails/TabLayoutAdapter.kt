package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter for the line-up (home / visitor), coach and player screens. Fragments and titles
 * are parallel lists, so both must be added together through addFragment; titles are shown as
 * given.
 */
class TabLayoutAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mFragmentTitles: MutableList<String> = ArrayList()

    fun addFragment(fragment: Fragment, title: String) {
        mFragments.add(fragment)
        mFragmentTitles.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitles[position]
    }
}
