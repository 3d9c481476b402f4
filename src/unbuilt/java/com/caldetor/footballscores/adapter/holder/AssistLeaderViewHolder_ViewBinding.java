/*
 * Assigns an AssistLeaderViewHolder's views by id, and unbind later clears them.
 * ButterKnife.bind(holder, view) finds this class by its name and calls the constructor.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;

public class AssistLeaderViewHolder_ViewBinding implements Unbinder {
  private AssistLeaderViewHolder target;

  public AssistLeaderViewHolder_ViewBinding(AssistLeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has a different class. A layout change therefore fails at bind
    // time rather than later.
    target.teamNameTextView = Utils.findRequiredViewAsType(source, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    target.playedNameTextView = Utils.findRequiredViewAsType(source, R.id.playedNameTextView, "field 'playedNameTextView'", TextView.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    target.assistsTextView = Utils.findRequiredViewAsType(source, R.id.assistsTextView, "field 'assistsTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.positionTextView, "field 'positionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of quietly repeating.
    AssistLeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNameTextView = null;
    target.playedNameTextView = null;
    target.playerImageView = null;
    target.assistsTextView = null;
    target.positionTextView = null;
  }
}
