/*
 * Holds a champion row's image and its more button, bound by ButterKnife from the row view;
 * rootView is that same row view.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldetor.footballscores.R;

public class ChampionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.championImageView)
    public ImageView championImageView;
    @BindView(R.id.moreImageButton)
    public ImageButton moreImageButton;
    public View rootView;

    public ChampionViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        ButterKnife.bind(this,itemView);

    }
}
