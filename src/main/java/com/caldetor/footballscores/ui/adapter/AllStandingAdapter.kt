/*
 * Feeds a RecyclerView with one flat list that mixes group headers and team standing rows, picking
 * a layout per position by the element's class. For each row it shows the position, the counts
 * taken from detail entries chosen by type_id, a computed goal difference and the points. Team
 * names come from two resource arrays matched by index, with the API name as fallback. addItems
 * and clearData change the given list in place and redraw everything.
 */
package com.caldetor.footballscores.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.seasonStandings.SeasonStandingsResponse
import com.caldetor.footballscores.databinding.HeaderListViewBinding
import com.caldetor.footballscores.databinding.StandingListItemBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding.SeasonStandingFragment

class AllStandingAdapter(
    private val mLayoutInflater: LayoutInflater,
    private var data: ArrayList<Any>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context = mLayoutInflater.context
    /**
     * Read as parallel arrays: the name at index i belongs to the id at index i, so both arrays
     * must have the same order and length.
     */
    private val teams_ids = context.resources.getIntArray(R.array.team_ids)
    private val teams_names = context.resources.getStringArray(R.array.teams_names)

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only GroupHeader maps to HEADER; every other element is an ITEM, and onBindViewHolder
        // casts it to SeasonStandingsResponse, so the list should hold only these two types.
        return when (data!![position]) {
            is SeasonStandingFragment.GroupHeader -> {
                HEADER
            }

            is SeasonStandingsResponse -> {
                ITEM
            }

            else -> {
                ITEM
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            val binding = StandingListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding)
        } else {
            val binding = HeaderListViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            HeaderViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val header = data!![position] as SeasonStandingFragment.GroupHeader
                // Set the data to UI components of header here
                holder.binding.headerTextView.text = header.groupName
            }

            is ItemViewHolder -> {
                val item = data!![position] as SeasonStandingsResponse
                // Set the data to UI components of item here
                holder.binding.apply {
                    positionTextView.text = item.position.toString()
                    // The lookup runs twice per bind; when the id is not found it returns -1 and
                    // the participant's own name is shown instead.
                    teamNameTextView.text =
                        if (getTeamNamesIndex(item.participant.id.toLong()) != -1) teams_names[getTeamNamesIndex(
                            item.participant.id.toLong()
                        )] else item.participant.name
                    // If no detail entry has the type_id, the nullable value turns into the string
                    // "null".
                    playedMatchesTextView.text =
                        item.details.find { it.type_id == 129 }?.value.toString()
                    winMatchesTextView.text =
                        item.details.find { it.type_id == 130 }?.value.toString()
                    drawMatchesTextView.text =
                        item.details.find { it.type_id == 131 }?.value.toString()
                    loseMatchesTextView.text =
                        item.details.find { it.type_id == 132 }?.value.toString()
                    // Each total needs both of its detail entries; if either is missing the total
                    // is null. Example: entries 139=10 and 145=8 give 18, entries 140=5 and 146=4
                    // give 9, so the difference shown is 9.
                    val goalsFor = item.details.find { it.type_id == 139 }?.value?.let { gf ->
                        item.details.find { it.type_id == 145 }?.value?.let { ga ->
                            gf + ga
                        }
                    }
                    val goalAgainst = item.details.find { it.type_id == 140 }?.value?.let { gf ->
                        item.details.find { it.type_id == 146 }?.value?.let { ga ->
                            gf + ga
                        }
                    }
                    // Without goals scored the difference is shown as 0
                    goalDifferencesTextView.text =
                        (goalsFor?.let { it - (goalAgainst ?: 0) } ?: 0).toString()

                    pointsTextView.text = item.points.toString()
                }

            }
        }
    }

    /**
     * Linear scan over the id array that returns the first matching index, or -1 when none
     * matches.
     */
    private fun getTeamNamesIndex(teamId: Long): Int {
        val size = teams_ids.size
        for (i in 0 until size) {
            val id: Int = teams_ids[i]
            if (id.toLong() == teamId) return i
        }
        return -1
    }

    // Replace the current items with the given list
    fun addItems(items: List<Any>?) {
        // A null list leaves the current rows untouched; an empty list clears them.
        if (items == null) return
        data?.clear()
        data?.addAll(items)
        notifyDataSetChanged()
    }

    fun clearData() {
        data?.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null data list reports zero rows, so the positional data!! lookups above are never
        // called.
        return data?.size ?: 0
    }

    // ViewHolder for headers
    class HeaderViewHolder(val binding: HeaderListViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    // ViewHolder for items
    class ItemViewHolder(val binding: StandingListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
