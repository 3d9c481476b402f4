/*
 * Typed wrapper around the visit_list_item layout, whose root is a ConstraintLayout. The layout
 * has no child views to look up, so the binding holds only the root. inflate builds the tree and
 * passes it to bind, which null-checks and casts the root.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetor.footballscores.R;

public final class VisitListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private VisitListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true needs a non-null parent
    // for the addView that follows.
    View root = inflater.inflate(R.layout.visit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VisitListItemBinding.bind(root);
  }

  @NonNull
  public static VisitListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root of another type throws ClassCastException.
    return new VisitListItemBinding((ConstraintLayout) rootView);
  }
}
