/*
 * Binds the standing_list_item layout, a LinearLayout row with eight text views named for
 * position, team name, played, won, drawn and lost matches, goal difference and points. inflate
 * builds the row, can add it to a parent, and passes the root to bind. bind resolves each view by
 * id in a fixed order, then either returns a binding holding all eight or throws, naming the first
 * id it could not find. All fields are final and non-null once construction succeeds.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class StandingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawMatchesTextView;

  @NonNull
  public final TextView goalDifferencesTextView;

  @NonNull
  public final TextView loseMatchesTextView;

  @NonNull
  public final TextView playedMatchesTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView teamNameTextView;

  @NonNull
  public final TextView winMatchesTextView;

  /**
   * Private, so every instance comes through bind, which has already checked each argument against
   * null.
   */
  private StandingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawMatchesTextView, @NonNull TextView goalDifferencesTextView,
      @NonNull TextView loseMatchesTextView, @NonNull TextView playedMatchesTextView,
      @NonNull TextView pointsTextView, @NonNull TextView positionTextView,
      @NonNull TextView teamNameTextView, @NonNull TextView winMatchesTextView) {
    this.rootView = rootView;
    this.drawMatchesTextView = drawMatchesTextView;
    this.goalDifferencesTextView = goalDifferencesTextView;
    this.loseMatchesTextView = loseMatchesTextView;
    this.playedMatchesTextView = playedMatchesTextView;
    this.pointsTextView = pointsTextView;
    this.positionTextView = positionTextView;
    this.teamNameTextView = teamNameTextView;
    this.winMatchesTextView = winMatchesTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row, the same as passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the row is inflated unattached with the parent's layout
    // params and then added explicitly, which is why a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.standing_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed check breaks out at once, so if drawMatchesTextView and winMatchesTextView are
    // both absent, the later lookups are skipped and only drawMatchesTextView is named.
    missingId: {
      TextView drawMatchesTextView = ViewBindings.findChildViewById(rootView, R.id.drawMatchesTextView);
      if (drawMatchesTextView == null) {
        id = R.id.drawMatchesTextView;
        break missingId;
      }
      TextView goalDifferencesTextView = ViewBindings.findChildViewById(rootView, R.id.goalDifferencesTextView);
      if (goalDifferencesTextView == null) {
        id = R.id.goalDifferencesTextView;
        break missingId;
      }
      TextView loseMatchesTextView = ViewBindings.findChildViewById(rootView, R.id.loseMatchesTextView);
      if (loseMatchesTextView == null) {
        id = R.id.loseMatchesTextView;
        break missingId;
      }
      TextView playedMatchesTextView = ViewBindings.findChildViewById(rootView, R.id.playedMatchesTextView);
      if (playedMatchesTextView == null) {
        id = R.id.playedMatchesTextView;
        break missingId;
      }
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, R.id.pointsTextView);
      if (pointsTextView == null) {
        id = R.id.pointsTextView;
        break missingId;
      }
      TextView positionTextView = ViewBindings.findChildViewById(rootView, R.id.positionTextView);
      if (positionTextView == null) {
        id = R.id.positionTextView;
        break missingId;
      }
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, R.id.teamNameTextView);
      if (teamNameTextView == null) {
        id = R.id.teamNameTextView;
        break missingId;
      }
      TextView winMatchesTextView = ViewBindings.findChildViewById(rootView, R.id.winMatchesTextView);
      if (winMatchesTextView == null) {
        id = R.id.winMatchesTextView;
        break missingId;
      }
      // Reached only when all eight lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new StandingListItemBinding((LinearLayout) rootView, drawMatchesTextView,
          goalDifferencesTextView, loseMatchesTextView, playedMatchesTextView, pointsTextView,
          positionTextView, teamNameTextView, winMatchesTextView);
    }
    // getResourceName turns the id into its full name, e.g.
    // com.caldetor.footballscores:id/pointsTextView, so the NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
