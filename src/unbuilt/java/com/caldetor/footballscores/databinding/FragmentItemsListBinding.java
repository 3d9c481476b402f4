/*
 * Wraps the items list layout and exposes its views as fields: a RelativeLayout root holding a
 * SwipeRefreshLayout, a RecyclerView and the app's ProgressBar. Both inflate overloads finish by
 * calling bind. bind looks up the three children by id in order and returns the binding, or throws
 * naming the first one missing.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public final class FragmentItemsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
  @NonNull
  public final RecyclerView itemsRecyclerView;
  @NonNull
  public final ProgressBar loadingProgressBar;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentItemsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull ProgressBar loadingProgressBar,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, leaving the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in field order, so if the RecyclerView is missing, the other two are
      // never searched.
      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = rootView.findViewById(id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every child has been found.
      return new FragmentItemsListBinding((RelativeLayout) rootView, itemsRecyclerView,
          loadingProgressBar, refreshLayout);
    }
    // id still holds the id of the failed lookup, for example R.id.refreshLayout when only the
    // swipe layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
