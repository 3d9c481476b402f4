/*
 * Ties the main container layout's bottom navigation bar and nested fragment container to typed
 * fields. Both inflate overloads funnel into bind, which looks the two views up beneath the root
 * and returns a binding only if both exist; otherwise it throws. No state is kept beyond the root
 * and these two final references.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caldetor.footballscores.R;

/**
 * Binding for the main container layout: the nested NavHostFragment container above the bottom
 * navigation bar, under a LinearLayout root.
 */
public final class FragmentMainContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Named in camel case from the resource id nested_nav_host_fragment, which bind looks up below;
   * the field and the id are spelled differently but refer to the same view.
   */
  @NonNull
  public final FragmentContainerView nestedNavHostFragment;

  private FragmentMainContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav,
      @NonNull FragmentContainerView nestedNavHostFragment) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.nestedNavHostFragment = nestedNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated unattached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view is the one named in the exception.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The one lookup here whose id is in snake case; renaming that id in the layout breaks this
      // line at compile time, since R.id.nested_nav_host_fragment would no longer exist.
      id = R.id.nested_nav_host_fragment;
      FragmentContainerView nestedNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (nestedNavHostFragment == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentMainContainerBinding((LinearLayout) rootView, bottomNav,
          nestedNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
