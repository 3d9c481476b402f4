/*
 * Builds the event timeline of one fixture and splits its rows into a home layout and a visitor
 * layout by comparing each event's teamId with the home id passed in. getItemViewType picks the
 * layout and onCreateViewHolder inflates it. onBindViewHolder wraps the bound view in
 * HomeTeamBinding or VisitorTeamBinding, so setData can fill either one through the shared
 * EventTeamBinding calls. setData turns the event type code into an icon and a text line built
 * from minute, related player and result. The list is owned here and changes only through the add
 * and clear methods, each of which redraws all rows.
 */
package com.caldetor.footballscores.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.FixtureEvent
import com.caldetor.footballscores.data.enums.EventTypeEnum
import com.caldetor.footballscores.databinding.EventTeamHomeListItemBinding
import com.caldetor.footballscores.databinding.EventTeamVisitorListItemBinding
import com.caldetor.footballscores.ui.adapter.event_team_binding.EventTeamBinding
import com.caldetor.footballscores.ui.adapter.event_team_binding.HomeTeamBinding
import com.caldetor.footballscores.ui.adapter.event_team_binding.VisitorTeamBinding

class EventsAdapter(
    private val mLayoutInflater: LayoutInflater,
    private var data: ArrayList<FixtureEvent>?,
    private val home_team_id: Long
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mLayoutInflater.context

    companion object {
        /**
         * These view type values are returned by getItemViewType and read back when holders are
         * created and bound; any value other than VISITOR_TEAM gets the home layout.
         */
        private const val HOME_TEAM = 1
        private const val VISITOR_TEAM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = if (viewType == VISITOR_TEAM)
            EventTeamVisitorListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        else
            EventTeamHomeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root

        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = data!![position]

        val binding =
            if (holder.itemViewType == VISITOR_TEAM)
                // The same view type that chose the layout in onCreateViewHolder chooses the
                // wrapper here, so each binding class is bound only to the layout it was generated
                // for.
                VisitorTeamBinding(EventTeamVisitorListItemBinding.bind(holder.itemView))
            else HomeTeamBinding(EventTeamHomeListItemBinding.bind(holder.itemView))

        setData(event, binding)
    }

    fun setData(fixtureEvent: FixtureEvent, binding: EventTeamBinding) {

        binding.setEventName(fixtureEvent.playerName)
        // Extra time is appended with a plus sign: minute 90 with extraMinute 3 shows as "90+3",
        // and a null extraMinute adds nothing, giving "90".
        val extra_minute = if (fixtureEvent.extraMinute == null) "" else "+" + fixtureEvent.extraMinute

        // A null type or an unlisted code falls to the else branch, which clears eventIcon and
        // subEventName so a recycled row shows only eventName.
        when (fixtureEvent.type?.code) {

            // SUBSTITUTION
            EventTypeEnum.SUBSTITUTION.code -> {
                binding.setEventIcon(R.drawable.substitution_icon)
                // The substitution line is the related player name, a space, then the minute with
                // any extra time.
                binding.setSubEventName("${fixtureEvent.relatedPlayerName} ${fixtureEvent.minute}$extra_minute")
            }

            // CARDS
            EventTypeEnum.YELLOW_RED.code -> {
                // A second yellow uses the same red icon and minute-only text as a straight red
                // card.
                binding.setEventIcon(R.drawable.red_rectangle)
                binding.setSubEventName("${fixtureEvent.minute}$extra_minute")
            }

            EventTypeEnum.RED_CARD.code -> {
                binding.setEventIcon(R.drawable.red_rectangle)
                binding.setSubEventName("${fixtureEvent.minute}$extra_minute")
            }

            EventTypeEnum.YELLOW_CARD.code -> {
                binding.setEventIcon(R.drawable.yellow_rectangle)
                binding.setSubEventName("${fixtureEvent.minute}$extra_minute")
            }

            // GOALS
            EventTypeEnum.PENALTY.code -> {
                binding.setEventIcon(R.drawable.ic_ball)
                // The penalty line is the localized pen label, the minute, then two spaces and the
                // result string.
                binding.setSubEventName(
                    "${context.getString(R.string.pen)} ${fixtureEvent.minute}$extra_minute  ${fixtureEvent.result}")
            }

            EventTypeEnum.GOAL.code -> {
                binding.setEventIcon(R.drawable.ic_ball)
                // A goal with no related player name shows an empty sub line, so even the minute
                // is left out.
                binding.setSubEventName(if (fixtureEvent.relatedPlayerName != null)
                    "${fixtureEvent.relatedPlayerName} ${fixtureEvent.minute}$extra_minute  ${fixtureEvent.result}"
                else
                    "")
            }

            EventTypeEnum.OWN_GOAL.code -> {
                binding.setEventIcon(R.drawable.ic_ball)
                binding.setSubEventName(if (fixtureEvent.relatedPlayerName != null)
                    "${fixtureEvent.relatedPlayerName} ${fixtureEvent.minute}$extra_minute  ${fixtureEvent.result}"
                else
                    "")
            }

            EventTypeEnum.MISSED_PENALTY.code -> {
                // A missed penalty has the same text shape as a scored one, with the result after
                // the minute, but uses its own icon.
                binding.setEventIcon(R.drawable.ic_miss_pen)
                binding.setSubEventName(
                    "${context.getString(R.string.missed_pen)} ${fixtureEvent.minute}$extra_minute  ${fixtureEvent.result}")
            }

            else -> {
                binding.setEventIcon(0)
                binding.setSubEventName("")
            }

        }
    }


    override fun getItemViewType(position: Int): Int {
        val player = data!![position]

        // teamId is compared as text with the home id turned into a string, so only an exact
        // string match counts as home; every other event, a null teamId included, gets the visitor
        // layout.
        return if (player.teamId == home_team_id.toString())
            HOME_TEAM
        else
            VISITOR_TEAM
    }

    fun addItems(items: ArrayList<FixtureEvent>?) {

        if (items.isNullOrEmpty())
            return

        if (data == null)
            data = ArrayList()

        data!!.addAll(items)
        // notifyDataSetChanged rebinds every row, so view types are worked out again for all
        // positions after each change.
        notifyDataSetChanged()
    }

    fun addItemsFromTop(items: ArrayList<FixtureEvent>?) {

        if (items.isNullOrEmpty())
            return

        if (data == null)
            data = ArrayList()

        // The batch goes in ahead of the existing events and keeps its own order.
        data!!.addAll(0, items)
        notifyDataSetChanged()
    }

    fun addItem(item: FixtureEvent?, fromTop: Boolean) {

        if (item == null)
            return

        if (data == null)
            data = ArrayList()

        if (fromTop)
            // With fromTop the single event goes to index 0 and every other event shifts down by
            // one.
            data!!.add(0, item)
        else
            data!!.add(item)

        notifyDataSetChanged()
    }

    fun clearData() {
        if (data.isNullOrEmpty())
            return

        data!!.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    interface OnItemClickListener
}
