/*
 * Shows a list of ThirdEventsItem match events in a RecyclerView, putting each row on the home or
 * the visitor side according to the item's thirdTeam text. getItemViewType picks the side and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder binds the row view again and
 * passes an EventTeamBinding wrapper to setData, which picks an icon from thirdType and shows
 * thirdMinute. The list may be null until an add method creates it, and every change to it is
 * followed by a full notifyDataSetChanged refresh.
 */
package com.caldetor.footballscores.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.caldetor.footballscores.R
import com.caldetor.footballscores.adapter.event_team_binding.EventTeamBinding
import com.caldetor.footballscores.adapter.event_team_binding.HomeTeamBinding
import com.caldetor.footballscores.adapter.event_team_binding.VisitorTeamBinding
import com.caldetor.footballscores.data.entity.ThirdEventsItem
import com.caldetor.footballscores.databinding.EventTeamHomeListItemBinding
import com.caldetor.footballscores.databinding.EventTeamVisitorListItemBinding

/**
 * Unlike an adapter given a home team id, this one reads the side from each item alone.
 */
class LocalEventsAdapter(
    private val mLayoutInflater: LayoutInflater,
    private var data: ArrayList<ThirdEventsItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    interface OnItemClickListener

    init {
        this.context = mLayoutInflater.context
    }

    companion object {
        private const val HOME_TEAM = 1
        private const val VISITOR_TEAM = 2
    }

    /**
     * Any view type other than VISITOR_TEAM gets the home layout. The holder keeps no binding, so
     * binding is done again on every bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ViewBinding
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        if(viewType == VISITOR_TEAM) {
            binding = EventTeamVisitorListItemBinding.inflate(
                inflater,
                parent,
                false
            )
        } else {
            binding = EventTeamHomeListItemBinding.inflate(
                inflater,
                parent,
                false
            )
        }
        return object: RecyclerView.ViewHolder(binding.root) {}
    }

    /**
     * The binding class follows the holder's view type, so it always matches the layout that was
     * inflated for that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data!![position]
        val b: EventTeamBinding;
        if (holder.itemViewType === VISITOR_TEAM) {
            val newBinding =
                EventTeamVisitorListItemBinding.bind(holder.itemView)
            b = VisitorTeamBinding(newBinding)
        } else {
            val newBinding =
                EventTeamHomeListItemBinding.bind(holder.itemView)
            b = HomeTeamBinding(newBinding)
        }
        setData(item, b)
    }

    /**
     * For every matched type the detail line is thirdMinute as given, so "67" shows as "67", with
     * no extra-minute handling.
     */
    private fun setData(fixture: ThirdEventsItem, binding: EventTeamBinding) {
        binding.eventName = fixture.thirdPlayer
        // Type names are matched exactly and case-sensitively. Any other thirdType sets eventName
        // and clears the icon and minute.
        if (fixture.thirdType == "yellowcard") {
            binding.eventIcon = R.drawable.yellow_rectangle
            binding.subEventName = fixture.thirdMinute
        } else if (fixture.thirdType == "goal") {
            binding.eventIcon = R.drawable.ic_ball
            binding.subEventName = fixture.thirdMinute
        } else if (fixture.thirdType == "redcard") {
            binding.eventIcon = R.drawable.red_rectangle
            binding.subEventName = fixture.thirdMinute
        } else {
            binding.eventIcon = 0
            binding.subEventName = ""
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact text "localteam" puts a row on the home side. Any other value, including
        // null, gives the visitor layout.
        return if (data!![position].thirdTeam == "localteam") HOME_TEAM else VISITOR_TEAM
    }

    /**
     * Null or empty input is ignored. Otherwise the items are appended at the end, and the list is
     * created first if needed.
     */
    fun addItems(items: ArrayList<ThirdEventsItem>?) {
        if (items != null && !items.isEmpty()) {
            if (data == null) {
                data = ArrayList()
            }
            data!!.addAll(items)
            notifyDataSetChanged()
        }
    }


    fun addItemsFromTop(items: ArrayList<ThirdEventsItem>?) {
        if (items != null && !items.isEmpty()) {
            if (data == null) {
                data = ArrayList()
            }
            // The new items keep their order ahead of the existing ones: [a, b] added to [c] gives
            // [a, b, c].
            data!!.addAll(0, items)
            notifyDataSetChanged()
        }
    }

    /**
     * A null item is ignored. fromTop inserts at index 0; otherwise the item goes at the end.
     */
    fun addItem(item: ThirdEventsItem?, fromTop: Boolean) {
        if (item == null) return
        if (data == null) {
            data = ArrayList()
        }
        if (fromTop)
            data!!.add(0, item)
        else
            data!!.add(item)
        notifyDataSetChanged()
    }

    /**
     * The list is cleared but kept, and the refresh happens only when something was removed.
     */
    fun clearData() {
        if (this.data != null && !this.data!!.isEmpty()) {
            this.data!!.clear()
            this.notifyDataSetChanged()
        }
    }


    /**
     * The count is taken directly from data, so the list must have been supplied or created before
     * the adapter is asked for its size.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }


}
