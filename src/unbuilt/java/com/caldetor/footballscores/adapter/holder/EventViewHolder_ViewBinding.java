/*
 * Fills the three views of an EventViewHolder by id when ButterKnife.bind runs, and its unbind
 * clears them. A repeated unbind is rejected with an exception.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;

public class EventViewHolder_ViewBinding implements Unbinder {
  private EventViewHolder target;

  public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
    this.target = target;

    // Each call fails with IllegalStateException naming the field when the id is absent or the
    // view is not the requested class.
    target.sub_event_name = Utils.findRequiredViewAsType(source, R.id.sub_event_name, "field 'sub_event_name'", TextView.class);
    target.event_name = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'event_name'", TextView.class);
    target.event_icon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'event_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below, after this.target is
    // cleared to mark the binding as spent.
    EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub_event_name = null;
    target.event_name = null;
    target.event_icon = null;
  }
}
