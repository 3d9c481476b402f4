/*
 * Lists Category rows for the news filter dialog. Each submitted list is diffed by differ against
 * the one before it, and the resulting changes are dispatched to this adapter. Row count and
 * binding both come from differ.currentList, so a filtered list shows as soon as its diff is
 * applied.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldetor.footballscores.databinding.CategoryItemBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.Category

/**
 * Championship rows of the news filter dialog. A tap hands the whole Category (with its
 * sub-categories) to onCategorySelected.
 */
class CategoriesAdapter(val onNewClickListener: OnNewClickListener) :
    RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    /**
     * Categories are matched by id, and contents are compared with Category's equals. A filtered
     * list that keeps some ids therefore only inserts and removes the rows that differ.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Items reach the adapter only through differ.submitList (the search box resubmits filtered
     * lists).
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Category) {
            binding.tagTextView.text = data.name
            // The lambda captures the Category bound here. Because it is reset on each bind, a
            // recycled row reports the item it now shows.
            binding.root.setOnClickListener {
                onNewClickListener.onCategorySelected(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The root is not attached here; RecyclerView attaches it when the row is laid out.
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
