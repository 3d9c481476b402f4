/*
 * Looks up each view of a CardsLeaderViewHolder by id and stores it in the matching field; unbind
 * clears those fields again. ButterKnife.bind finds this class by its name.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;

public class CardsLeaderViewHolder_ViewBinding implements Unbinder {
  private CardsLeaderViewHolder target;

  public CardsLeaderViewHolder_ViewBinding(CardsLeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or the
    // view has another class. The red and yellow card ids must exist in every layout used with
    // CardsLeaderViewHolder.
    target.teamNameTextView = Utils.findRequiredViewAsType(source, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    target.playedNameTextView = Utils.findRequiredViewAsType(source, R.id.playedNameTextView, "field 'playedNameTextView'", TextView.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.playerImageView, "field 'playerImageView'", ImageView.class);
    target.redcardsTextView = Utils.findRequiredViewAsType(source, R.id.redcardsTextView, "field 'redcardsTextView'", TextView.class);
    target.yellowcardsTextView = Utils.findRequiredViewAsType(source, R.id.yellowcardsTextView, "field 'yellowcardsTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.positionTextView, "field 'positionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing it lets the fields be nulled below, while a
    // repeated unbind hits the null check and throws.
    CardsLeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all six fields means the holder no longer points at the row's views.
    target.teamNameTextView = null;
    target.playedNameTextView = null;
    target.playerImageView = null;
    target.redcardsTextView = null;
    target.yellowcardsTextView = null;
    target.positionTextView = null;
  }
}
