/*
 * Holds one event row's name, sub-name and icon views, assigned by ButterKnife from itemView when
 * the holder is created.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldetor.footballscores.R;

public class EventViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.sub_event_name)
    public TextView sub_event_name;
    @BindView(R.id.event_name)
    public TextView event_name;
    @BindView(R.id.event_icon)
    public ImageView event_icon;
    public View rootView;

    public EventViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // The three @BindView fields are null until this call, and they must not be private for
        // ButterKnife to set them.
        ButterKnife.bind(this,itemView);
    }
}
