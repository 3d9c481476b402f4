/*
 * Holds one cards-leader row's views: team and player names, player image, red and yellow card
 * counts, and position. ButterKnife binds them once, so an adapter can fill them on each bind.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldetor.footballscores.R;

public class CardsLeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.teamNameTextView)
    public TextView teamNameTextView;
    @BindView(R.id.playedNameTextView)
    public TextView playedNameTextView;
    @BindView(R.id.playerImageView)
    public ImageView playerImageView;
    @BindView(R.id.redcardsTextView)
    public TextView redcardsTextView;
    @BindView(R.id.yellowcardsTextView)
    public TextView yellowcardsTextView;
    @BindView(R.id.positionTextView)
    public TextView positionTextView;
    public View rootView;

    public CardsLeaderViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // rootView is the same object as itemView. The bound fields stay null until
        // ButterKnife.bind returns, and they must not be private.
        ButterKnife.bind(this,itemView);

    }
}
