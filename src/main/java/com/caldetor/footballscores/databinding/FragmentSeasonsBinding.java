/*
 * Binds the seasons layout, a ConstraintLayout root with a required RecyclerView and a required
 * toolbar. inflate builds it from R.layout.fragment_seasons and passes it to bind. bind finds the
 * RecyclerView first, then the toolbar, and either returns both in a binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class FragmentSeasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView seasonsRecyclerView;

  /**
   * An androidx.appcompat Toolbar, not android.widget.Toolbar, so the view under R.id.toolbar must
   * be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentSeasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView seasonsRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.seasonsRecyclerView = seasonsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the ConstraintLayout itself is returned for bind; if attaching
    // is asked for, it is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_seasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonsBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the break happens at seasonsRecyclerView and the message names
    // it, because id only moves on after a successful lookup.
    missingId: {
      id = R.id.seasonsRecyclerView;
      RecyclerView seasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSeasonsBinding((ConstraintLayout) rootView, seasonsRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
