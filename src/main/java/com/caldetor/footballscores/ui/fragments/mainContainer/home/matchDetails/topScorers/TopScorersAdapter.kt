/*
 * Shows a ranked list of player statistics, one row per PlayerStats item, and opens a player
 * screen when a row is tapped. Callers hand a new list to submitList, and DiffCallback decides
 * which rows changed. onCreateViewHolder inflates a row binding. onBindViewHolder fills it with
 * the item's text and image and sets the click listener. That listener needs the current item, so
 * it is set again on every bind rather than once at creation.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.topScorers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.data.entity.topScorers.PlayerStats
import com.caldetor.footballscores.databinding.TopscorerListItemBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.PlayerDetailsFragment

class TopScorersAdapter : ListAdapter<PlayerStats, TopScorersAdapter.TopScorerViewHolder>(DiffCallback()) {

    inner class TopScorerViewHolder(val binding: TopscorerListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopScorerViewHolder {
        val binding = TopscorerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopScorerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopScorerViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        // The rank comes from the adapter position, not from the item, so index 0 shows "1". The
        // order of the submitted list decides the ranking.
        binding.itemNumber.setText((position + 1).toString())

        binding.teamNameTextView.setText(item.teamName)
        binding.playedNameTextView.setText(item.playerName)
        binding.goalsTextView.setText(item.goals.toString())
        binding.assistsNumberTextView.setText(item.assists.toString())
        binding.penaltyGoalsTextView.setText(item.penaltyGoals.toString())

        // Glide cancels any earlier load into this view, so a recycled row does not show the
        // previous player's picture. The placeholder stays until the new image arrives.
        Glide.with(binding.root.context)
            .load(item.player_image)
            .centerCrop()
            .placeholder(R.drawable.ic_default)
            .into(binding.playerImageView)

        // Position and shirt number are not in PlayerStats, so they are passed as empty strings.
        binding.root.setOnClickListener {
            val player = PlayerMainInfo(
                playerId = item.playerId,
                playerName = item.playerName,
                playerImage = item.player_image,
                playerPosition = "",
                playerNum = "",
                teamName = item.teamName,
                teamImage = item.teamLogo
            )

            // Open the player details fragment
            (binding.root.context as MainActivity).addDetailsFragment(
                PlayerDetailsFragment.newInstance(player),
                true,
                "player",
                true
            )
        }
    }

    /**
     * Rows are matched by playerId, so a player whose totals change is updated in place instead of
     * being removed and re-added. Content changes are found through PlayerStats equality.
     */
    class DiffCallback : DiffUtil.ItemCallback<PlayerStats>() {
        override fun areItemsTheSame(oldItem: PlayerStats, newItem: PlayerStats): Boolean {
            return oldItem.playerId == newItem.playerId
        }

        override fun areContentsTheSame(oldItem: PlayerStats, newItem: PlayerStats): Boolean {
            return oldItem == newItem
        }
    }
}
