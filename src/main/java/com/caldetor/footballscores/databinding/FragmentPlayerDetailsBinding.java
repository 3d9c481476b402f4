/*
 * Binds the player-details layout, a LinearLayout root holding seven required child views, among
 * them a custom progress bar, a tab layout and a ViewPager. inflate builds the tree from
 * R.layout.fragment_player_details and passes it to bind, and bind can also be called on an
 * existing tree. bind looks each id up in order and returns a finished binding or throws a
 * NullPointerException naming the first missing id.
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
import com.caldetor.footballscores.ui.customview.ProgressBar;

public final class FragmentPlayerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gj;

  /**
   * Typed as the app's own ui.customview.ProgressBar, not android.widget.ProgressBar, so the view
   * under R.id.loadingProgressBar must be that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView playerDetailsImageView;

  @NonNull
  public final TextView playerDetailsNameTextView;

  @NonNull
  public final TextView playerDetailsPositionTextView;

  @NonNull
  public final TabLayout playerTabLayout;

  /**
   * An androidx.viewpager.widget.ViewPager, not a ViewPager2.
   */
  @NonNull
  public final ViewPager playerViewpager;

  private FragmentPlayerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView gj,
      @NonNull ProgressBar loadingProgressBar, @NonNull ImageView playerDetailsImageView,
      @NonNull TextView playerDetailsNameTextView, @NonNull TextView playerDetailsPositionTextView,
      @NonNull TabLayout playerTabLayout, @NonNull ViewPager playerViewpager) {
    this.rootView = rootView;
    this.gj = gj;
    this.loadingProgressBar = loadingProgressBar;
    this.playerDetailsImageView = playerDetailsImageView;
    this.playerDetailsNameTextView = playerDetailsNameTextView;
    this.playerDetailsPositionTextView = playerDetailsPositionTextView;
    this.playerTabLayout = playerTabLayout;
    this.playerViewpager = playerViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with false it returns the inflated
    // LinearLayout itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_player_details, parent, false);
    // Requires a non-null parent when true, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with R.id.gj, and id always holds the one being tried,
    // so the message below reports the first that was missing.
    missingId: {
      id = R.id.gj;
      TextView gj = ViewBindings.findChildViewById(rootView, id);
      if (gj == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.playerDetailsImageView;
      ImageView playerDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsImageView == null) {
        break missingId;
      }

      id = R.id.playerDetailsNameTextView;
      TextView playerDetailsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsNameTextView == null) {
        break missingId;
      }

      id = R.id.playerDetailsPositionTextView;
      TextView playerDetailsPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsPositionTextView == null) {
        break missingId;
      }

      id = R.id.playerTabLayout;
      TabLayout playerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerTabLayout == null) {
        break missingId;
      }

      id = R.id.playerViewpager;
      ViewPager playerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (playerViewpager == null) {
        break missingId;
      }

      // Only reached after all seven lookups return views; the cast requires the root to be a
      // LinearLayout.
      return new FragmentPlayerDetailsBinding((LinearLayout) rootView, gj, loadingProgressBar,
          playerDetailsImageView, playerDetailsNameTextView, playerDetailsPositionTextView,
          playerTabLayout, playerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its package-qualified name, such as
    // com.caldetor.footballscores:id/playerViewpager, for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
