/*
 * Binds lineup_item, a LinearLayout row for one player's image, name and position, to typed
 * fields. inflate creates the view tree, and bind looks up the three children in order under the
 * root. It builds a holder of fixed references, or throws on the first child it cannot find.
 * Callers reach the row's views through the public fields and hand getRoot() to whatever container
 * shows it.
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

public final class LineupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView playerNameTextView;

  @NonNull
  public final TextView playerPositionTextView;

  /**
   * Private, so every instance comes from bind and has all three fields non-null.
   */
  private LineupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView playerImageView,
      @NonNull TextView playerNameTextView, @NonNull TextView playerPositionTextView) {
    this.rootView = rootView;
    this.playerImageView = playerImageView;
    this.playerNameTextView = playerNameTextView;
    this.playerPositionTextView = playerPositionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params for the root from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true, addView adds the root below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lineup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.playerImageView;
      ImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.playerNameTextView;
      TextView playerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTextView == null) {
        break missingId;
      }

      id = R.id.playerPositionTextView;
      TextView playerPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after all three lookups
      // succeed.
      return new LineupItemBinding((LinearLayout) rootView, playerImageView, playerNameTextView,
          playerPositionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
