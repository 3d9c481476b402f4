/*
 * Lists SubCategory rows for the news filter dialog. The screen passes lists to differ.submitList;
 * differ diffs each against the last and notifies this adapter. getItemCount and onBindViewHolder
 * read the same differ.currentList, so the count and the bound data stay in step.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldetor.footballscores.databinding.CategoryItemBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.SubCategory

/**
 * Club rows of the news filter dialog. A tap hands the SubCategory to onSubCategorySelected.
 */
class SubCategoriesAdapter(val onNewClickListener: OnNewClickListener) :
    RecyclerView.Adapter<SubCategoriesAdapter.ViewHolder>() {

    /**
     * Rows are matched by id and compared with SubCategory's equals. A changed name on a kept id
     * redraws only that row.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<SubCategory>() {
        override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Items reach the adapter only through differ.submitList (the search box resubmits filtered
     * lists).
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: SubCategory) {
            binding.tagTextView.text = data.name
            // The click listener is replaced on every bind, so a reused row passes along the
            // SubCategory it currently shows.
            binding.root.setOnClickListener {
                onNewClickListener.onSubCategorySelected(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent supplies layout params, and attach false leaves adding the row to
        // RecyclerView.
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(differ.currentList[position])
    }
}
