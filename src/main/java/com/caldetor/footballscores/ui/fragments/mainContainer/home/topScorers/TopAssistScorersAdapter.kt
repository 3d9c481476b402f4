/*
 * Shows a ranked list of players with their assist counts and opens a player details screen when a
 * row is tapped. The list arrives through ListAdapter.submitList, DiffCallback decides which rows
 * changed, onCreateViewHolder inflates one row binding per holder, and onBindViewHolder fills that
 * binding from the PlayerStats at its position.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.topScorers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.data.entity.topScorers.PlayerStats
import com.caldetor.footballscores.databinding.TopAssistScorerListItemBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.PlayerDetailsFragment

class TopAssistScorersAdapter :
    ListAdapter<PlayerStats, TopAssistScorersAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: TopAssistScorerListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            TopAssistScorerListItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The rank is the position plus one, so it follows the order of the submitted list:
            // the first item shows 1 and the fifth shows 5. Nothing here sorts by assists.
            itemNumber.text = "${position + 1}"
            teamNameTextView.text = item.teamName
            playedNameTextView.text = item.playerName
            assistsNumberTextView.text = "${item.assists}"
            Glide.with(root.context)
                .load(item.player_image)
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .into(playerImageView)
            // A tap builds a PlayerMainInfo from the row's stats, with two fields left as empty
            // strings, and hands a PlayerDetailsFragment to MainActivity. The cast throws
            // ClassCastException if the row's context is not a MainActivity.
            root.setOnClickListener {
                val player = PlayerMainInfo(item.playerId, item.playerName, item.player_image,
                    "", "", item.teamName, item.teamLogo)
                (root.context as MainActivity).addDetailsFragment(
                    PlayerDetailsFragment.newInstance(player), true, "player", true)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PlayerStats>() {
        /**
         * Rows are matched by playerId. When the ids match but equals reports a difference, the
         * row is rebound in place instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PlayerStats, newItem: PlayerStats): Boolean {
            return oldItem.playerId == newItem.playerId
        }

        override fun areContentsTheSame(oldItem: PlayerStats, newItem: PlayerStats): Boolean {
            return oldItem == newItem
        }
    }
}
