/*
 * Wraps the top scorers layout in an object whose seven public fields hold its header views,
 * progress bar, empty-state text, tab bar and pager. Both inflate methods end in bind, which also
 * accepts a root inflated elsewhere. bind looks the ids up one at a time, in field order, and
 * returns the binding only when all seven are present; otherwise it throws a NullPointerException
 * with the resource name of the first missing id. The fields are final and set only by the private
 * constructor, so a binding never changes after bind returns it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

/**
 * Binding for the league top scorers layout: league header, goals/assists tabs over a ViewPager2
 * (not the androidx ViewPager), and an empty-state text, under a LinearLayout root.
 */
public final class FragmentTopScorerContainerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView leagueImageView;

  @NonNull
  public final TextView leagueNameTextView;

  /**
   * The app's custom ProgressBar type. A platform ProgressBar with this id would throw
   * ClassCastException during bind.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as ViewPager2, so the view under R.id.viewPager must be a ViewPager2; a layout using
   * the older ViewPager fails the bind with ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTopScorerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView leagueImageView,
      @NonNull TextView leagueNameTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView noDataTextView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.leagueImageView = leagueImageView;
    this.leagueNameTextView = leagueNameTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.noDataTextView = noDataTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root passed to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopScorerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to the inflater only so the root gets layout params from it; addView then
   * attaches it when attachToParent is true.
   */
  @NonNull
  public static FragmentTopScorerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_top_scorer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopScorerContainerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the break leaves it holding the id that was not found.
    int id;
    // Lookups run in field order; the first missing view is the one named in the exception.
    missingId: {
      // For example, with every view present but tabLayout, five lookups succeed, the sixth breaks
      // with id as R.id.tabLayout, and viewPager is never looked up.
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

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentTopScorerContainerBinding((LinearLayout) rootView, backImageView,
          leagueImageView, leagueNameTextView, loadingProgressBar, noDataTextView, tabLayout,
          viewPager);
    }
    // The resource name, in package:type/entry form, makes the message show which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
