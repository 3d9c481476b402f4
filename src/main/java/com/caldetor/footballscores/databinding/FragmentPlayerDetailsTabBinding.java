/*
 * Binds the player-details tab layout, a NestedScrollView root holding fourteen required child
 * views: a GridLayout, two image views and eleven text views. inflate builds the tree from
 * R.layout.fragment_player_details_tab and passes it to bind. bind resolves each id in turn and
 * yields either a complete binding or a NullPointerException for the first absent id. Fields are
 * final and set only through the private constructor, so a binding never changes after bind
 * returns it.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class FragmentPlayerDetailsTabBinding implements ViewBinding {
  /**
   * The NestedScrollView root exposed by getRoot; bind requires the view it receives to be of this
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView countryLogoImageView;

  @NonNull
  public final TextView countryNameTextView;

  /**
   * An android.widget.GridLayout, not the androidx gridlayout class, so a layout using the other
   * class under R.id.gridLayout would fail the assignment in bind.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView playerAgeTextView;

  @NonNull
  public final TextView playerAssistTextView;

  @NonNull
  public final TextView playerGoalsTextView;

  @NonNull
  public final TextView playerLengthTextView;

  @NonNull
  public final TextView playerRedCardsTextView;

  @NonNull
  public final TextView playerShirtNumTextView;

  @NonNull
  public final TextView playerSuccessPenaltyTextView;

  @NonNull
  public final TextView playerWeightTextView;

  @NonNull
  public final TextView playerYellowCardsTextView;

  @NonNull
  public final ImageView teamLogoImageView;

  @NonNull
  public final TextView teamNameTextView;

  /**
   * Private, so instances come only from bind after all fourteen views have been found; the
   * parameters follow the lookup order in bind.
   */
  private FragmentPlayerDetailsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView countryLogoImageView, @NonNull TextView countryNameTextView,
      @NonNull GridLayout gridLayout, @NonNull TextView playerAgeTextView,
      @NonNull TextView playerAssistTextView, @NonNull TextView playerGoalsTextView,
      @NonNull TextView playerLengthTextView, @NonNull TextView playerRedCardsTextView,
      @NonNull TextView playerShirtNumTextView, @NonNull TextView playerSuccessPenaltyTextView,
      @NonNull TextView playerWeightTextView, @NonNull TextView playerYellowCardsTextView,
      @NonNull ImageView teamLogoImageView, @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.countryLogoImageView = countryLogoImageView;
    this.countryNameTextView = countryNameTextView;
    this.gridLayout = gridLayout;
    this.playerAgeTextView = playerAgeTextView;
    this.playerAssistTextView = playerAssistTextView;
    this.playerGoalsTextView = playerGoalsTextView;
    this.playerLengthTextView = playerLengthTextView;
    this.playerRedCardsTextView = playerRedCardsTextView;
    this.playerShirtNumTextView = playerShirtNumTextView;
    this.playerSuccessPenaltyTextView = playerSuccessPenaltyTextView;
    this.playerWeightTextView = playerWeightTextView;
    this.playerYellowCardsTextView = playerYellowCardsTextView;
    this.teamLogoImageView = teamLogoImageView;
    this.teamNameTextView = teamNameTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the root gets no parent-derived
   * LayoutParams and stays detached.
   */
  @NonNull
  public static FragmentPlayerDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the new NestedScrollView rather
    // than parent; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_player_details_tab, parent, false);
    // When true, parent must be non-null; the view is added before bind runs, so a bind failure
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailsTabBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labeled block sends every failed lookup to the
    // same reporting code below with that id.
    int id;
    missingId: {
      id = R.id.countryLogoImageView;
      // The first null lookup ends the chain, so ids after a missing one are never looked up.
      ImageView countryLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryLogoImageView == null) {
        break missingId;
      }

      id = R.id.countryNameTextView;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.playerAgeTextView;
      TextView playerAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerAgeTextView == null) {
        break missingId;
      }

      id = R.id.playerAssistTextView;
      TextView playerAssistTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerAssistTextView == null) {
        break missingId;
      }

      id = R.id.playerGoalsTextView;
      TextView playerGoalsTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsTextView == null) {
        break missingId;
      }

      id = R.id.playerLengthTextView;
      TextView playerLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerLengthTextView == null) {
        break missingId;
      }

      id = R.id.playerRedCardsTextView;
      TextView playerRedCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerRedCardsTextView == null) {
        break missingId;
      }

      id = R.id.playerShirtNumTextView;
      TextView playerShirtNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerShirtNumTextView == null) {
        break missingId;
      }

      id = R.id.playerSuccessPenaltyTextView;
      TextView playerSuccessPenaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSuccessPenaltyTextView == null) {
        break missingId;
      }

      id = R.id.playerWeightTextView;
      TextView playerWeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerWeightTextView == null) {
        break missingId;
      }

      id = R.id.playerYellowCardsTextView;
      TextView playerYellowCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerYellowCardsTextView == null) {
        break missingId;
      }

      id = R.id.teamLogoImageView;
      ImageView teamLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoImageView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after every lookup; a root of another type
      // passed to bind throws ClassCastException at this point.
      return new FragmentPlayerDetailsTabBinding((NestedScrollView) rootView, countryLogoImageView,
          countryNameTextView, gridLayout, playerAgeTextView, playerAssistTextView,
          playerGoalsTextView, playerLengthTextView, playerRedCardsTextView, playerShirtNumTextView,
          playerSuccessPenaltyTextView, playerWeightTextView, playerYellowCardsTextView,
          teamLogoImageView, teamNameTextView);
    }
    // Only reached after a failed lookup. The message names the view's resource, e.g.
    // "com.caldetor.footballscores:id/teamNameTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so callers can tell missing ids apart
    // only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
