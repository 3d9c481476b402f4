/*
 * Holds the views of one assist-leader row: team name, player name, player image, assists count
 * and position. ButterKnife fills them from the row view, so an adapter can set them directly.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldetor.footballscores.R;

public class AssistLeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.teamNameTextView)
    public TextView teamNameTextView;
    @BindView(R.id.playedNameTextView)
    public TextView playedNameTextView;
    @BindView(R.id.playerImageView)
    public ImageView playerImageView;
    @BindView(R.id.assistsTextView)
    public TextView assistsTextView;
    @BindView(R.id.positionTextView)
    public TextView positionTextView;
    public View rootView;

    public AssistLeaderViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // The @BindView fields are null until this call returns. They must stay non-private so
        // ButterKnife can assign them.
        ButterKnife.bind(this,itemView);

    }
}
