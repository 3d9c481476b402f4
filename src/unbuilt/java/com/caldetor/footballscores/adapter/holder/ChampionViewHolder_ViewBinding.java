/*
 * Finds the two views of a ChampionViewHolder by id when ButterKnife.bind runs, and clears them
 * again on unbind.
 */
package com.caldetor.footballscores.adapter.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;

public class ChampionViewHolder_ViewBinding implements Unbinder {
  private ChampionViewHolder target;

  public ChampionViewHolder_ViewBinding(ChampionViewHolder target, View source) {
    this.target = target;

    // The view with this id must be an ImageButton in the layout. Otherwise, or if the id is
    // missing, findRequiredViewAsType throws IllegalStateException naming the field.
    target.championImageView = Utils.findRequiredViewAsType(source, R.id.championImageView, "field 'championImageView'", ImageView.class);
    target.moreImageButton = Utils.findRequiredViewAsType(source, R.id.moreImageButton, "field 'moreImageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ChampionViewHolder target = this.target;
    // A second unbind throws here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.championImageView = null;
    target.moreImageButton = null;
  }
}
