/*
 * Shows a match's fixture events in a RecyclerView, laying each row out on the home or the visitor
 * side depending on whether the event's team id matches the home team id given at construction.
 * getItemViewType picks the side, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder binds that layout again, wraps it in a side-specific EventTeamBinding and
 * passes it to setData. setData fills in a name, an icon and a detail line based on the event
 * type. The event list may be null until an add method creates it, and every change to it triggers
 * a full refresh through notifyDataSetChanged.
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
import com.caldetor.footballscores.data.entity.FixtureEvent
import com.caldetor.footballscores.data.enums.EventTypeEnum
import com.caldetor.footballscores.databinding.EventTeamHomeListItemBinding
import com.caldetor.footballscores.databinding.EventTeamVisitorListItemBinding

/**
 * home_team_id is compared as text against each event's teamId, so the id and the teamId string
 * must use the same format.
 */
class EventsAdapter(private val mLayoutInflater: LayoutInflater, private var data: ArrayList<FixtureEvent>?, private val home_team_id: Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the constructor's inflater; setData uses it only to look up the prefix text for
     * penalty and missed-penalty rows.
     */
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
     * Any view type other than VISITOR_TEAM gets the home layout. The holder is an anonymous
     * subclass that keeps no binding, so onBindViewHolder has to bind the row view again each
     * time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewBinding
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VISITOR_TEAM) {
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
     * The binding class is chosen from the holder's own view type, so it matches the layout
     * inflated for that holder even after the row is recycled. data is non-null here because
     * getItemCount reports 0 while it is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event: FixtureEvent = data!![position]
        val b: EventTeamBinding
        if (holder.getItemViewType() == VISITOR_TEAM) {
            val newBinding = EventTeamVisitorListItemBinding.bind(holder.itemView)
            b = VisitorTeamBinding(newBinding)
        } else {
            val newBinding = EventTeamHomeListItemBinding.bind(holder.itemView)
            b = HomeTeamBinding(newBinding)
        }
        setData(event, b)
    }

    /**
     * Checks the event type against the EventTypeEnum codes in turn. A type that matches no branch
     * sets only eventName.
     */
    fun setData(fixtureEvent: FixtureEvent, binding: EventTeamBinding) {
        binding.eventName = fixtureEvent.playerName
        // A minute of "45" with extraMinute 2 becomes "45+2"; with no extra minute it stays "45".
        val extraMinute: String? = if (fixtureEvent.extraMinute == null) "" else "+" + fixtureEvent.extraMinute
        if (fixtureEvent.type == EventTypeEnum.SUBSTITUTION.code) {
            binding.eventIcon = R.drawable.substitution_icon
            // For a substitution, the related player's name comes before the minute.
            binding.subEventName = fixtureEvent.relatedPlayerName + " " + fixtureEvent.minute + extraMinute
        } else if (fixtureEvent.type == EventTypeEnum.YELLOW_RED.code) {
            binding.eventIcon = R.drawable.red_rectangle
            binding.subEventName = fixtureEvent.minute + extraMinute
        } else if (fixtureEvent.type == EventTypeEnum.RED_CARD.code) {
            binding.eventIcon = R.drawable.red_rectangle
            binding.subEventName = fixtureEvent.minute + extraMinute
        } else if (fixtureEvent.type == EventTypeEnum.YELLOW_CARD.code) {
            binding.eventIcon = R.drawable.yellow_rectangle
            binding.subEventName = fixtureEvent.minute + extraMinute
        } else if (fixtureEvent.type == EventTypeEnum.PENALTY.code) {
            binding.eventIcon = R.drawable.ic_ball
            // The detail line is the localized prefix, the minute, then two spaces and the result.
            binding.subEventName = context?.getString(R.string.pen) + " " + fixtureEvent.minute + extraMinute + "  " + fixtureEvent.result
        } else if (fixtureEvent.type == EventTypeEnum.GOAL.code) {
            binding.eventIcon = R.drawable.ic_ball
            // A goal with no related player gets an empty detail line. Otherwise minute 23 with no
            // extra minute gives the name followed by " 23  " and the result.
            binding.subEventName = fixtureEvent.relatedPlayerName?.let { it + " " + fixtureEvent.minute + extraMinute + "  " + fixtureEvent.result } ?: ""
        } else if (fixtureEvent.type == EventTypeEnum.OWN_GOAL.code) {
            binding.eventIcon = R.drawable.ic_ball
            binding.subEventName = fixtureEvent.relatedPlayerName?.let { it + " " + fixtureEvent.minute + extraMinute + "  " + fixtureEvent.result } ?: ""
        } else if (fixtureEvent.type == EventTypeEnum.MISSED_PENALTY.code) {
            binding.eventIcon = R.drawable.ic_miss_pen
            binding.subEventName = context?.getString(R.string.missed_pen) + " " + fixtureEvent.minute + extraMinute + "  " + fixtureEvent.result
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With home_team_id 85, only a teamId of exactly "85" gives HOME_TEAM. Any other value,
        // including null, gives the visitor layout.
        return if (data!![position].teamId == home_team_id.toString()) HOME_TEAM else VISITOR_TEAM
    }

    /**
     * Null or empty input is ignored. Otherwise the items are appended at the end and the list is
     * created first if needed.
     */
    fun addItems(items: ArrayList<FixtureEvent>?) {
        if (items != null && !items.isEmpty()) {
            if (data == null) {
                data = ArrayList()
            }
            data!!.addAll(items)
            notifyDataSetChanged()
        }
    }


    fun addItemsFromTop(items: ArrayList<FixtureEvent>?) {
        if (items != null && !items.isEmpty()) {
            if (data == null) {
                data = ArrayList()
            }
            // The new items keep their own order ahead of the existing ones: adding [a, b] to [c]
            // gives [a, b, c].
            data!!.addAll(0, items)
            notifyDataSetChanged()
        }
    }

    /**
     * A null item is ignored. fromTop puts the item at index 0; otherwise it goes at the end.
     */
    fun addItem(item: FixtureEvent?, fromTop: Boolean) {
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
     * The list is emptied but kept, and the refresh happens only when something was removed.
     */
    fun clearData() {
        if (this.data != null && !this.data!!.isEmpty()) {
            this.data!!.clear()
            this.notifyDataSetChanged()
        }
    }



    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is bound before the first add.
        return data?.size ?: 0
    }
}
