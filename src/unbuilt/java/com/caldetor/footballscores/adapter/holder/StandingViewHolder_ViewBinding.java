/*
 * Looks up the eight TextViews of a StandingViewHolder by id when ButterKnife.bind runs, and
 * releases them on unbind. A layout used with this holder must contain every one of these ids as a
 * TextView.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;

public class StandingViewHolder_ViewBinding implements Unbinder {
  private StandingViewHolder target;

  public StandingViewHolder_ViewBinding(StandingViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws IllegalStateException here, naming the
    // field. No row is created half-bound.
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.positionTextView, "field 'positionTextView'", TextView.class);
    target.teamNameTextView = Utils.findRequiredViewAsType(source, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    target.playedMatchesTextView = Utils.findRequiredViewAsType(source, R.id.playedMatchesTextView, "field 'playedMatchesTextView'", TextView.class);
    target.winMatchesTextView = Utils.findRequiredViewAsType(source, R.id.winMatchesTextView, "field 'winMatchesTextView'", TextView.class);
    target.loseMatchesTextView = Utils.findRequiredViewAsType(source, R.id.loseMatchesTextView, "field 'loseMatchesTextView'", TextView.class);
    target.drawMatchesTextView = Utils.findRequiredViewAsType(source, R.id.drawMatchesTextView, "field 'drawMatchesTextView'", TextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'pointsTextView'", TextView.class);
    target.goalDifferencesTextView = Utils.findRequiredViewAsType(source, R.id.goalDifferencesTextView, "field 'goalDifferencesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local so its fields can still be nulled after this.target is
    // cleared; a second unbind then throws.
    StandingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here, and the two lists must stay in step
    // when fields change.
    target.positionTextView = null;
    target.teamNameTextView = null;
    target.playedMatchesTextView = null;
    target.winMatchesTextView = null;
    target.loseMatchesTextView = null;
    target.drawMatchesTextView = null;
    target.pointsTextView = null;
    target.goalDifferencesTextView = null;
  }
}
