/*
 * Binds the fragment_home_team_line_up layout, whose root is a NestedScrollView, to six required
 * child views. inflate creates the tree and passes its root to bind. bind looks up each child by
 * ID and throws NullPointerException naming the first one absent. The root is exposed twice,
 * through getRoot() and through the public homeTeamLineUpContainer field, and both refer to the
 * same NestedScrollView object.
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

public final class FragmentHomeTeamLineUpBinding implements ViewBinding {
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
   * Same object as rootView: bind assigns it by casting the root rather than by a child lookup, so
   * it is never reported as missing.
   */
  @NonNull
  public final NestedScrollView homeTeamLineUpContainer;

  @NonNull
  public final TextView lineUpInfoTextView;

  /**
   * A LinearLayoutCompat from appcompat, not a platform LinearLayout; the lookup in bind is cast
   * to this type.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  private FragmentHomeTeamLineUpBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentHomeTeamLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTeamLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the NestedScrollView root itself; parent, if given, still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_team_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTeamLineUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks to the shared error path with id holding the ID just tried.
    // Example: if coachImageView is missing, only benchPlayersRecyclerView has been found, and the
    // message names coachImageView.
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

      // No lookup or null check here, because this view is the root itself.
      // ViewBindings.findChildViewById searches only the root's descendants, so it could not
      // return the root. id is left unchanged, and the next lookup resets it.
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

      // The root is cast a second time for the private rootView field; both casts succeed or fail
      // together.
      return new FragmentHomeTeamLineUpBinding((NestedScrollView) rootView,
          benchPlayersRecyclerView, coachImageView, coachLinearLayout, coachNameTextView,
          homeTeamLineUpContainer, lineUpInfoTextView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
