package com.caldetor.footballscores.ui.fragments.mainContainer.leagues.seasons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.seasons.Season
import com.caldetor.footballscores.databinding.SeasonItemBinding

/**
 * One card per season: name, start and end dates as the API sends them, and a "finished" label
 * for finished seasons. A tap passes the season's id to the listener.
 */
class SeasonsAdapter(val onSeasonListener: OnSeasonListener) :
    RecyclerView.Adapter<SeasonsAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<Season>() {
        override fun areItemsTheSame(oldItem: Season, newItem: Season): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Season, newItem: Season): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Items reach the adapter only through differ.submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: SeasonItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Season) {
            binding.apply {
                tvSeasonName.text = data.name
                tvStartDate.text = data.starting_at
                tvEndDate.text = data.ending_at
                // Only the finished state has a string resource, so other states show no label.
                if (data.finished) {
                    tvStatus.text = itemView.context.getString(R.string.done)
                    tvStatus.visibility = View.VISIBLE
                } else {
                    tvStatus.visibility = View.GONE
                }
                root.setOnClickListener {
                    onSeasonListener.onSeasonClicked(data.id)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SeasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(differ.currentList[position])
    }
}
