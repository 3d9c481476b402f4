/*
 * Shows a ranked list of assist counts per player, one row per DataItem, with the rank taken from
 * the row position and a photo loaded through Glide behind a default placeholder. The adapter owns
 * its list: the add and clear methods change it and redraw all rows. getItemCount treats a null
 * list as empty, and the first add replaces it with a new ArrayList.
 */
package com.caldetor.footballscores.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.DataItem
import com.caldetor.footballscores.databinding.AssistleaderListItemBinding

class AssistLeaderAdapter(
    private val mLayoutInflater: LayoutInflater,
    private var data: ArrayList<DataItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mLayoutInflater.context
    private val teams_ids = context.resources.getIntArray(R.array.team_ids)
    private val teams_names = context.resources.getStringArray(R.array.teams_names)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = AssistleaderListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root

        // A plain anonymous holder is enough because onBindViewHolder rebinds the views from
        // itemView every time.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val assistLeaderData = data!![position]

        val binding = AssistleaderListItemBinding.bind(holder.itemView)


        binding.apply {
            // Rank is the position plus one, so the first row reads 1 whatever the item holds.
            positionTextView.text = (position + 1).toString()
            teamNameTextView.text = assistLeaderData.team.data.name
            playedNameTextView.text = assistLeaderData.player.data.display_name
            assistsTextView.text = assistLeaderData.assists.toString()

            // centerCrop fills the image view, and the default drawable shows while the load runs.
            Glide.with(playerImageView.context)
                .load(assistLeaderData.player.data.imagePath)
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .into(playerImageView)
        }

    }


    /**
     * Returns the first index whose team id, widened to Long, equals teamId, or -1 if no entry
     * matches.
     */
    private fun getTeamNamesIndex(teamId: Long): Int {
        for (i in teams_ids.indices) {
            if (teams_ids[i].toLong() == teamId)
                return i
        }
        return -1
    }

    fun addItems(items: ArrayList<DataItem>?) {

        if (items.isNullOrEmpty())
            return

        if (data == null)
            data = ArrayList()

        data!!.addAll(items)
        notifyDataSetChanged()
    }

    fun addItemsFromTop(items: ArrayList<DataItem>?) {

        if (items.isNullOrEmpty())
            return

        if (data == null)
            data = ArrayList()

        // The batch is inserted before the existing rows, so every earlier row moves down by the
        // batch size.
        data!!.addAll(0, items)
        notifyDataSetChanged()
    }

    fun addItem(item: DataItem?, fromTop: Boolean) {

        if (item == null)
            return

        if (data == null)
            data = ArrayList()

        if (fromTop)
            data!!.add(0, item)
        else
            data!!.add(item)

        notifyDataSetChanged()
    }

    fun clearData() {
        // A list that is null or already empty returns early, so no redraw is requested.
        if (data.isNullOrEmpty())
            return

        data!!.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return data?.size ?: 0
    }
}
