/*
 * Shows a list of StandingRow entries as standings-table rows in a RecyclerView, each row showing
 * a rank, a team name and match statistics. A team's name is swapped for the resource name at the
 * same index when its id appears in the team_ids resource array. The add and clear methods change
 * the backing list in place and then call notifyDataSetChanged, so every visible row is bound
 * again after any change.
 */
package com.caldetor.footballscores.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.StandingRow
import com.caldetor.footballscores.databinding.StandingListItemBinding

class StandingAdapter(private val mLayoutInflater: LayoutInflater, private var data: ArrayList<StandingRow>?) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Reassigned in both onCreateViewHolder and onBindViewHolder, so it only ever refers to the
     * views of the row handled most recently.
     */
    private var binding: StandingListItemBinding? = null
    private val context: Context = mLayoutInflater.context
    /**
     * team_ids and teams_names are read as parallel arrays: if team_ids[3] is 85, team 85 is shown
     * as teams_names[3].
     */
    private val teams_ids: IntArray = context.resources.getIntArray(R.array.team_ids)
    private val teams_names: Array<String> = context.resources.getStringArray(R.array.teams_names)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        binding = StandingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding!!.root
        // The holder has no fields of its own; onBindViewHolder finds the row's views again from
        // itemView each time.
        return object : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Bind to the views of the holder being bound, not the last inflated row
        binding = StandingListItemBinding.bind(holder.itemView)
        // Binding needs data to be non-null, and getItemCount relies on the same thing.
        val standingRowEntry = data!![position]
        try {
            var team_name = standingRowEntry.team_name
            // Falls back to the name carried by the row when the id is not in team_ids (index -1).
            if (getTeamNamesIndex(standingRowEntry.teamId.toLong()) != -1) {
                team_name = teams_names[getTeamNamesIndex(standingRowEntry.teamId.toLong())]
            }
            binding!!.teamNameTextView.text = team_name
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The rank comes from list order, not from the row: index 0 is shown as 1.
        binding!!.positionTextView.text = (position + 1).toString()
        // Played, won, lost and draw come from overall, while points and goal difference come from
        // total.
        binding!!.playedMatchesTextView.text = standingRowEntry.overall.gamesPlayed.toString()
        binding!!.winMatchesTextView.text = standingRowEntry.overall.won.toString()
        binding!!.loseMatchesTextView.text = standingRowEntry.overall.lost.toString()
        binding!!.drawMatchesTextView.text = standingRowEntry.overall.draw.toString()
        binding!!.pointsTextView.text = standingRowEntry.total.points.toString()
        binding!!.goalDifferencesTextView.text = standingRowEntry.total.goalDifference.toString()
    }

    /**
     * Scans linearly and returns the first matching index, or -1 when no id matches.
     */
    private fun getTeamNamesIndex(teamId: Long): Int {
        for (i in teams_ids.indices) {
            if (teams_ids[i].toLong() == teamId) {
                return i
            }
        }
        return -1
    }

    fun addItems(items: ArrayList<StandingRow>?) {

        // A null or empty list does nothing and triggers no refresh; the backing list is only
        // created when there is something to add.
        if (items != null && !items.isEmpty()) {
            if (data == null) {
                data = ArrayList()
            }
            data!!.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun addItemsFromTop(items: ArrayList<StandingRow>?) {

        if (items != null && !items.isEmpty()) {
            if (data == null) {
                data = ArrayList()
            }
            // Prepends in the given order: adding [A, B] to [C] gives [A, B, C].
            data!!.addAll(0, items)
            notifyDataSetChanged()
        }
    }

    fun addItem(item: StandingRow?, fromTop: Boolean) {
        // A null item is ignored.
        item ?: return
        if (data == null) {
            data = ArrayList()
        }
        if (fromTop) {
            data!!.add(0, item)
        } else {
            data!!.add(item)
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        // Notifies only when rows were actually removed.
        if (data != null && !data!!.isEmpty()) {
            data!!.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }
}
