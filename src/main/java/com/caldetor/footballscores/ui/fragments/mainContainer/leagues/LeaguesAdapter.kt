/*
 * Shows LeagueData rows. The screen submits lists to differ, which computes the changes with
 * diffCallback in the background and then dispatches the updates to this adapter. getItemCount and
 * onBindViewHolder both read differ.currentList, so the count and the bound rows come from the
 * same snapshot.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.leagues

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.LeagueData
import com.caldetor.footballscores.databinding.LeagueItemBinding

/**
 * One row per league: logo and name. A tap on a row is reported to the listener, which gets no row
 * data (OnLeagueListener.onLeagueClicked takes no arguments).
 */
class LeaguesAdapter(val onLeagueListener: OnLeagueListener) :
    RecyclerView.Adapter<LeaguesAdapter.ViewHolder>() {

    /**
     * Rows are matched by league id. A league whose id stays the same but whose fields change is
     * redrawn in place.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<LeagueData>() {
        override fun areItemsTheSame(oldItem: LeagueData, newItem: LeagueData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LeagueData, newItem: LeagueData): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Items reach the adapter only through differ.submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: LeagueItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: LeagueData) {
            binding.apply {
                leaugeNameTextView.text = data.name
                // ic_default shows until imagePath loads. A new request into leaugeImageView
                // replaces the one left by a recycled row.
                Glide.with(root.context)
                    .load(data.imagePath)
                    .placeholder(R.drawable.ic_default)
                    .into(leaugeImageView)
                // The listener is set again on every bind, so a recycled row never keeps the
                // previous row's handler.
                root.setOnClickListener {
                    onLeagueListener.onLeagueClicked()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attach false lets RecyclerView add the row to the list itself.
        val binding = LeagueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(differ.currentList[position])
    }
}
