package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.headToHead

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.Head2HeadModel
import com.caldetor.footballscores.databinding.Head2HeadItemBinding

/**
 * One row per earlier meeting: date, both teams (logo and name) and the result text.
 */
class Head2HeadAdapter : RecyclerView.Adapter<Head2HeadAdapter.ViewHolder>() {

    // Head2HeadModel has no id; two meetings of the same teams never share a kickoff time.
    private val diffCallback = object : DiffUtil.ItemCallback<Head2HeadModel>() {
        override fun areItemsTheSame(oldItem: Head2HeadModel, newItem: Head2HeadModel): Boolean {
            return oldItem.matchTime == newItem.matchTime
        }

        override fun areContentsTheSame(oldItem: Head2HeadModel, newItem: Head2HeadModel): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Items reach the adapter only through differ.submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: Head2HeadItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Head2HeadModel) {
            binding.apply {
                // formatDate throws on text that is not "yyyy-MM-dd HH:mm:ss"; such text is shown
                // unchanged, as TextUtils.formatTimeAgo does.
                matchDateTextView.text = try {
                    Head2HeadFragment.formatDate(data.matchTime)
                } catch (e: Exception) {
                    data.matchTime
                }
                homeTeamNameTextView.text = data.homeTeam
                visitorTeamNameTextView.text = data.visitorTeam
                matchResultDetailsTextView.text = data.resultInfo
                Glide.with(root.context)
                    .load(data.homeTeamImage)
                    .placeholder(R.drawable.ic_default)
                    .into(homeTeamLogoImageView)
                Glide.with(root.context)
                    .load(data.visitorTeamImage)
                    .placeholder(R.drawable.ic_default)
                    .into(visitorTeamLogoImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = Head2HeadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(differ.currentList[position])
    }
}
