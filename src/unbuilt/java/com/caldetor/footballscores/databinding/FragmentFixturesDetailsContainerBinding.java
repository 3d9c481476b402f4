/*
 * Wraps the fixture details layout, a LinearLayout root with these children: home and visitor team
 * logos and names, match status and result text, a penGoals text view, the app's ProgressBar, and
 * a TabLayout over a ViewPager. inflate creates the tree from fragment_fixtures_details_container
 * and hands it to bind. bind finds the ten children by id and returns them as public final fields,
 * so callers reach views through the binding instead of calling findViewById themselves.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public final class FragmentFixturesDetailsContainerBinding implements ViewBinding {
    /**
     * Only getRoot exposes the root; the ten public fields are its children.
     */
    @NonNull
    private final LinearLayout rootView;
  @NonNull
  public final ImageView homeTeamLogoImageView;
  @NonNull
  public final TextView homeTeamNameTextView;
  @NonNull
  public final ProgressBar loadingProgressBar;
  @NonNull
  public final TextView matchResultDetailsTextView;
  @NonNull
  public final TextView matchStatusTextView;
  @NonNull
  public final TextView penGoals;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewpager;
  @NonNull
  public final ImageView visitorTeamLogoImageView;
  @NonNull
  public final TextView visitorTeamNameTextView;

  private FragmentFixturesDetailsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeTeamLogoImageView, @NonNull TextView homeTeamNameTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView matchResultDetailsTextView,
      @NonNull TextView matchStatusTextView, @NonNull TextView penGoals,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager,
      @NonNull ImageView visitorTeamLogoImageView, @NonNull TextView visitorTeamNameTextView) {
    this.rootView = rootView;
    this.homeTeamLogoImageView = homeTeamLogoImageView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.matchResultDetailsTextView = matchResultDetailsTextView;
    this.matchStatusTextView = matchStatusTextView;
    this.penGoals = penGoals;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.visitorTeamLogoImageView = visitorTeamLogoImageView;
    this.visitorTeamNameTextView = visitorTeamNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixturesDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixturesDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching, while any layout params taken from parent
      // during inflation are kept. addView then runs only when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_fixtures_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixturesDetailsContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById. On a null result, the break leaves id holding
    // exactly the view that was not found.
    missingId: {
      id = R.id.homeTeamLogoImageView;
      // findViewById searches the whole subtree under rootView, so these children may sit at any
      // depth, not just directly below the root.
      ImageView homeTeamLogoImageView = rootView.findViewById(id);
      if (homeTeamLogoImageView == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = rootView.findViewById(id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.matchResultDetailsTextView;
      TextView matchResultDetailsTextView = rootView.findViewById(id);
      if (matchResultDetailsTextView == null) {
        break missingId;
      }

      id = R.id.matchStatusTextView;
      TextView matchStatusTextView = rootView.findViewById(id);
      if (matchStatusTextView == null) {
        break missingId;
      }

      id = R.id.penGoals;
      // penGoals goes through the same check as the other nine children; any null among them
      // aborts the whole bind.
      TextView penGoals = rootView.findViewById(id);
      if (penGoals == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.visitorTeamLogoImageView;
      ImageView visitorTeamLogoImageView = rootView.findViewById(id);
      if (visitorTeamLogoImageView == null) {
        break missingId;
      }

      id = R.id.visitorTeamNameTextView;
      TextView visitorTeamNameTextView = rootView.findViewById(id);
      if (visitorTeamNameTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type throws
      // ClassCastException, and only after all ten lookups succeed.
      return new FragmentFixturesDetailsContainerBinding((LinearLayout) rootView,
          homeTeamLogoImageView, homeTeamNameTextView, loadingProgressBar,
          matchResultDetailsTextView, matchStatusTextView, penGoals, tabLayout, viewpager,
          visitorTeamLogoImageView, visitorTeamNameTextView);
    }
    // Reached only through a break. The thrown NullPointerException carries the resource name, for
    // example one ending in id/viewpager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
