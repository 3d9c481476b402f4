/*
 * Wraps the fixtures container layout: a DrawerLayout root holding a ViewPager, a TabLayout, the
 * app's ProgressBar, a NavigationView and a Toolbar. Callers use inflate to build the tree, or
 * bind to wrap a tree already built. Both paths end in bind, which checks each child by id in
 * turn. It either returns a binding holding all of them or throws naming the first one not found.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public final class FragmentFixturesContainerBinding implements ViewBinding {
    /**
     * rootView and drawerLayout reference the same DrawerLayout, since bind passes the root for
     * both.
     */
    @NonNull
    private final DrawerLayout rootView;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final ViewPager fixturesViewpager;
  @NonNull
  public final TabLayout homeTabLayout;
  @NonNull
  public final ProgressBar loadingProgressBar;
  @NonNull
  public final NavigationView navigationView;
  @NonNull
  public final Toolbar toolbar;

  private FragmentFixturesContainerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ViewPager fixturesViewpager,
      @NonNull TabLayout homeTabLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fixturesViewpager = fixturesViewpager;
    this.homeTabLayout = homeTabLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixturesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixturesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_fixtures_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixturesContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The root is cast directly, not found by id. A layout whose root is not a DrawerLayout
        // fails here with a ClassCastException rather than the missing-view error.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, if both
      // homeTabLayout and toolbar were missing, the exception would name only homeTabLayout.
      id = R.id.fixturesViewpager;
      ViewPager fixturesViewpager = rootView.findViewById(id);
      if (fixturesViewpager == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      TabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFixturesContainerBinding((DrawerLayout) rootView, drawerLayout,
          fixturesViewpager, homeTabLayout, loadingProgressBar, navigationView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
