/*
 * Feeds a RecyclerView with one row per DataItem, showing team name, player name, goals, penalty
 * goals, assists and the player's image loaded by Glide. The adapter keeps the list it is given
 * and changes it in place through addItems, addItemsFromTop, addItem and clearData, each of which
 * redraws every row with notifyDataSetChanged. Tapping a row builds a PlayerMainInfo from that
 * row's item and asks the hosting LauncherActivity to show a PlayerDetailsFragment, so the
 * inflater's context must be that activity.
 */
package com.caldetor.footballscores.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.adapter.holder.TopScorerViewHolder;
import com.caldetor.footballscores.data.entity.DataItem;
import com.caldetor.footballscores.data.entity.PlayerMainInfo;
import com.caldetor.footballscores.ui.activities.LauncherActivity;
import com.caldetor.footballscores.ui.fragments.playerDetails.PlayerDetailsFragment;

import java.util.ArrayList;

public class TopScorersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object the caller passed in, so changes made here also show in the
     * caller's list. It may be null: getItemCount then reports zero, and the add methods replace
     * it with a new list.
     */
    private ArrayList<DataItem> data;
    private LayoutInflater mLayoutInflater;
    private int[] teams_ids ;
    private String[] teams_names ;
    private Context context;

    public TopScorersAdapter(LayoutInflater layoutInflater, ArrayList<DataItem> data){
        this.mLayoutInflater =layoutInflater;
        this.data = data;
        context = mLayoutInflater.getContext();
        // Both arrays are read once here from app resources, and their lengths are not checked
        // against each other.
        teams_ids = context.getResources().getIntArray(R.array.team_ids);
        teams_names = context.getResources().getStringArray(R.array.teams_names);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TopScorerViewHolder viewHolder;
        // Every viewType gets the same layout and holder type, which lets onBindViewHolder cast
        // without checking. attachToRoot is false because RecyclerView adds the row itself.
        View view = mLayoutInflater.inflate(R.layout.topscorer_list_item, viewGroup, false);
        viewHolder = new TopScorerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataItem d = data.get(position);
        // The cast holds because onCreateViewHolder only ever returns TopScorerViewHolder.
        TopScorerViewHolder topScorerHolder = (TopScorerViewHolder) holder;
        topScorerHolder.teamNameTextView.setText(d.getTeam().getData().getName());
        topScorerHolder.playedNameTextView.setText(d.getPlayer().getData().getDisplay_name());
        topScorerHolder.goalsTextView.setText(String.valueOf(d.getGoals()));
        topScorerHolder.penaltyGoalsTextView.setText(String.valueOf(d.getPenalty_goals()));
        // Glide ties the request to the context's lifecycle and shows ic_default while the image
        // loads.
        Glide.with(mLayoutInflater.getContext())
                .load(d.getPlayer().getData().getImagePath())
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .into (topScorerHolder.playerImageView);
        topScorerHolder.assistsTextView.setText(String.valueOf(d.getAssists()));

        // The lambda captures d, the item bound at this moment. A recycled holder gets a new
        // listener on its next bind, which replaces this one.
        topScorerHolder.itemView.setOnClickListener(v -> {
            // The cast below requires the inflater's context to be a LauncherActivity; with any
            // other context the click throws ClassCastException.
            PlayerMainInfo info = new PlayerMainInfo(
                    d.getPlayerId(),
                    d.getPlayer().getData().getDisplay_name(),
                    d.getPlayer().getData().getImagePath(),
                    "","",
                    d.getTeam().getData().getName(),
                    d.getTeam().getData().getLogoPath()
            );
            ((LauncherActivity) context)
                    .addDetailsFragment(PlayerDetailsFragment.newInstance(info),  true,"player",
                            true);

        });

    }
    /**
     * Searches teams_ids in order and returns the first matching index, or -1 if there is no
     * match; each int entry widens to long for the compare. Example: with teams_ids {10, 20, 30},
     * teamId 20 returns 1 and teamId 40 returns -1.
     */
    private int getTeamNamesIndex(long teamId) {
        for (int i = 0 ; i < teams_ids.length ; i++){
            if(teams_ids[i] == teamId)
                return i;
        }
        return -1;
    }
    /**
     * Appends only items not already in the list, using DataItem's equals through contains, so a
     * repeat within the batch is dropped once its first copy is added. Null or empty input returns
     * without a redraw. Each contains is a linear scan, so cost grows with list size times batch
     * size.
     */
    public void addItems(ArrayList<DataItem> items){
        if(items==null || items.isEmpty())
            return;
        if(data == null)
            data = new ArrayList<>();
        for(DataItem item : items){
            if(!data.contains(item))
                data.add(item);
        }
        notifyDataSetChanged();
    }
    /**
     * Inserts the whole batch at index 0 in its given order, with no duplicate check. For example,
     * list [C] plus batch [A, B] becomes [A, B, C].
     */
    public void addItemsFromTop(ArrayList<DataItem> items){
        if(items == null || items.isEmpty())
            return;
        if (data == null)
            data =  new ArrayList<>();
        data.addAll(0,items);
        notifyDataSetChanged();
    }

    /**
     * A null item is ignored; otherwise the item goes first or last depending on addToTop, with no
     * duplicate check.
     */
    public void addItem(DataItem item , boolean addToTop){
        if(item == null)
            return;
        if(data == null)
            data = new ArrayList<>();
        if(addToTop)
            data.add(0,item);
        else
            data.add(item);
        notifyDataSetChanged();
    }

    public void clearData(){
        // Notifies only when something was removed, so clearing an empty or null list leaves the
        // view untouched.
        if(data!= null && !data.isEmpty()){
            data.clear();
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

}
