/*
 * Binds goal_item, a LinearLayout row with a minute text and a player name text, to typed fields.
 * inflate builds the tree, and bind finds both children under the root, minuteTextView first. It
 * then returns the holder, or throws NullPointerException naming the first missing id.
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

public final class GoalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minuteTextView;

  @NonNull
  public final TextView playerNameTextView;

  private GoalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView minuteTextView,
      @NonNull TextView playerNameTextView) {
    this.rootView = rootView;
    this.minuteTextView = minuteTextView;
    this.playerNameTextView = playerNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true, addView adds the root below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.minuteTextView;
      TextView minuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (minuteTextView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so when only the name view is absent, the error path
      // reports this id and not minuteTextView.
      id = R.id.playerNameTextView;
      TextView playerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after both lookups succeed.
      return new GoalItemBinding((LinearLayout) rootView, minuteTextView, playerNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
