/*
 * Attaches the player-details layout's views to the fragment's fields: six text views, the player
 * image and the progress bar. The base binding runs first, then each view is looked up by id and
 * must exist with the declared type. unbind clears these fields and then calls the base unbind.
 */
package com.caldetor.footballscores.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public class PlayerDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PlayerDetailsFragment target;

  public PlayerDetailsFragment_ViewBinding(PlayerDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.home_team_result = Utils.findRequiredViewAsType(source, R.id.home_team_result, "field 'home_team_result'", TextView.class);
    target.home_team_name = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'home_team_name'", TextView.class);
    target.match_time = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'match_time'", TextView.class);
    target.visitor_team_name = Utils.findRequiredViewAsType(source, R.id.visitor_team_name, "field 'visitor_team_name'", TextView.class);
    target.visitor_team_result = Utils.findRequiredViewAsType(source, R.id.visitor_team_result, "field 'visitor_team_result'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // Throws if the layout has no playerimageView or that view is not an ImageView.
    target.playerimageView = Utils.findRequiredViewAsType(source, R.id.playerimageView, "field 'playerimageView'", ImageView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayerDetailsFragment target = this.target;
    // Repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_team_result = null;
    target.home_team_name = null;
    target.match_time = null;
    target.visitor_team_name = null;
    target.visitor_team_result = null;
    target.status = null;
    target.playerimageView = null;
    target.loadingProgressBar = null;

    // The base views are released after this class's own fields.
    super.unbind();
  }
}
