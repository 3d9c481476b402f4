/*
 * Connects each view field of LineupFragment to the view with the matching id in the inflated
 * layout, and later disconnects them. The constructor runs the base binding first, then looks up
 * every field in turn. unbind reverses this: it nulls the fragment's fields and then lets the base
 * binding clear its own. The binding object keeps the fragment reference between the two calls,
 * and unbind succeeds only once.
 */
package com.caldetor.footballscores.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;

/**
 * Holds the binding between one LineupFragment instance and one inflated view hierarchy, from the
 * constructor until unbind.
 */
public class LineupFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private LineupFragment target;

  /**
   * source is the root of the inflated layout, and every lookup below searches under it. target
   * receives the found views directly, so its bound fields must not be private.
   */
  public LineupFragment_ViewBinding(LineupFragment target, View source) {
    // The base class's binding runs before any of this class's fields are set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result to the given class.
    // A missing view or a wrong type throws an exception whose message includes the quoted field
    // description, so a layout lacking any of these ids fails here rather than later at setText.
    target.localPOneTextView = Utils.findRequiredViewAsType(source, R.id.localPOneTextView, "field 'localPOneTextView'", TextView.class);
    target.localPTwoTextView = Utils.findRequiredViewAsType(source, R.id.localPTwoTextView, "field 'localPTwoTextView'", TextView.class);
    target.localPThreeTextView = Utils.findRequiredViewAsType(source, R.id.localPThreeTextView, "field 'localPThreeTextView'", TextView.class);
    target.localPFourTextView = Utils.findRequiredViewAsType(source, R.id.localPFourTextView, "field 'localPFourTextView'", TextView.class);
    target.localPFiveTextView = Utils.findRequiredViewAsType(source, R.id.localPFiveTextView, "field 'localPFiveTextView'", TextView.class);
    target.localPSixTextView = Utils.findRequiredViewAsType(source, R.id.localPSixTextView, "field 'localPSixTextView'", TextView.class);
    target.localPSevenTextView = Utils.findRequiredViewAsType(source, R.id.localPSevenTextView, "field 'localPSevenTextView'", TextView.class);
    target.localPEightTextView = Utils.findRequiredViewAsType(source, R.id.localPEightTextView, "field 'localPEightTextView'", TextView.class);
    target.localPNineTextView = Utils.findRequiredViewAsType(source, R.id.localPNineTextView, "field 'localPNineTextView'", TextView.class);
    target.localPTenTextView = Utils.findRequiredViewAsType(source, R.id.localPTenTextView, "field 'localPTenTextView'", TextView.class);
    target.localPElevenTextView = Utils.findRequiredViewAsType(source, R.id.localPElevenTextView, "field 'localPElevenTextView'", TextView.class);
    // Visitor starters, bound the same way as the local ones above; they need distinct ids from
    // the local views.
    target.visitorPOneTextView = Utils.findRequiredViewAsType(source, R.id.visitorPOneTextView, "field 'visitorPOneTextView'", TextView.class);
    target.visitorPTwoTextView = Utils.findRequiredViewAsType(source, R.id.visitorPTwoTextView, "field 'visitorPTwoTextView'", TextView.class);
    target.visitorPThreeTextView = Utils.findRequiredViewAsType(source, R.id.visitorPThreeTextView, "field 'visitorPThreeTextView'", TextView.class);
    target.visitorPFourTextView = Utils.findRequiredViewAsType(source, R.id.visitorPFourTextView, "field 'visitorPFourTextView'", TextView.class);
    target.visitorPFiveTextView = Utils.findRequiredViewAsType(source, R.id.visitorPFiveTextView, "field 'visitorPFiveTextView'", TextView.class);
    target.visitorPSixTextView = Utils.findRequiredViewAsType(source, R.id.visitorPSixTextView, "field 'visitorPSixTextView'", TextView.class);
    target.visitorPSevenTextView = Utils.findRequiredViewAsType(source, R.id.visitorPSevenTextView, "field 'visitorPSevenTextView'", TextView.class);
    target.visitorPEightTextView = Utils.findRequiredViewAsType(source, R.id.visitorPEightTextView, "field 'visitorPEightTextView'", TextView.class);
    target.visitorPNineTextView = Utils.findRequiredViewAsType(source, R.id.visitorPNineTextView, "field 'visitorPNineTextView'", TextView.class);
    target.visitorPTenTextView = Utils.findRequiredViewAsType(source, R.id.visitorPTenTextView, "field 'visitorPTenTextView'", TextView.class);
    target.visitorPElevenTextView = Utils.findRequiredViewAsType(source, R.id.visitorPElevenTextView, "field 'visitorPElevenTextView'", TextView.class);
    // The two logo views are cast to ImageView rather than TextView; a layout with another widget
    // type under these ids fails that cast.
    target.visitorTeamImageView = Utils.findRequiredViewAsType(source, R.id.visitorTeamImageView, "field 'visitorTeamImageView'", ImageView.class);
    target.localTeamImageView = Utils.findRequiredViewAsType(source, R.id.localTeamImageView, "field 'localTeamImageView'", ImageView.class);
    target.localTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.localTeamNameTextView, "field 'localTeamNameTextView'", TextView.class);
    target.visitorTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.visitorTeamNameTextView, "field 'visitorTeamNameTextView'", TextView.class);
    target.localTeamCoachesTextView = Utils.findRequiredViewAsType(source, R.id.localTeamCoachesTextView, "field 'localTeamCoachesTextView'", TextView.class);
    target.visitorTeamCoachTextView = Utils.findRequiredViewAsType(source, R.id.visitorTeamCoachTextView, "field 'visitorTeamCoachTextView'", TextView.class);
    target.localformationsTextView = Utils.findRequiredViewAsType(source, R.id.localformationsTextView, "field 'localformationsTextView'", TextView.class);
    target.visitorformationsTextView = Utils.findRequiredViewAsType(source, R.id.visitorformationsTextView, "field 'visitorformationsTextView'", TextView.class);
    // Seven bench slots per side, matching the seven switch cases in the fragment's bench loop.
    target.localBenchOneTextView = Utils.findRequiredViewAsType(source, R.id.localBenchOneTextView, "field 'localBenchOneTextView'", TextView.class);
    target.localBenchTwoTextView = Utils.findRequiredViewAsType(source, R.id.localBenchTwoTextView, "field 'localBenchTwoTextView'", TextView.class);
    target.localBenchThreeTextView = Utils.findRequiredViewAsType(source, R.id.localBenchThreeTextView, "field 'localBenchThreeTextView'", TextView.class);
    target.localBenchFourTextView = Utils.findRequiredViewAsType(source, R.id.localBenchFourTextView, "field 'localBenchFourTextView'", TextView.class);
    target.localBenchFiveTextView = Utils.findRequiredViewAsType(source, R.id.localBenchFiveTextView, "field 'localBenchFiveTextView'", TextView.class);
    target.localBenchSixTextView = Utils.findRequiredViewAsType(source, R.id.localBenchSixTextView, "field 'localBenchSixTextView'", TextView.class);
    target.localBenchSevenTextView = Utils.findRequiredViewAsType(source, R.id.localBenchSevenTextView, "field 'localBenchSevenTextView'", TextView.class);
    target.visitorBenchOneTextView = Utils.findRequiredViewAsType(source, R.id.visitorBenchOneTextView, "field 'visitorBenchOneTextView'", TextView.class);
    target.visitorBenchTwoTextView = Utils.findRequiredViewAsType(source, R.id.visitorBenchTwoTextView, "field 'visitorBenchTwoTextView'", TextView.class);
    target.visitorBenchThreeTextView = Utils.findRequiredViewAsType(source, R.id.visitorBenchThreeTextView, "field 'visitorBenchThreeTextView'", TextView.class);
    target.visitorBenchFourTextView = Utils.findRequiredViewAsType(source, R.id.visitorBenchFourTextView, "field 'visitorBenchFourTextView'", TextView.class);
    target.visitorBenchFiveTextView = Utils.findRequiredViewAsType(source, R.id.visitorBenchFiveTextView, "field 'visitorBenchFiveTextView'", TextView.class);
    target.visitorBenchSixTextView = Utils.findRequiredViewAsType(source, R.id.visitorBenchSixTextView, "field 'visitorBenchSixTextView'", TextView.class);
    target.visitorBenchSevenTextView = Utils.findRequiredViewAsType(source, R.id.visitorBenchSevenTextView, "field 'visitorBenchSevenTextView'", TextView.class);
  }

  /**
   * Releases the fragment's references to the views of this layout, so the fragment stops holding
   * them.
   */
  @Override
  public void unbind() {
    LineupFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps access to the fragment for the nulling below after the binding's own
    // reference has been dropped.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.localPOneTextView = null;
    target.localPTwoTextView = null;
    target.localPThreeTextView = null;
    target.localPFourTextView = null;
    target.localPFiveTextView = null;
    target.localPSixTextView = null;
    target.localPSevenTextView = null;
    target.localPEightTextView = null;
    target.localPNineTextView = null;
    target.localPTenTextView = null;
    target.localPElevenTextView = null;
    target.visitorPOneTextView = null;
    target.visitorPTwoTextView = null;
    target.visitorPThreeTextView = null;
    target.visitorPFourTextView = null;
    target.visitorPFiveTextView = null;
    target.visitorPSixTextView = null;
    target.visitorPSevenTextView = null;
    target.visitorPEightTextView = null;
    target.visitorPNineTextView = null;
    target.visitorPTenTextView = null;
    target.visitorPElevenTextView = null;
    target.visitorTeamImageView = null;
    target.localTeamImageView = null;
    target.localTeamNameTextView = null;
    target.visitorTeamNameTextView = null;
    target.localTeamCoachesTextView = null;
    target.visitorTeamCoachTextView = null;
    target.localformationsTextView = null;
    target.visitorformationsTextView = null;
    target.localBenchOneTextView = null;
    target.localBenchTwoTextView = null;
    target.localBenchThreeTextView = null;
    target.localBenchFourTextView = null;
    target.localBenchFiveTextView = null;
    target.localBenchSixTextView = null;
    target.localBenchSevenTextView = null;
    target.visitorBenchOneTextView = null;
    target.visitorBenchTwoTextView = null;
    target.visitorBenchThreeTextView = null;
    target.visitorBenchFourTextView = null;
    target.visitorBenchFiveTextView = null;
    target.visitorBenchSixTextView = null;
    target.visitorBenchSevenTextView = null;

    // The base binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
