/*
 * Binds the topscorer_list_item row, a LinearLayout root with six text views named for rank,
 * player, team, goals, assists and penalty goals, plus a player image view. inflate builds the
 * row, optionally adds it to a parent, and passes the root to bind. bind looks up all seven
 * children by id and throws, naming the first absent one, so no binding is made with a missing
 * view. Every field is final and set once in the private constructor.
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

public final class TopscorerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistsNumberTextView;

  @NonNull
  public final TextView goalsTextView;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView penaltyGoalsTextView;

  @NonNull
  public final TextView playedNameTextView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView teamNameTextView;

  /**
   * Private; only bind builds instances, and only after all seven lookups succeed.
   */
  private TopscorerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistsNumberTextView, @NonNull TextView goalsTextView,
      @NonNull TextView itemNumber, @NonNull TextView penaltyGoalsTextView,
      @NonNull TextView playedNameTextView, @NonNull ImageView playerImageView,
      @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.assistsNumberTextView = assistsNumberTextView;
    this.goalsTextView = goalsTextView;
    this.itemNumber = itemNumber;
    this.penaltyGoalsTextView = penaltyGoalsTextView;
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
  public static TopscorerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopscorerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachment happens in the next step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.topscorer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopscorerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters for the error: with itemNumber and teamNameTextView both absent, the block is
    // left at itemNumber and the later lookups never run.
    missingId: {
      TextView assistsNumberTextView = ViewBindings.findChildViewById(rootView, R.id.assistsNumberTextView);
      if (assistsNumberTextView == null) {
        id = R.id.assistsNumberTextView;
        break missingId;
      }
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
      TextView penaltyGoalsTextView = ViewBindings.findChildViewById(rootView, R.id.penaltyGoalsTextView);
      if (penaltyGoalsTextView == null) {
        id = R.id.penaltyGoalsTextView;
        break missingId;
      }
      TextView playedNameTextView = ViewBindings.findChildViewById(rootView, R.id.playedNameTextView);
      if (playedNameTextView == null) {
        id = R.id.playedNameTextView;
        break missingId;
      }
      // The lookup's generic return is cast to ImageView here; a view of another class under this
      // id throws ClassCastException.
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
      // The root must be a LinearLayout for this cast; otherwise ClassCastException follows even
      // though every child was found.
      return new TopscorerListItemBinding((LinearLayout) rootView, assistsNumberTextView,
          goalsTextView, itemNumber, penaltyGoalsTextView, playedNameTextView, playerImageView,
          teamNameTextView);
    }
    // For example, a missing penalty view gives "Missing required view with ID:
    // com.caldetor.footballscores:id/penaltyGoalsTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
