/*
 * Binds the player_tournament_item layout, a LinearLayout row with leaugeImageView,
 * leaugeNameTextView and moreImageView. The inflate overloads inflate the row and pass it to bind.
 * bind finds the three children by id in that order and returns a binding only when all exist. If
 * one is missing, it throws a NullPointerException naming the first missing id.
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

public final class PlayerTournamentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leaugeImageView;

  @NonNull
  public final TextView leaugeNameTextView;

  @NonNull
  public final ImageView moreImageView;

  private PlayerTournamentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leaugeImageView, @NonNull TextView leaugeNameTextView,
      @NonNull ImageView moreImageView) {
    this.rootView = rootView;
    this.leaugeImageView = leaugeImageView;
    this.leaugeNameTextView = leaugeNameTextView;
    this.moreImageView = moreImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the row stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static PlayerTournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; attachToParent true calls addView on it, so a
   * non-null parent is then required.
   */
  @NonNull
  public static PlayerTournamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_tournament_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. Example: with both leaugeNameTextView and
   * moreImageView missing, the search stops at leaugeNameTextView and moreImageView is never
   * checked.
   */
  @NonNull
  public static PlayerTournamentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leaugeImageView;
      ImageView leaugeImageView = ViewBindings.findChildViewById(rootView, id);
      if (leaugeImageView == null) {
        break missingId;
      }

      id = R.id.leaugeNameTextView;
      TextView leaugeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaugeNameTextView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the three
      // lookups.
      return new PlayerTournamentItemBinding((LinearLayout) rootView, leaugeImageView,
          leaugeNameTextView, moreImageView);
    }
    // Reached only by a break; id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
