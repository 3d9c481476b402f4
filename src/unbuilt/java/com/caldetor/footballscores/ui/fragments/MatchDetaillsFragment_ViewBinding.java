/*
 * Attaches the match-details layout's views to the fragment's fields, and later detaches them. The
 * constructor lets the base binding bind its own views first. It then looks up each id in the
 * source view. Each view must exist and must have the declared type. unbind works in the reverse
 * order: it nulls this class's fields and only then hands off to the base, so the base's views are
 * released last.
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

public class MatchDetaillsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only while the bindings are live; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private MatchDetaillsFragment target;

  public MatchDetaillsFragment_ViewBinding(MatchDetaillsFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted field name goes into that error message.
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
    MatchDetaillsFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment even though the
    // local copy is still used below.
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

    // The base unbind runs last, after this subclass has released its own views.
    super.unbind();
  }
}
