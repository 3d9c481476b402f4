/*
 * Wires `StatsFragment`'s annotated view fields to views found in the given root, after the base
 * binding runs. `unbind` nulls those fields again and then lets the base class clean up.
 */
package com.caldetor.footballscores.ui.fragments.stats;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;

public class StatsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StatsFragment target;

  public StatsFragment_ViewBinding(StatsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The two possession views are optional: if the layout lacks them, the fields become null
    // instead of failing.
    target.localPossessionTextView = Utils.findOptionalViewAsType(source, R.id.localPossessionTextView, "field 'localPossessionTextView'", TextView.class);
    target.visitorPossessionTextView = Utils.findOptionalViewAsType(source, R.id.visitorPossessionTextView, "field 'visitorPossessionTextView'", TextView.class);
    // Required: ButterKnife throws if the layout has no view with this id.
    target.statsRecyclerView = Utils.findRequiredViewAsType(source, R.id.statsRecyclerView, "field 'statsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatsFragment target = this.target;
    // Clearing the target first makes a second `unbind` call fail instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localPossessionTextView = null;
    target.visitorPossessionTextView = null;
    target.statsRecyclerView = null;

    // The subclass fields are released before the base binding's own cleanup.
    super.unbind();
  }
}
