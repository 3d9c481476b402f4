/*
 * Holds a top-scorer row's views: team and player names, image, goals, penalty goals and assists.
 * ButterKnife binds them, and TopScorersAdapter fills them in onBindViewHolder.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldetor.footballscores.R;

public class TopScorerViewHolder extends RecyclerView.ViewHolder{
@BindView(R.id.teamNameTextView)
public TextView teamNameTextView;

@BindView(R.id.playedNameTextView)
public TextView playedNameTextView;

@BindView(R.id.playerImageView)
public ImageView playerImageView;

@BindView(R.id.goalsTextView)
public TextView goalsTextView;

/**
 * The field name assistsTextView differs from its id assistsNumberTextView, and the layout must
 * contain the id, not the field name.
 */
@BindView(R.id.assistsNumberTextView)
public TextView assistsTextView;

@BindView(R.id.penaltyGoalsTextView)
public TextView penaltyGoalsTextView;

    public View rootView;

    public TopScorerViewHolder(View itemView) {
        super(itemView);
      rootView = itemView;
      // The bound fields are null until this returns and must stay non-private for ButterKnife to
      // assign them.
      ButterKnife.bind(this,itemView);
    }
}
