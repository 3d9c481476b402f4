/*
 * Shows a match's events as a list of rows, each laid out on the home or the visitor side
 * depending on which team the event belongs to. getItemViewType picks the row kind from the item's
 * thirdTeam, and onCreateViewHolder inflates the matching layout. onBindViewHolder binds that
 * layout again and wraps it in a HomeTeamBinding or VisitorTeamBinding, so setData fills both
 * kinds through the same EventTeamBinding calls. The add methods create the list when it is null,
 * change it, and then redraw every row.
 */
package com.caldetor.footballscores.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.ThirdEventsItem
import com.caldetor.footballscores.databinding.EventTeamHomeListItemBinding
import com.caldetor.footballscores.databinding.EventTeamVisitorListItemBinding
import com.caldetor.footballscores.ui.adapter.event_team_binding.EventTeamBinding
import com.caldetor.footballscores.ui.adapter.event_team_binding.HomeTeamBinding
import com.caldetor.footballscores.ui.adapter.event_team_binding.VisitorTeamBinding

class LocalEventsAdapter(
    private val mLayoutInflater: LayoutInflater,
    private var data: ArrayList<ThirdEventsItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = mLayoutInflater.context

    companion object {
        private const val HOME_TEAM = 1
        private const val VISITOR_TEAM = 2
    }

    override fun getItemViewType(position: Int): Int {
        data!!.run {
            // Only the exact value "localteam" gives the home layout; anything else, including
            // null, gives the visitor layout.
            return if (this[position].thirdTeam == "localteam") {
                HOME_TEAM
            } else {
                VISITOR_TEAM
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VISITOR_TEAM) {
            val binding = EventTeamVisitorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder keeps only the root view, so onBindViewHolder builds the typed binding
            // again from itemView each time.
            object : RecyclerView.ViewHolder(binding.root){}
        } else {
            val binding = EventTeamHomeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            object : RecyclerView.ViewHolder(binding.root){}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data!!.let {
            val fixture = it[position]
            // itemViewType is the value getItemViewType returned for this row, so the binding
            // class always matches the inflated layout.
            val binding = if(holder.itemViewType == VISITOR_TEAM){
                VisitorTeamBinding(EventTeamVisitorListItemBinding.bind(holder.itemView))
            }else{
                HomeTeamBinding(EventTeamHomeListItemBinding.bind(holder.itemView))
            }

            setData(fixture, binding)
        }
    }

    private fun setData(fixture: ThirdEventsItem, binding: EventTeamBinding){
        binding.setEventName(fixture.thirdPlayer)

        // Only these three types set an icon and a minute; any other type clears them, so a
        // recycled row shows just the player name.
        when(fixture.thirdType){
            "yellowcard" -> {
                binding.setEventIcon(R.drawable.yellow_rectangle)
                binding.setSubEventName(fixture.thirdMinute)
            }
            "goal" -> {
                binding.setEventIcon(R.drawable.ic_ball)
                binding.setSubEventName(fixture.thirdMinute)
            }
            "redcard" -> {
                binding.setEventIcon(R.drawable.red_rectangle)
                binding.setSubEventName(fixture.thirdMinute)
            }
            else -> {
                binding.setEventIcon(0)
                binding.setSubEventName("")
            }
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    fun addItems(items: ArrayList<ThirdEventsItem>?) {
        // A null or empty batch returns early, without creating the list or redrawing.
        if (items.isNullOrEmpty()) return
        if (data == null) {
            data = arrayListOf()
        }
        // addAll keeps the batch's order at the end, e.g. [a, b] plus [c, d] gives [a, b, c, d].
        data!!.addAll(items)
        notifyDataSetChanged()
    }

    fun addItemsFromTop(items: ArrayList<ThirdEventsItem>?) {
        if (items.isNullOrEmpty()) return
        if (data == null) {
            data = arrayListOf()
        }
        // Inserting at index 0 keeps the batch's own order ahead of the old items, e.g. [c, d]
        // plus [a, b] gives [a, b, c, d].
        data!!.addAll(0, items)
        notifyDataSetChanged()
    }

    /**
     * A null item is ignored; otherwise it goes first or last depending on fromTop.
     */
    fun addItem(item: ThirdEventsItem?, fromTop: Boolean) {
        if (item == null)
            return

        if (data == null) {
            data = arrayListOf()
        }

        if (fromTop) {
            data!!.add(0, item)
        } else {
            data!!.add(item)
        }
        notifyDataSetChanged()
    }

    fun clearData(){
        data?.let {
            // The list is redrawn only when something was removed; a null or already empty list
            // leaves the adapter unchanged.
            if(it.isNotEmpty()){
                it.clear()
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListener
}
