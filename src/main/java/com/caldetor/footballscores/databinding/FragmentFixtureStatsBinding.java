/*
 * Binds the fragment_fixture_stats layout to seven required child views below a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up each child by ID in a fixed
 * order and builds the binding only when all are found. Otherwise it throws NullPointerException
 * naming the first absent ID. Callers reach the views through the public final fields.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public final class FragmentFixtureStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Declared as the app's customview ProgressBar, so the lookup in bind is cast to that class; a
   * layout that places another view type under this ID fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView localPossessionTextView;

  @NonNull
  public final CircularProgressIndicator possessionProgressBar;

  /**
   * Found among the root's descendants by the child lookup, so this scroll container sits below
   * the LinearLayout root rather than being the root.
   */
  @NonNull
  public final NestedScrollView statsFragmentContainer;

  @NonNull
  public final RecyclerView statsRecyclerView;

  @NonNull
  public final TextView visitorPossessionTextView;

  private FragmentFixtureStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView localPossessionTextView,
      @NonNull CircularProgressIndicator possessionProgressBar,
      @NonNull NestedScrollView statsFragmentContainer, @NonNull RecyclerView statsRecyclerView,
      @NonNull TextView visitorPossessionTextView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.localPossessionTextView = localPossessionTextView;
    this.possessionProgressBar = possessionProgressBar;
    this.statsFragmentContainer = statsFragmentContainer;
    this.statsRecyclerView = statsRecyclerView;
    this.visitorPossessionTextView = visitorPossessionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixtureStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixtureStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; parent, if given,
    // still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fixture_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixtureStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks to the shared error path with id still holding the ID just tried.
    // Example: if emptyTextView and loadingProgressBar exist but localPossessionTextView does not,
    // the message names localPossessionTextView, and the four later views are not searched.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.localPossessionTextView;
      TextView localPossessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (localPossessionTextView == null) {
        break missingId;
      }

      id = R.id.possessionProgressBar;
      // Each generic lookup is cast on assignment, so the view must be a CircularProgressIndicator
      // or a subclass; a mismatch throws ClassCastException rather than taking the missing-ID
      // path.
      CircularProgressIndicator possessionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (possessionProgressBar == null) {
        break missingId;
      }

      id = R.id.statsFragmentContainer;
      NestedScrollView statsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.statsRecyclerView;
      RecyclerView statsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statsRecyclerView == null) {
        break missingId;
      }

      id = R.id.visitorPossessionTextView;
      TextView visitorPossessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorPossessionTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all seven children have been found.
      return new FragmentFixtureStatsBinding((LinearLayout) rootView, emptyTextView,
          loadingProgressBar, localPossessionTextView, possessionProgressBar,
          statsFragmentContainer, statsRecyclerView, visitorPossessionTextView);
    }
    // Reached only by a break; converts the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
