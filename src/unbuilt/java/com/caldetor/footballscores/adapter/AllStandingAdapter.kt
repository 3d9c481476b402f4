/*
 * Shows a league standings table in a RecyclerView, where section header rows and team rows come
 * mixed in one list. getItemViewType marks a row as a header when its teamId is -100,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills it. Team names
 * come from a local resource table matched by id, and fall back to the row's own team_name.
 * addItems and clearData change the list passed to the constructor in place and then redraw every
 * row.
 */
package com.caldetor.footballscores.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.StandingRow
import com.caldetor.footballscores.databinding.HeaderListViewBinding
import com.caldetor.footballscores.databinding.StandingListItemBinding

class AllStandingAdapter(
   private  val mLayoutInflater:LayoutInflater,
   private var data: ArrayList<StandingRow>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mLayoutInflater.context
    /**
     * teams_ids and teams_names are read once and used as parallel arrays, so the name at index i
     * belongs to the id at index i.
     */
    private val teams_ids = context.resources.getIntArray(R.array.team_ids)
    private val teams_names = context.resources.getStringArray(R.array.teams_names)


    override fun getItemViewType(position: Int): Int {
        // The type comes from the row itself, so headers and teams appear in whatever order the
        // list holds them.
        val standing = data!![position]
        // Rows with team id -100 are section headers
        return if (standing.teamId != -100){
            ITEM}
            else{
                HEADER
            }
        }

    /**
     * These codes pass from getItemViewType to onCreateViewHolder, and any type other than ITEM
     * gets a header view.
     */
    companion object{
        const val ITEM = 1
        private const val HEADER = 0
    }

    class ItemViewHolder(val binding: StandingListItemBinding): RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(val binding: HeaderListViewBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Inflating with attachToRoot set to false takes layout params from the parent and lets
         * RecyclerView attach the view itself.
         */
        return if (viewType == ITEM) {
            val viewBinding = StandingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(viewBinding)
        } else {
            val headerBinding = HeaderListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(headerBinding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val standing = data!![position]
        if (holder is ItemViewHolder){
            val binding = holder.binding
            // Example: a teamId found at index 3 of teams_ids shows teams_names[3], and an id that
            // is not found shows team_name, or an empty string when that is null.
            val teamName:String = if (getTeamNamesIndex(standing.teamId!!.toLong())!=-1){
                teams_names[getTeamNamesIndex(standing.teamId!!.toLong())]
            }else{
                standing.team_name ?: ""
            }
            binding.teamNameTextView.text = teamName
            val overall = standing.overall
            // Holders are recycled, so every field is set on both branches, and the empty strings
            // wipe values left from a row bound earlier.
            if (overall!=null){
                binding.playedMatchesTextView.text = overall.gamesPlayed.toString()
                binding.winMatchesTextView.text = overall.won.toString()
                binding.loseMatchesTextView.text = overall.lost.toString()
                binding.drawMatchesTextView.text = overall.draw.toString()
                binding.positionTextView.text = standing.position.toString()
            } else {
                binding.playedMatchesTextView.text = ""
                binding.winMatchesTextView.text = ""
                binding.loseMatchesTextView.text = ""
                binding.drawMatchesTextView.text = ""
                binding.positionTextView.text = ""
            }
            val total = standing.total
            // Points and goal difference come from total, apart from overall, so either group can
            // show without the other.
            if (total != null){
                binding.pointsTextView.text = total.points.toString()
                binding.goalDifferencesTextView.text = total.goalDifference.toString()
            } else {
                binding.pointsTextView.text = ""
                binding.goalDifferencesTextView.text = ""
            }

        }else if (holder is HeaderViewHolder){
            val binding = holder.binding
            // A header row uses team_name as its section title.
            binding.headerTextView.text = standing.team_name ?: ""

        }

    }




    /**
     * Scans the ids in order and returns the first index whose id equals teamId as a Long, or -1
     * when none matches.
     */
    private fun getTeamNamesIndex(teamId:Long): Int {
        for (index in teams_ids.indices){
            if (teams_ids[index].toLong() == teamId){
                return index
            }
        }
        return -1
    }

    /**
     * A null argument keeps the current rows, while an empty list clears them; the old contents
     * are replaced rather than added to.
     */
    fun addItems(standings:ArrayList<StandingRow>?) {
        if (standings == null)
            return
        data?.clear()
        data?.addAll(standings)
        notifyDataSetChanged()
    }




    fun clearData(){
        data?.clear()
        notifyDataSetChanged()
    }


    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return data?.size ?:0
    }


}
