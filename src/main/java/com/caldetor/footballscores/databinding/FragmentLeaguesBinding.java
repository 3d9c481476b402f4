package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

/**
 * Binding for the leagues layout: one list under a FrameLayout root. The list gets its layout
 * manager from the XML.
 */
public final class FragmentLeaguesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView leaguesRecyclerView;

  private FragmentLeaguesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView leaguesRecyclerView) {
    this.rootView = rootView;
    this.leaguesRecyclerView = leaguesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view is the one named in the exception.
    missingId: {
      id = R.id.leaguesRecyclerView;
      RecyclerView leaguesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaguesRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new FragmentLeaguesBinding((FrameLayout) rootView, leaguesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
