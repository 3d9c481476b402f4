/*
 * Holds a header row's single text view, bound by ButterKnife from itemView; rootView is that same
 * row view.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldetor.footballscores.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.headerTextView)
    public TextView headerTextView;
    public View rootView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        ButterKnife.bind(this,itemView);
    }
}
