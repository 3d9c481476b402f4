/*
 * Binds the six view fields of a TopScorerViewHolder to children of a row view by resource id, and
 * later clears them. The constructor must run before unbind, and unbind may succeed only once.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;

public class TopScorerViewHolder_ViewBinding implements Unbinder {
  private TopScorerViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the stated class. The
   * message names the field, so a layout change shows up as soon as the row is bound.
   */
  public TopScorerViewHolder_ViewBinding(TopScorerViewHolder target, View source) {
    this.target = target;

    target.teamNameTextView = Utils.findRequiredViewAsType(source, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    target.playedNameTextView = Utils.findRequiredViewAsType(source, R.id.playedNameTextView, "field 'playedNameTextView'", TextView.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    target.goalsTextView = Utils.findRequiredViewAsType(source, R.id.goalsTextView, "field 'goalsTextView'", TextView.class);
    target.penaltyGoalsTextView = Utils.findRequiredViewAsType(source, R.id.penaltyGoalsTextView, "field 'penaltyGoalsTextView'", TextView.class);
    // The assistsTextView field is filled from the view whose id is assistsNumberTextView.
    target.assistsTextView = Utils.findRequiredViewAsType(source, R.id.assistsNumberTextView, "field 'assistsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TopScorerViewHolder target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNameTextView = null;
    target.playedNameTextView = null;
    target.playerImageView = null;
    target.goalsTextView = null;
    target.penaltyGoalsTextView = null;
    target.assistsTextView = null;
  }
}
