/*
 * Wraps one row of the cardsleader_list_item layout, giving typed access to a player's image,
 * name, team, position and yellow and red card counts under a LinearLayout root. inflate always
 * inflates detached and then calls bind, attaching the root to parent only when asked. bind finds
 * the six children in field order and either returns a binding with all of them set or throws.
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

/**
 * Instances are immutable: every view field is final and assigned once in the private constructor,
 * so the only ways to obtain one are inflate and bind.
 */
public final class CardsleaderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playedNameTextView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView redcardsTextView;

  @NonNull
  public final TextView teamNameTextView;

  @NonNull
  public final TextView yellowcardsTextView;

  private CardsleaderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playedNameTextView, @NonNull ImageView playerImageView,
      @NonNull TextView positionTextView, @NonNull TextView redcardsTextView,
      @NonNull TextView teamNameTextView, @NonNull TextView yellowcardsTextView) {
    this.rootView = rootView;
    this.playedNameTextView = playedNameTextView;
    this.playerImageView = playerImageView;
    this.positionTextView = positionTextView;
    this.redcardsTextView = redcardsTextView;
    this.teamNameTextView = teamNameTextView;
    this.yellowcardsTextView = yellowcardsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsleaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsleaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params from the row's XML are resolved against it; with
    // attachToParent true a null parent throws on addView.
    View root = inflater.inflate(R.layout.cardsleader_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsleaderListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's ID. For example, if only redcardsTextView is absent, the first
    // three lookups succeed, id becomes R.id.redcardsTextView, and the message names that
    // resource.
    missingId: {
      id = R.id.playedNameTextView;
      TextView playedNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playedNameTextView == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      ImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.redcardsTextView;
      TextView redcardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (redcardsTextView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      id = R.id.yellowcardsTextView;
      TextView yellowcardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (yellowcardsTextView == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new CardsleaderListItemBinding((LinearLayout) rootView, playedNameTextView,
          playerImageView, positionTextView, redcardsTextView, teamNameTextView,
          yellowcardsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
