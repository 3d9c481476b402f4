/*
 * Binds match statistic rows into a RecyclerView, each showing home and visitor values, a title
 * and two proportional bars. Callers hand a list to differ.submitList, and AsyncListDiffer
 * compares it with the current list using diffCallback and notifies this adapter. onBindViewHolder
 * and getItemCount both read differ.currentList, so the list should be changed only through
 * differ.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldetor.footballscores.data.entity.StatsItem
import com.caldetor.footballscores.databinding.StatsItemBinding

class StatsAdapter : RecyclerView.Adapter<StatsAdapter.ViewHolder>() {
    private val diffCallback = object : DiffUtil.ItemCallback<StatsItem>(){
        override fun areItemsTheSame(oldItem: StatsItem, newItem: StatsItem): Boolean {
            return oldItem.visitorResult == newItem.visitorResult
        }
        // Contents compare with StatsItem's equals, so a row that counts as the same item is
        // rebound only when that comparison fails.
        override fun areContentsTheSame(oldItem: StatsItem, newItem: StatsItem): Boolean {
            return oldItem==newItem
        }

    }

    inner class ViewHolder(val binding:StatsItemBinding): RecyclerView.ViewHolder(binding.root)

    val differ = AsyncListDiffer(this,diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to its parent itself.
         */
        val binding = StatsItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.homeResultTextView.text  = item.homeResult.toString()
        holder.binding.visitorResultTextView.text  = item.visitorResult.toString()


        val context = holder.itemView.context
        // The title is looked up as a string resource named stat_ plus the type id, for example
        // typeID 12 gives stat_12; getIdentifier returns 0 when no resource has that name.
        val stringResourceName = "stat_${item.typeID}"
        val resourceId = context.resources.getIdentifier(stringResourceName, "string", context.packageName)

        if (resourceId != 0) {
            // The string resource exists, use it
            holder.binding.titleTextView.text = context.getString(resourceId)
        } else {
            // The string resource does not exist
            holder.binding.titleTextView.text = item.title
        }

        // When both values are 0, the divisions below give NaN, but that case counts as equal and
        // takes the first branch, which never reads the percentages.
        val total = (item.homeResult+item.visitorResult)

        val homePercentage = item.homeResult/total.toDouble()
        val visitorPercentage = item.visitorResult/total.toDouble()
        // Each side's bar and its filler view share a LinearLayout, and their weights split the
        // space. The params objects are changed and then assigned back so that the views lay out
        // again.
        val homeLayoutParams: LinearLayout.LayoutParams = holder.binding.homeSeekbar.layoutParams as LinearLayout.LayoutParams
        val visitorLayoutParams: LinearLayout.LayoutParams = holder.binding.visitorSeekbar.layoutParams as LinearLayout.LayoutParams
        val empty1LayoutParams  : LinearLayout.LayoutParams = holder.binding.home2Seekbar.layoutParams as LinearLayout.LayoutParams
        val empty2LayoutParams : LinearLayout.LayoutParams = holder.binding.visitor2Seekbar.layoutParams as LinearLayout.LayoutParams


        if (item.homeResult==item.visitorResult){
            // Equal results: both bars take the full width
            homeLayoutParams.weight = 1f
            visitorLayoutParams.weight = 1f
            empty1LayoutParams.weight = 0f
            empty2LayoutParams.weight = 0f
            holder.binding.home2Seekbar.layoutParams = empty1LayoutParams

            holder.binding.homeSeekbar.layoutParams = homeLayoutParams
            holder.binding.visitorSeekbar.layoutParams = visitorLayoutParams
        }else{
            // Each bar and its filler add up to weight 1. For home 6 and visitor 4, the total is
            // 10: the home bar gets 0.6 and its filler 0.4, and the visitor bar gets 0.4 and its
            // filler 0.6.
            homeLayoutParams.weight = homePercentage.toFloat()
            holder.binding.homeSeekbar.layoutParams = homeLayoutParams

            empty1LayoutParams.weight = (1.0 - homePercentage).toFloat()
            holder.binding.home2Seekbar.layoutParams = empty1LayoutParams

            visitorLayoutParams.weight = visitorPercentage.toFloat()
            holder.binding.visitorSeekbar.layoutParams = visitorLayoutParams

            empty2LayoutParams.weight = (1.0 - visitorPercentage).toFloat()
            holder.binding.visitor2Seekbar.layoutParams = empty2LayoutParams
        }

    }

    override fun getItemCount(): Int {
        // The count comes from the same differ list that onBindViewHolder indexes, so positions
        // always stay in range of what is bound.
        return differ.currentList.size
    }
}
