/*
 * Gives typed access to the views of R.layout.fragment_news: a ConstraintLayout root holding ten
 * required children, such as the news RecyclerView, its SwipeRefreshLayout and the filter and
 * toolbar views. inflate creates the tree, optionally attaches it, and passes the root to bind,
 * which looks up each child by id before calling the private constructor. A missing child stops
 * bind with a NullPointerException naming that resource, so no instance ever holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

/**
 * Built only through bind; all fields are final, so a binding keeps the same views for its
 * lifetime.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView championshipFilterTextView;

  @NonNull
  public final TextView clubFilterTextView;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView iconsImageView;

  @NonNull
  public final TextView leagueNameTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TextView noNewsTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns the views without checking them, since bind has already ensured each is non-null.
   */
  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView championshipFilterTextView, @NonNull TextView clubFilterTextView,
      @NonNull LinearLayout customToolbar, @NonNull LinearLayout filterLayout,
      @NonNull ImageView iconsImageView, @NonNull TextView leagueNameTextView,
      @NonNull ImageView logoImageView, @NonNull RecyclerView newsRecyclerView,
      @NonNull TextView noNewsTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.championshipFilterTextView = championshipFilterTextView;
    this.clubFilterTextView = clubFilterTextView;
    this.customToolbar = customToolbar;
    this.filterLayout = filterLayout;
    this.iconsImageView = iconsImageView;
    this.leagueNameTextView = leagueNameTextView;
    this.logoImageView = logoImageView;
    this.newsRecyclerView = newsRecyclerView;
    this.noNewsTextView = noNewsTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the return, so the throw below is reached only when a
    // lookup fails.
    missingId: {
      // Lookups run in a fixed order, so the error names the earliest missing view; with
      // filterLayout and noNewsTextView both absent, filterLayout is reported.
      id = R.id.championshipFilterTextView;
      TextView championshipFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (championshipFilterTextView == null) {
        break missingId;
      }

      id = R.id.clubFilterTextView;
      TextView clubFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (clubFilterTextView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      LinearLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.iconsImageView;
      ImageView iconsImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconsImageView == null) {
        break missingId;
      }

      id = R.id.leagueNameTextView;
      TextView leagueNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noNewsTextView;
      TextView noNewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noNewsTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all ten lookups have succeeded.
      return new FragmentNewsBinding((ConstraintLayout) rootView, championshipFilterTextView,
          clubFilterTextView, customToolbar, filterLayout, iconsImageView, leagueNameTextView,
          logoImageView, newsRecyclerView, noNewsTextView, swipeRefreshLayout);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
