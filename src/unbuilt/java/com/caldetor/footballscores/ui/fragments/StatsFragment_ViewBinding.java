/*
 * Binds the views of a match statistics screen to fields of a StatsFragment and later clears them.
 * The constructor first lets the base binding handle its own views, then looks up 24 views in the
 * given root by id (22 TextViews and 2 ImageViews) and stores each in the fragment. unbind undoes
 * this in reverse order. It refuses a second call, nulls every field set here, and only then hands
 * over to the base class. The kept target reference is the only state shared between the two
 * methods.
 */
package com.caldetor.footballscores.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;

public class StatsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields; null here means the bindings were already
   * cleared.
   */
  private StatsFragment target;

  public StatsFragment_ViewBinding(StatsFragment target, View source) {
    // Runs before any lookup below, so the base class fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup searches source for the id and fails with an exception naming the quoted field
    // if the view is missing or has the wrong type. The layout must therefore hold all 24 ids. On
    // the first failure the constructor stops, and the fields after it are left unassigned.
    target.localShotsTextView = Utils.findRequiredViewAsType(source, R.id.localShotsTextView, "field 'localShotsTextView'", TextView.class);
    target.localShotsOnTargetTextView = Utils.findRequiredViewAsType(source, R.id.localShotsOnTargetTextView, "field 'localShotsOnTargetTextView'", TextView.class);
    target.localPossessionTextView = Utils.findRequiredViewAsType(source, R.id.localPossessionTextView, "field 'localPossessionTextView'", TextView.class);
    target.localPassesTextView = Utils.findRequiredViewAsType(source, R.id.localPassesTextView, "field 'localPassesTextView'", TextView.class);
    target.localPassAccurasyTextView = Utils.findRequiredViewAsType(source, R.id.localPassAccurasyTextView, "field 'localPassAccurasyTextView'", TextView.class);
    target.localFoulsTextView = Utils.findRequiredViewAsType(source, R.id.localFoulsTextView, "field 'localFoulsTextView'", TextView.class);
    target.localYellowCardsTextView = Utils.findRequiredViewAsType(source, R.id.localYellowCardsTextView, "field 'localYellowCardsTextView'", TextView.class);
    target.localRedCardsTextView = Utils.findRequiredViewAsType(source, R.id.localRedCardsTextView, "field 'localRedCardsTextView'", TextView.class);
    target.localOffsidesTextView = Utils.findRequiredViewAsType(source, R.id.localOffsidesTextView, "field 'localOffsidesTextView'", TextView.class);
    target.localCornersTextView = Utils.findRequiredViewAsType(source, R.id.localCornersTextView, "field 'localCornersTextView'", TextView.class);
    target.visitorShotsTextView = Utils.findRequiredViewAsType(source, R.id.visitorShotsTextView, "field 'visitorShotsTextView'", TextView.class);
    target.visitorShotsOnTargetTextView = Utils.findRequiredViewAsType(source, R.id.visitorShotsOnTargetTextView, "field 'visitorShotsOnTargetTextView'", TextView.class);
    target.visitorPossessionTextView = Utils.findRequiredViewAsType(source, R.id.visitorPossessionTextView, "field 'visitorPossessionTextView'", TextView.class);
    target.visitorPassesTextView = Utils.findRequiredViewAsType(source, R.id.visitorPassesTextView, "field 'visitorPassesTextView'", TextView.class);
    target.visitorPassAccurasyTextView = Utils.findRequiredViewAsType(source, R.id.visitorPassAccurasyTextView, "field 'visitorPassAccurasyTextView'", TextView.class);
    target.visitorFoulsTextView = Utils.findRequiredViewAsType(source, R.id.visitorFoulsTextView, "field 'visitorFoulsTextView'", TextView.class);
    target.visitorYellowCardsTextView = Utils.findRequiredViewAsType(source, R.id.visitorYellowCardsTextView, "field 'visitorYellowCardsTextView'", TextView.class);
    target.visitorRedCardsTextView = Utils.findRequiredViewAsType(source, R.id.visitorRedCardsTextView, "field 'visitorRedCardsTextView'", TextView.class);
    target.visitorOffsidesTextView = Utils.findRequiredViewAsType(source, R.id.visitorOffsidesTextView, "field 'visitorOffsidesTextView'", TextView.class);
    target.visitorCornersTextView = Utils.findRequiredViewAsType(source, R.id.visitorCornersTextView, "field 'visitorCornersTextView'", TextView.class);
    // The two team crest views are the only lookups cast to ImageView. A layout that uses another
    // view type for these ids fails here.
    target.visitorTeamImageView = Utils.findRequiredViewAsType(source, R.id.visitorTeamImageView, "field 'visitorTeamImageView'", ImageView.class);
    target.localTeamImageView = Utils.findRequiredViewAsType(source, R.id.localTeamImageView, "field 'localTeamImageView'", ImageView.class);
    target.localTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.localTeamNameTextView, "field 'localTeamNameTextView'", TextView.class);
    target.visitorTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.visitorTeamNameTextView, "field 'visitorTeamNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are nulled.
    StatsFragment target = this.target;
    // A second unbind throws instead of doing nothing, which exposes a double release in the
    // caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared right after the check, so any later call takes the exception path above.
    this.target = null;

    // Nulling each reference lets the views be released while the fragment object itself lives on.
    // After this point, any fragment code that touches these fields will see null.
    target.localShotsTextView = null;
    target.localShotsOnTargetTextView = null;
    target.localPossessionTextView = null;
    target.localPassesTextView = null;
    target.localPassAccurasyTextView = null;
    target.localFoulsTextView = null;
    target.localYellowCardsTextView = null;
    target.localRedCardsTextView = null;
    target.localOffsidesTextView = null;
    target.localCornersTextView = null;
    target.visitorShotsTextView = null;
    target.visitorShotsOnTargetTextView = null;
    target.visitorPossessionTextView = null;
    target.visitorPassesTextView = null;
    target.visitorPassAccurasyTextView = null;
    target.visitorFoulsTextView = null;
    target.visitorYellowCardsTextView = null;
    target.visitorRedCardsTextView = null;
    target.visitorOffsidesTextView = null;
    target.visitorCornersTextView = null;
    target.visitorTeamImageView = null;
    target.localTeamImageView = null;
    target.localTeamNameTextView = null;
    target.visitorTeamNameTextView = null;

    // Called last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
