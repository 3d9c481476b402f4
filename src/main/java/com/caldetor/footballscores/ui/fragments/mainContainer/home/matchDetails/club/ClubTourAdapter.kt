package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.club

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.Tour
import com.caldetor.footballscores.databinding.TournamentItemBinding

/**
 * The club's current competitions: one row per Tour with its logo and name. Rows are not
 * clickable, and Tour carries no count for numberOfTournamentTextView, so that view stays empty.
 */
class ClubTourAdapter : RecyclerView.Adapter<ClubTourAdapter.ViewHolder>() {

    // Tour has no id; the league name identifies the row.
    private val diffCallback = object : DiffUtil.ItemCallback<Tour>() {
        override fun areItemsTheSame(oldItem: Tour, newItem: Tour): Boolean {
            return oldItem.leagueName == newItem.leagueName
        }

        override fun areContentsTheSame(oldItem: Tour, newItem: Tour): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Items reach the adapter only through differ.submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: TournamentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Tour) {
            binding.apply {
                tournamentNameTextView.text = data.leagueName
                Glide.with(root.context)
                    .load(data.leagueImage)
                    .placeholder(R.drawable.ic_default)
                    .into(tournamentImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TournamentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(differ.currentList[position])
    }
}
