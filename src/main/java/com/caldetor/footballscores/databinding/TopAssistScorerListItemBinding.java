/*
 * Binds the top_assist_scorer_list_item row: a LinearLayout root with text views for a rank
 * number, player name, team name and assist count, plus a player image view. inflate creates the
 * row and passes its root to bind. bind looks up the five children by id and throws on the first
 * one absent, so a returned binding has every view set. inflate can add the row to a parent, or
 * leave it for the caller to attach.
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

public final class TopAssistScorerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistsNumberTextView;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView playedNameTextView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView teamNameTextView;

  /**
   * Only bind calls this, after it has null-checked all five children.
   */
  private TopAssistScorerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistsNumberTextView, @NonNull TextView itemNumber,
      @NonNull TextView playedNameTextView, @NonNull ImageView playerImageView,
      @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.assistsNumberTextView = assistsNumberTextView;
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
  public static TopAssistScorerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAssistScorerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than here, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.top_assist_scorer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAssistScorerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Because each check breaks out on failure, a layout lacking both itemNumber and
    // teamNameTextView reports itemNumber only.
    missingId: {
      TextView assistsNumberTextView = ViewBindings.findChildViewById(rootView, R.id.assistsNumberTextView);
      if (assistsNumberTextView == null) {
        id = R.id.assistsNumberTextView;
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
      // Resolved as ImageView; a different view type under this id throws ClassCastException at
      // this assignment.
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
      // The cast requires the inflated root to be a LinearLayout.
      return new TopAssistScorerListItemBinding((LinearLayout) rootView, assistsNumberTextView,
          itemNumber, playedNameTextView, playerImageView, teamNameTextView);
    }
    // For example, a missing image gives a message ending in :id/playerImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
