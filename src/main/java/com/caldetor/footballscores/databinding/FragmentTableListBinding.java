/*
 * Ties the league standings layout's back icon, league logo, league name, loading indicator and
 * standings list to typed fields. A caller either inflates with one of the overloads or passes an
 * already inflated view to bind, and every path reaches bind. Bind resolves the five required
 * views in order and builds the binding only when none is missing, throwing otherwise. The binding
 * keeps just these final references and the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

/**
 * Binding for the league standings layout: league header with back icon, and the standings list,
 * under a LinearLayout root. The list gets its layout manager from the XML.
 */
public final class FragmentTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView leagueImageView;

  @NonNull
  public final TextView leagueNameTextView;

  /**
   * The app's own ProgressBar class from the customview package; a platform ProgressBar under this
   * id would fail the cast at its assignment in bind.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * No adapter is set on this list here, so the caller has to supply one.
   */
  @NonNull
  public final RecyclerView teamsRecyclerView;

  private FragmentTableListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView,
      @NonNull ImageView leagueImageView, @NonNull TextView leagueNameTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView teamsRecyclerView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.leagueImageView = leagueImageView;
    this.leagueNameTextView = leagueNameTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.teamsRecyclerView = teamsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand gives the root the parent's layout params, yet
    // the method still returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_table_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view is the one named in the exception.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.leagueImageView;
      ImageView leagueImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueImageView == null) {
        break missingId;
      }

      id = R.id.leagueNameTextView;
      TextView leagueNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.teamsRecyclerView;
      RecyclerView teamsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamsRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentTableListBinding((LinearLayout) rootView, backImageView, leagueImageView,
          leagueNameTextView, loadingProgressBar, teamsRecyclerView);
    }
    // The failed lookup left its id in id; for a layout missing the league name that is
    // R.id.leagueNameTextView, and the message ends with its package:id/leagueNameTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
