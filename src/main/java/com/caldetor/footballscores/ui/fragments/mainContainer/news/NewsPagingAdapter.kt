/*
 * Shows pages of news items in a list. The adapter takes items from paging data, and each view
 * holder fills the title, date, cover image and a horizontal row of category tags. Row taps go to
 * the OnNewClickListener given at construction. NewsDiffCallback lets paging compare old and new
 * pages by id and content.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.NewsItemBinding
import com.caldetor.footballscores.ui.adapter.TagsAdapter
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsModel
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.SubCategory

class NewsPagingAdapter(private val onNewClickListener: OnNewClickListener) :
    PagingDataAdapter<NewsModel, NewsPagingAdapter.NewsViewHolder>(NewsDiffCallback())
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding, onNewClickListener)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // getItem can return null for a position whose item is not loaded yet; such rows are left
        // unbound.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    class NewsViewHolder(private val binding: NewsItemBinding, private val onNewClickListener: OnNewClickListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsModel) {
            binding.titleTextView.text = item.title
            binding.authorDateTextView.text = item.created_at

            // Only the first image is used as the cover.
            if (item.images.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(item.images[0])
                    .placeholder(R.drawable.loading)
                    .into(binding.coverImageView)
            } else {
                // Clearing first cancels any load still pending from an earlier bind of this
                // recycled view, so that load cannot replace the logo.
                Glide.with(itemView.context).clear(binding.coverImageView)
                binding.coverImageView.setImageResource(R.drawable.logo)
            }


            // A fresh layout manager and TagsAdapter are made on every bind, so no tag state
            // carries over between items.
            binding.tagsRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            val tagsAdapter = TagsAdapter()
            binding.tagsRecyclerView.adapter = tagsAdapter
            // Categories are shown as tags through the sub-category model
            tagsAdapter.submitList(item.categories.map { SubCategory(it.id, it.name) })

            // The listener is replaced on each bind, so a recycled row reports its current item.
            itemView.setOnClickListener {
                onNewClickListener.onNewClicked(item)
            }
        }
    }

    class NewsDiffCallback : DiffUtil.ItemCallback<NewsModel>() {
        /**
         * Same id means the same article even if its fields changed; the content check then
         * decides whether to rebind.
         */
        override fun areItemsTheSame(oldItem: NewsModel, newItem: NewsModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NewsModel, newItem: NewsModel): Boolean {
            return oldItem == newItem
        }
    }
}
