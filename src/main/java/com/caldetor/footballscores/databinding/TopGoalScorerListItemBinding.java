/*
 * Binds the top_goal_scorer_list_item row: a LinearLayout root with text views for a rank number,
 * player name, team name and goal count, plus a player image view. inflate builds the row, can add
 * it to a parent, and hands the root to bind. bind resolves the five children by id, in
 * goalsTextView-first order, and throws a NullPointerException naming the first missing one. A
 * returned binding therefore holds every view, set once through the private constructor.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class TopGoalScorerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalsTextView;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView playedNameTextView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView teamNameTextView;

  /**
   * Private; bind is the only path in, and it passes only children it has already found.
   */
  private TopGoalScorerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalsTextView, @NonNull TextView itemNumber,
      @NonNull TextView playedNameTextView, @NonNull ImageView playerImageView,
      @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.goalsTextView = goalsTextView;
    this.itemNumber = itemNumber;
    this.playedNameTextView = playedNameTextView;
    this.playerImageView = playerImageView;
    this.teamNameTextView = teamNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopGoalScorerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the row gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopGoalScorerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below, so a true attachToParent with a null
    // parent throws at that call.
    View root = inflater.inflate(R.layout.top_goal_scorer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopGoalScorerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If goalsTextView and playerImageView are both missing, the first check breaks out and the
    // error names goalsTextView.
    missingId: {
      TextView goalsTextView = ViewBindings.findChildViewById(rootView, R.id.goalsTextView);
      if (goalsTextView == null) {
        id = R.id.goalsTextView;
        break missingId;
      }
      TextView itemNumber = ViewBindings.findChildViewById(rootView, R.id.itemNumber);
      if (itemNumber == null) {
        id = R.id.itemNumber;
        break missingId;
      }
      TextView playedNameTextView = ViewBindings.findChildViewById(rootView, R.id.playedNameTextView);
      if (playedNameTextView == null) {
        id = R.id.playedNameTextView;
        break missingId;
      }
      // The generic lookup casts to ImageView at this assignment; another view type under this id
      // throws ClassCastException.
      ImageView playerImageView = ViewBindings.findChildViewById(rootView, R.id.playerImageView);
      if (playerImageView == null) {
        id = R.id.playerImageView;
        break missingId;
      }
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, R.id.teamNameTextView);
      if (teamNameTextView == null) {
        id = R.id.teamNameTextView;
        break missingId;
      }
      // All five children exist here; the root must be a LinearLayout for the cast.
      return new TopGoalScorerListItemBinding((LinearLayout) rootView, goalsTextView, itemNumber,
          playedNameTextView, playerImageView, teamNameTextView);
    }
    // getResourceName maps the id to a full name such as
    // com.caldetor.footballscores:id/goalsTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
