/*
 * Binds the fragment_fixture_lineup_temp layout: a LinearLayout root holding a TabLayout and a
 * ViewPager, both required. inflate builds the tree and forwards its root to bind. bind looks the
 * two views up in order and passes them to the private constructor. The binding only keeps
 * references, so any link between the tabs and the pager is left to the caller.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;

public final class FragmentFixtureLineupTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout lineUpTabLayout;

  @NonNull
  public final ViewPager lineUpViewpager;

  private FragmentFixtureLineupTempBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout lineUpTabLayout, @NonNull ViewPager lineUpViewpager) {
    this.rootView = rootView;
    this.lineUpTabLayout = lineUpTabLayout;
    this.lineUpViewpager = lineUpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixtureLineupTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixtureLineupTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the layout root; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_fixture_lineup_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixtureLineupTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run with the tab layout first, so if both views are absent the error names
    // lineUpTabLayout, and lineUpViewpager is never searched.
    missingId: {
      id = R.id.lineUpTabLayout;
      TabLayout lineUpTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineUpTabLayout == null) {
        break missingId;
      }

      id = R.id.lineUpViewpager;
      ViewPager lineUpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (lineUpViewpager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException here instead of the missing-ID error.
      return new FragmentFixtureLineupTempBinding((LinearLayout) rootView, lineUpTabLayout,
          lineUpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
