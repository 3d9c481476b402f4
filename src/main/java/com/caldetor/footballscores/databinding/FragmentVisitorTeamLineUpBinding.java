/*
 * Binds the fragment_visitor_team_line_up layout, whose root is a NestedScrollView, to typed
 * fields: the bench players list, the coach image, name and row, an info text and an inner
 * LinearLayoutCompat container. Inflation goes through bind, which checks six children by id in
 * declaration order and throws on the first one absent. The seventh view field,
 * homeTeamLineUpContainer, is the root itself. The finished binding holds fixed references, so
 * callers read the public fields and attach getRoot().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class FragmentVisitorTeamLineUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView benchPlayersRecyclerView;

  @NonNull
  public final ImageView coachImageView;

  @NonNull
  public final LinearLayout coachLinearLayout;

  @NonNull
  public final TextView coachNameTextView;

  /**
   * The same object as rootView; both names point at the scrolling root.
   */
  @NonNull
  public final NestedScrollView homeTeamLineUpContainer;

  @NonNull
  public final TextView lineUpInfoTextView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  /**
   * Only bind calls this, and only after all lookups succeed.
   */
  private FragmentVisitorTeamLineUpBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView benchPlayersRecyclerView, @NonNull ImageView coachImageView,
      @NonNull LinearLayout coachLinearLayout, @NonNull TextView coachNameTextView,
      @NonNull NestedScrollView homeTeamLineUpContainer, @NonNull TextView lineUpInfoTextView,
      @NonNull LinearLayoutCompat llContainer) {
    this.rootView = rootView;
    this.benchPlayersRecyclerView = benchPlayersRecyclerView;
    this.coachImageView = coachImageView;
    this.coachLinearLayout = coachLinearLayout;
    this.coachNameTextView = coachNameTextView;
    this.homeTeamLineUpContainer = homeTeamLineUpContainer;
    this.lineUpInfoTextView = lineUpInfoTextView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorTeamLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params for the root from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorTeamLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true, addView adds the root below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visitor_team_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorTeamLineUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.benchPlayersRecyclerView;
      RecyclerView benchPlayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benchPlayersRecyclerView == null) {
        break missingId;
      }

      id = R.id.coachImageView;
      ImageView coachImageView = ViewBindings.findChildViewById(rootView, id);
      if (coachImageView == null) {
        break missingId;
      }

      id = R.id.coachLinearLayout;
      LinearLayout coachLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachLinearLayout == null) {
        break missingId;
      }

      id = R.id.coachNameTextView;
      TextView coachNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachNameTextView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root's own id cannot
      // be found that way, and the container is taken by casting the root instead. A root that is
      // not a NestedScrollView throws ClassCastException here, after the first four lookups.
      NestedScrollView homeTeamLineUpContainer = (NestedScrollView) rootView;

      id = R.id.lineUpInfoTextView;
      TextView lineUpInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineUpInfoTextView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new FragmentVisitorTeamLineUpBinding((NestedScrollView) rootView,
          benchPlayersRecyclerView, coachImageView, coachLinearLayout, coachNameTextView,
          homeTeamLineUpContainer, lineUpInfoTextView, llContainer);
    }
    // The id reported is whichever one was assigned last. For example, if the first four children
    // exist but lineUpInfoTextView does not, that is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
