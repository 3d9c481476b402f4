/*
 * Turns a list of SubCategory entries into text labels. ListAdapter diffs each submitted list in
 * the background with DiffCallback, then binds each row from getItem.
 */
package com.caldetor.footballscores.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldetor.footballscores.databinding.CategoryItemBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.SubCategory

/**
 * The tags strip of a news row: one label per entry, not clickable.
 */
class TagsAdapter : ListAdapter<SubCategory, TagsAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing parent with attach false gives the row its layout params without adding it,
         * since RecyclerView attaches rows itself.
         */
        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tagTextView.text = getItem(position).name
    }

    /**
     * An entry with an unchanged id is updated in place rather than removed and reinserted.
     * Contents are compared with SubCategory's equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<SubCategory>() {
        override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem == newItem
        }
    }
}
