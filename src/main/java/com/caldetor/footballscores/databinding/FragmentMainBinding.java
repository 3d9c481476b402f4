/*
 * Ties the fixtures-by-day layout's date caption, day tabs and day pager to typed fields. Every
 * inflate call ends in bind, and bind returns an instance only when all three views are found
 * beneath the root; otherwise it throws, naming the first one that is absent. The instance holds
 * only these final references and the root, so it adds no state of its own.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;

/**
 * Binding for the fixtures-by-day layout: date caption, day tabs and the androidx ViewPager of day
 * pages, under a LinearLayout root.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so whatever fills it has to use the
   * PagerAdapter API.
   */
  @NonNull
  public final ViewPager fixturesViewpager;

  @NonNull
  public final TabLayout homeTabLayout;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull ViewPager fixturesViewpager, @NonNull TabLayout homeTabLayout) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.fixturesViewpager = fixturesViewpager;
    this.homeTabLayout = homeTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching, if asked for, happens on the next
    // line, so the value handed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view is the one named in the exception.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.fixturesViewpager;
      ViewPager fixturesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fixturesViewpager == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentMainBinding((LinearLayout) rootView, dateTextView, fixturesViewpager,
          homeTabLayout);
    }
    // Reached only through a break, with id naming the view that was not found, so the
    // NullPointerException carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
