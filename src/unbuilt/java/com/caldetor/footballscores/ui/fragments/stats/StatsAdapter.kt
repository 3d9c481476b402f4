/*
 * Binds StatsItem rows into a RecyclerView, each row holding a title plus a home and a visitor
 * count. Callers pass lists to differ.submitList, and both getItemCount and onBindViewHolder read
 * differ.currentList. For each row, onBindViewHolder writes the numbers and title. It then sets
 * LinearLayout weights on four seekbar views, so that each side's share of the total fills one
 * view and its paired view takes the rest.
 */
package com.caldetor.footballscores.ui.fragments.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.data.entity.StatsItem
import com.caldetor.footballscores.databinding.StatsItemBinding

class StatsAdapter : RecyclerView.Adapter<StatsAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<StatsItem>() {
        override fun areItemsTheSame(oldItem: StatsItem, newItem: StatsItem): Boolean {
            return oldItem.visitorResult == newItem.visitorResult
        }

        // Rows are compared with equals, so a row rebinds when any of its fields changes.
        override fun areContentsTheSame(oldItem: StatsItem, newItem: StatsItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The differ holds the current list; submitList computes the changes off the main thread and
     * then reports them to this adapter.
     */
    var differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: StatsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            StatsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val statsItems = differ.currentList[position]

        holder.binding.apply {
            homeResultTextView.text = statsItems.homeResult.toString()
            visitorResultTextView.text = statsItems.visitorResult.toString()
            titleTextView.text = statsItems.title
        }

        // Integer sum of both sides; it is zero when both counts are zero.
        val amount = statsItems.visitorResult + statsItems.homeResult
        val homeValue = statsItems.homeResult.toDouble()
        val visitorValue = statsItems.visitorResult.toDouble()

        // Update SeekBar weights
        val homeParams = holder.binding.homeSeekbar.layoutParams as LinearLayout.LayoutParams
        val visitorParams = holder.binding.visitorSeekbar.layoutParams as LinearLayout.LayoutParams
        val home2Params = holder.binding.home2Seekbar.layoutParams as LinearLayout.LayoutParams
        val visitor2Params = holder.binding.visitor2Seekbar.layoutParams as LinearLayout.LayoutParams

        // Example: home 3 and visitor 1 give amount 4, homePercentage 0.75 and visitorPercentage
        // 0.25.
        val homePercentage = homeValue / amount
        val visitorPercentage = visitorValue / amount

        // Equal counts take this branch, including 0 and 0, where the percentages above are NaN
        // from 0/0 and are never used. Both filled bars get equal weight and the remainder views
        // get none.
        if (homeValue == visitorValue) {
            homeParams.weight = 1f
            visitorParams.weight = 1f
            home2Params.weight = 0f
            visitor2Params.weight = 0f

            // Reassigning layoutParams makes each view lay out again with its new weight.
            holder.binding.home2Seekbar.layoutParams = home2Params
            holder.binding.homeSeekbar.layoutParams = homeParams
            holder.binding.visitorSeekbar.layoutParams = visitorParams
        } else {
            // With 3 and 1 the home bar gets weight 0.75 and home2 0.25, while the visitor bar
            // gets 0.25 and visitor2 0.75. A side with 0 gets weight 0 and its remainder view gets
            // 1.
            homeParams.weight = homePercentage.toFloat()
            holder.binding.homeSeekbar.layoutParams = homeParams
            home2Params.weight = (1 - homePercentage).toFloat()
            holder.binding.home2Seekbar.layoutParams = home2Params

            visitorParams.weight = visitorPercentage.toFloat()
            holder.binding.visitorSeekbar.layoutParams = visitorParams
            visitor2Params.weight = (1 - visitorPercentage).toFloat()
            holder.binding.visitor2Seekbar.layoutParams = visitor2Params
        }
    }
}
