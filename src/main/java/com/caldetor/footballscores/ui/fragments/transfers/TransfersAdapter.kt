/*
 * Shows transfers in a RecyclerView, one row each, from the list held by differ. A new list goes
 * in through differ.submitList: AsyncListDiffer compares it with the current one on a background
 * thread, using diffCallback, and then notifies this adapter of the changed rows itself.
 * getItemCount and onBindViewHolder read differ.currentList, so lists must be handed to differ
 * rather than changed in place. Each bound row sets three texts and starts a Glide load for the
 * team logo.
 */
package com.caldetor.footballscores.ui.fragments.transfers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.TransferItem
import com.caldetor.footballscores.databinding.TransferItemBinding

/**
 * One row per transfer: the player, the team they joined with its logo, and the amount.
 */
class TransfersAdapter : RecyclerView.Adapter<TransfersAdapter.ViewHolder>() {

    /**
     * Rows are matched by playerName alone, so two transfers of the same player count as one
     * identity: a change in their other fields rebinds the row instead of moving it.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<TransferItem>() {
        override fun areItemsTheSame(oldItem: TransferItem, newItem: TransferItem): Boolean {
            return oldItem.playerName == newItem.playerName
        }

        override fun areContentsTheSame(oldItem: TransferItem, newItem: TransferItem): Boolean {
            // Relies on TransferItem's equals; a false result makes the differ rebind that row.
            return oldItem == newItem
        }
    }

    /**
     * Owns the displayed list and sends this adapter's change notifications after each diff.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder(val binding: TransferItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: TransferItem) {
            binding.apply {
                playerNameTextView.text = data.playerName
                teamNameTextView.text = data.toTeamName
                // The amount is shown through its plain toString, with no currency or digit
                // grouping.
                transferAmountTextView.text = data.amount.toString()
                // Glide shows ic_default while the logo loads, and a new into() on a recycled
                // row's ImageView replaces that view's earlier load.
                Glide.with(root.context)
                    .load(data.toTeamImageView)
                    .placeholder(R.drawable.ic_default)
                    .into(teamImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = TransferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(differ.currentList[position])
    }
}
