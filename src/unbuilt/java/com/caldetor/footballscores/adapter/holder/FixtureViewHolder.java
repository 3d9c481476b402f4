/*
 * Holds one match row's views: both team names and images, result, time, status and penalty goals.
 * Several field names differ from their ids; for example, match_result is bound to
 * matchResultTextView and visitor_team_image to visitorTeamImageView.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldetor.footballscores.R;

public class FixtureViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.matchResultTextView)
    public TextView match_result;
    @BindView(R.id.home_team_name)
    public TextView home_team_name;
    @BindView(R.id.visitorTeamImageView)
    public ImageView visitor_team_image;
    @BindView(R.id.homeTeamImageView)
    public ImageView homeTeamImageView;
    @BindView(R.id.match_time)
    public TextView match_time;
    @BindView(R.id.visitor_team_name)
    public TextView visitor_team_name;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.penGoals)
    public TextView penGoals;
    public View rootView;

    public FixtureViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // ButterKnife fills all eight fields here, so they must stay non-private.
        ButterKnife.bind(this,itemView);
    }
}
