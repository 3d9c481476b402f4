/*
 * Holds one standings-table row: position, team name, played, won, lost and drawn matches, points
 * and goal difference. Each is a TextView bound by ButterKnife from the row view.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldetor.footballscores.R;

public class StandingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.positionTextView)
    public TextView positionTextView;
    @BindView(R.id.teamNameTextView)
    public TextView teamNameTextView;
    @BindView(R.id.playedMatchesTextView)
    public TextView playedMatchesTextView;
    @BindView(R.id.winMatchesTextView)
    public TextView winMatchesTextView;
    @BindView(R.id.loseMatchesTextView)
    public TextView loseMatchesTextView;
    @BindView(R.id.drawMatchesTextView)
    public TextView drawMatchesTextView;
    @BindView(R.id.pointsTextView)
    public TextView pointsTextView;
    @BindView(R.id.goalDifferencesTextView)
    public TextView goalDifferencesTextView;
    public View rootView;

    public StandingViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Binding runs once per holder, so a recycled holder keeps reusing the same eight view
        // references.
        ButterKnife.bind(this,itemView);

    }
}
