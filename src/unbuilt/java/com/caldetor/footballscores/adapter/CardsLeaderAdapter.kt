/*
 * Shows a ranked list of card leaders, where each row has a rank, a team, a player name, red and
 * yellow card counts and a player photo loaded through Glide. onCreateViewHolder wraps the
 * inflated layout in an anonymous ViewHolder, and onBindViewHolder binds that layout again from
 * itemView. The add methods append or prepend one item or a batch and create the list when it is
 * still null. clearData empties it, and each change calls notifyDataSetChanged.
 */
package com.caldetor.footballscores.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.DataItem
import com.caldetor.footballscores.databinding.CardsleaderListItemBinding

class CardsLeaderAdapter (
    private  val mLayoutInflater: LayoutInflater,
    private var data: ArrayList<DataItem>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mLayoutInflater.context
    private val teams_ids = context.resources.getIntArray(R.array.team_ids)
    private val teams_names = context.resources.getStringArray(R.array.teams_names)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewBinding = CardsleaderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // No holder subclass holds the binding, so each bind must look the views up again.
        return object: RecyclerView.ViewHolder(viewBinding.root){}

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val standing = data!![position]
        val binding = CardsleaderListItemBinding.bind(holder.itemView)

        // The rank shown is the index plus one, so it reflects list order: the third item shows 3
        // whatever its card counts.
        binding.positionTextView.text = (position+1).toString()
        binding.teamNameTextView.text = standing.team.data.name
        binding.playedNameTextView.text = standing.player.data.display_name
        binding.redcardsTextView.text = standing.redcards.toString()
        binding.yellowcardsTextView.text = standing.yellowcards.toString()


        // ic_default shows while the photo loads, and the load is bound to the row's ImageView,
        // replacing any earlier request into it.
        Glide.with(binding.playerImageView.context)
            .load(standing.player.data.imagePath)
            .centerCrop()
            .placeholder(R.drawable.ic_default)
            .into(binding.playerImageView)
    }

    /**
     * Returns the index of the first matching id, or -1 when nothing matches.
     */
    private fun getTeamNamesIndex(teamId:Long): Int {
        for (index in teams_ids.indices){
            if (teams_ids[index].toLong() == teamId){
                return index
            }
        }
        return -1
    }

    fun addItems(standings:ArrayList<DataItem>?) {
        // A null or empty input leaves the list and the display as they were.
        if (standings==null || standings.isEmpty())
            return
        if (data==null){
            data = ArrayList()
        }
        data!!.addAll(standings)
        notifyDataSetChanged()
    }

    fun addItemsFromTop(standings:ArrayList<DataItem> ?) {
        if (standings==null || standings.isEmpty())
            return
        if (data==null){
            data = ArrayList()
        }
        // Inserting at index 0 puts the whole batch, in its given order, ahead of the current
        // rows.
        data!!.addAll(0,standings)
        notifyDataSetChanged()
    }

    fun addItem(standing: DataItem ?, addFromTop: Boolean) {
        if (standing==null)
            return
        if (data==null){
            data = ArrayList()
        }
        // With addFromTop the item goes in at index 0, otherwise it is appended.
        if (addFromTop){
            data!!.add(0,standing)
        }else{
            data!!.add(standing)
        }
        notifyDataSetChanged()
    }

    fun clearData(){
        data?.let {
            // An already empty list skips the refresh.
            if (it.isNotEmpty()) {
                it.clear()
                notifyDataSetChanged()
            }
        }
    }


    override fun getItemCount(): Int {
        // Zero rows while the list is null.
        return data?.size ?: 0
    }


}
