package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.visitorTeamLineUp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.databinding.LineupItemBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.PlayerDetailsFragment

/**
 * A plain player list (bench players of either team, the club squad): photo, name and position.
 * A tap opens the player details screen, as the pitch players do.
 */
class VisitorBenchPlayersAdapter : RecyclerView.Adapter<VisitorBenchPlayersAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<PlayerMainInfo>() {
        override fun areItemsTheSame(oldItem: PlayerMainInfo, newItem: PlayerMainInfo): Boolean {
            return oldItem.playerId == newItem.playerId
        }

        override fun areContentsTheSame(oldItem: PlayerMainInfo, newItem: PlayerMainInfo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Items reach the adapter only through differ.submitList. currentList is read-only once a list
     * has been submitted; before that it is an empty list.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: LineupItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: PlayerMainInfo) {
            binding.apply {
                playerNameTextView.text = data.playerName
                playerPositionTextView.text = data.playerPosition
                Glide.with(root.context)
                    .load(data.playerImage)
                    .centerCrop()
                    .placeholder(R.drawable.ic_default)
                    .into(playerImageView)
                root.setOnClickListener {
                    (root.context as MainActivity).addDetailsFragment(
                        PlayerDetailsFragment.newInstance(data), true, "player", true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LineupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(differ.currentList[position])
    }
}
