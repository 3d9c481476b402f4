/*
 * Wraps the fragment_coach layout: a LinearLayout root holding an image, two text views, a
 * TabLayout and a ViewPager. inflate builds the tree from that layout and passes it to bind. bind
 * checks the five children in order and returns a binding only when all of them exist; otherwise
 * it throws for the first one that is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;

/**
 * Instances exist only through bind, so each public field is guaranteed non-null for the binding's
 * whole life.
 */
public final class FragmentCoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coachImageView;

  @NonNull
  public final TextView coachNameTextView;

  /**
   * The tab layout and the pager are separate fields; nothing in this type links them, so the code
   * that uses this binding must connect them.
   */
  @NonNull
  public final TabLayout coachTabLayout;

  @NonNull
  public final TextView coachTitleTextView;

  @NonNull
  public final ViewPager coachViewpager;

  private FragmentCoachBinding(@NonNull LinearLayout rootView, @NonNull ImageView coachImageView,
      @NonNull TextView coachNameTextView, @NonNull TabLayout coachTabLayout,
      @NonNull TextView coachTitleTextView, @NonNull ViewPager coachViewpager) {
    this.rootView = rootView;
    this.coachImageView = coachImageView;
    this.coachNameTextView = coachNameTextView;
    this.coachTabLayout = coachTabLayout;
    this.coachTitleTextView = coachTitleTextView;
    this.coachViewpager = coachViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, since no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done by hand below
    // so it happens before bind runs.
    View root = inflater.inflate(R.layout.fragment_coach, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout or the final cast throws ClassCastException. A missing child
   * throws NullPointerException naming its resource, for example
   * "com.caldetor.footballscores:id/coachViewpager".
   */
  @NonNull
  public static FragmentCoachBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // With coachImageView checked first, a layout missing both it and coachViewpager reports only
    // coachImageView.
    missingId: {
      id = R.id.coachImageView;
      ImageView coachImageView = ViewBindings.findChildViewById(rootView, id);
      if (coachImageView == null) {
        break missingId;
      }

      id = R.id.coachNameTextView;
      TextView coachNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachNameTextView == null) {
        break missingId;
      }

      id = R.id.coachTabLayout;
      TabLayout coachTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachTabLayout == null) {
        break missingId;
      }

      id = R.id.coachTitleTextView;
      TextView coachTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachTitleTextView == null) {
        break missingId;
      }

      id = R.id.coachViewpager;
      ViewPager coachViewpager = ViewBindings.findChildViewById(rootView, id);
      if (coachViewpager == null) {
        break missingId;
      }

      return new FragmentCoachBinding((LinearLayout) rootView, coachImageView, coachNameTextView,
          coachTabLayout, coachTitleTextView, coachViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
