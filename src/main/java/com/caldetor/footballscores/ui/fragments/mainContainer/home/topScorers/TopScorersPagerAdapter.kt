/*
 * Supplies the two ViewPager2 pages of the top-scorer screen, with goals at position 0 and assists
 * at position 1. Each list goes to its page fragment's newInstance.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.topScorers

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.caldetor.footballscores.data.entity.topScorers.PlayerStats

class TopScorersPagerAdapter(
    fragment: Fragment,
    private val goalScorers: List<PlayerStats>,
    private val assistScorers: List<PlayerStats>,
) : FragmentStateAdapter(fragment) {
    /**
     * Only positions 0 and 1 are ever requested because the item count is fixed at 2; anything
     * else throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TopGoalScorersFragment.newInstance(goalScorers)
            1 -> TopAssistScorersFragment.newInstance(assistScorers)
            else -> throw IllegalStateException("Invalid position $position")
        }
    }

    override fun getItemCount(): Int = 2
}
