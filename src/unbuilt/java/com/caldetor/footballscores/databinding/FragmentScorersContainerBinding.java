/*
 * Binds the scorers container layout, a LinearLayout root with three required views: the app's
 * custom ProgressBar, a TabLayout and a ViewPager. inflate builds it from
 * R.layout.fragment_scorers_container and hands it to bind. bind finds the three views in that
 * order and returns a binding or throws a NullPointerException naming the first one missing.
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
import com.caldetor.footballscores.ui.customview.ProgressBar;

public final class FragmentScorersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's ui.customview.ProgressBar type, so a platform ProgressBar under
   * R.id.loadingProgressBar would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TabLayout scorersTabLayout;

  @NonNull
  public final ViewPager scorersViewpager;

  private FragmentScorersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TabLayout scorersTabLayout,
      @NonNull ViewPager scorersViewpager) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.scorersTabLayout = scorersTabLayout;
    this.scorersViewpager = scorersViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScorersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScorersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the LinearLayout root; a non-null parent only
    // shapes its LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.fragment_scorers_container, parent, false);
    // With attachToParent true, a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScorersContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.scorersTabLayout;
      TabLayout scorersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scorersTabLayout == null) {
        break missingId;
      }

      id = R.id.scorersViewpager;
      ViewPager scorersViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scorersViewpager == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast assumes a LinearLayout root.
      return new FragmentScorersContainerBinding((LinearLayout) rootView, loadingProgressBar,
          scorersTabLayout, scorersViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If scorersViewpager alone were absent, id would be R.id.scorersViewpager and the message
    // would end in id/scorersViewpager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
