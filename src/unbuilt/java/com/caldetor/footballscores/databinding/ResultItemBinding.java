/*
 * Binds the result_item layout, a ConstraintLayout holding one text view, and throws in bind with
 * a NullPointerException naming teamResultTextView if that child is absent.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class ResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView teamResultTextView;

  private ResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView teamResultTextView) {
    this.rootView = rootView;
    this.teamResultTextView = teamResultTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      TextView teamResultTextView = ViewBindings.findChildViewById(rootView, R.id.teamResultTextView);
      if (teamResultTextView == null) {
        id = R.id.teamResultTextView;
        break missingId;
      }
      // The single child was found; the cast requires the layout root to be a ConstraintLayout.
      return new ResultItemBinding((ConstraintLayout) rootView, teamResultTextView);
    }
    // With one lookup, the only id that can reach this line is teamResultTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
