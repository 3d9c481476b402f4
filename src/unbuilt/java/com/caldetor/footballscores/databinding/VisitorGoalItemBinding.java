/*
 * Holds typed references to the views of the visitor_goal_item layout: a LinearLayout root with a
 * minute text and a player name text. inflate builds the tree from the layout and passes it to
 * bind. bind finds both children by id and fails if either is absent. Callers fill a row through
 * the two public fields after inflating or binding it.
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

public final class VisitorGoalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minuteTextView;

  @NonNull
  public final TextView playerNameTextView;

  private VisitorGoalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView minuteTextView,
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
  public static VisitorGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.visitor_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VisitorGoalItemBinding.bind(root);
  }

  @NonNull
  public static VisitorGoalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing id. If
    // both views are found, the block returns and the throw is never reached.
    missingId: {
      id = R.id.minuteTextView;
      TextView minuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (minuteTextView == null) {
        break missingId;
      }

      id = R.id.playerNameTextView;
      TextView playerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new VisitorGoalItemBinding((LinearLayout) rootView, minuteTextView, playerNameTextView);
    }
    // If minuteTextView is missing, the name resolves to the ":id/minuteTextView" entry and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
