/*
 * Connects FixtureDetailsFragment's nine view fields to views found by resource id under a root
 * view, and clears them on unbind. The constructor lets the base binding run first, then looks up
 * each field with Utils.findRequiredViewAsType, which fails if a view is missing or of another
 * type; the quoted field name is used in that error. unbind releases these fields before calling
 * the base unbind.
 */
package com.caldetor.footballscores.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public class FixtureDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FixtureDetailsFragment target;

  /**
   * super runs first, so the base fragment's bindings are in place before this subclass assigns
   * its own fields.
   */
  public FixtureDetailsFragment_ViewBinding(FixtureDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.home_team_result = Utils.findRequiredViewAsType(source, R.id.home_team_result, "field 'home_team_result'", TextView.class);
    target.home_team_name = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'home_team_name'", TextView.class);
    target.match_time = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'match_time'", TextView.class);
    target.visitor_team_name = Utils.findRequiredViewAsType(source, R.id.visitor_team_name, "field 'visitor_team_name'", TextView.class);
    target.visitor_team_result = Utils.findRequiredViewAsType(source, R.id.visitor_team_result, "field 'visitor_team_result'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemsRecyclerView, "field 'itemsRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FixtureDetailsFragment target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_team_result = null;
    target.home_team_name = null;
    target.match_time = null;
    target.visitor_team_name = null;
    target.visitor_team_result = null;
    target.status = null;
    target.itemsRecyclerView = null;
    target.refreshLayout = null;
    target.loadingProgressBar = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
