/*
 * Binds the eight views of a FixtureViewHolder by id and clears them on unbind. ButterKnife.bind
 * finds this class by its name, and the ids used here differ from some field names.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;

public class FixtureViewHolder_ViewBinding implements Unbinder {
  private FixtureViewHolder target;

  public FixtureViewHolder_ViewBinding(FixtureViewHolder target, View source) {
    this.target = target;

    // The third argument is only the field name used in the error message. The id in the second
    // argument decides which view is found, so renaming the id in the layout breaks the lookup
    // even if the field name stays the same.
    target.match_result = Utils.findRequiredViewAsType(source, R.id.matchResultTextView, "field 'match_result'", TextView.class);
    target.home_team_name = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'home_team_name'", TextView.class);
    target.visitor_team_image = Utils.findRequiredViewAsType(source, R.id.visitorTeamImageView, "field 'visitor_team_image'", ImageView.class);
    target.homeTeamImageView = Utils.findRequiredViewAsType(source, R.id.homeTeamImageView, "field 'homeTeamImageView'", ImageView.class);
    target.match_time = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'match_time'", TextView.class);
    target.visitor_team_name = Utils.findRequiredViewAsType(source, R.id.visitor_team_name, "field 'visitor_team_name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.penGoals = Utils.findRequiredViewAsType(source, R.id.penGoals, "field 'penGoals'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy before nulling this.target makes a second unbind throw
    // IllegalStateException.
    FixtureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight references are cleared, matching the eight assigned in the constructor; a field
    // added to the holder needs a line in both places.
    target.match_result = null;
    target.home_team_name = null;
    target.visitor_team_image = null;
    target.homeTeamImageView = null;
    target.match_time = null;
    target.visitor_team_name = null;
    target.status = null;
    target.penGoals = null;
  }
}
