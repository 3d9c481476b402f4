/*
 * Binds the head2_head_item layout, one row for a past meeting between two teams, to typed fields
 * for each side's logo and name plus the match date and result details. inflate builds the tree
 * and passes the root to bind. bind looks up the six children in order, casts the root to
 * LinearLayout and returns an immutable holder, or throws naming the first child it could not
 * find. Callers fill the public fields and attach getRoot().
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

import com.caldetor.footballscores.R;

/**
 * Holds one reference per view. All are final and set once in the constructor, so a binding always
 * reflects the tree it was bound to.
 */
public final class Head2HeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeTeamLogoImageView;

  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final TextView matchDateTextView;

  @NonNull
  public final TextView matchResultDetailsTextView;

  @NonNull
  public final ImageView visitorTeamLogoImageView;

  @NonNull
  public final TextView visitorTeamNameTextView;

  private Head2HeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeTeamLogoImageView, @NonNull TextView homeTeamNameTextView,
      @NonNull TextView matchDateTextView, @NonNull TextView matchResultDetailsTextView,
      @NonNull ImageView visitorTeamLogoImageView, @NonNull TextView visitorTeamNameTextView) {
    this.rootView = rootView;
    this.homeTeamLogoImageView = homeTeamLogoImageView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.matchDateTextView = matchDateTextView;
    this.matchResultDetailsTextView = matchResultDetailsTextView;
    this.visitorTeamLogoImageView = visitorTeamLogoImageView;
    this.visitorTeamNameTextView = visitorTeamNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Head2HeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Head2HeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true, addView adds the root instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.head2_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Head2HeadItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both logos are missing, the reported id is
      // homeTeamLogoImageView.
      id = R.id.homeTeamLogoImageView;
      ImageView homeTeamLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogoImageView == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.matchDateTextView;
      TextView matchDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchDateTextView == null) {
        break missingId;
      }

      id = R.id.matchResultDetailsTextView;
      TextView matchResultDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchResultDetailsTextView == null) {
        break missingId;
      }

      id = R.id.visitorTeamLogoImageView;
      ImageView visitorTeamLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamLogoImageView == null) {
        break missingId;
      }

      id = R.id.visitorTeamNameTextView;
      TextView visitorTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamNameTextView == null) {
        break missingId;
      }

      // The cast happens only after all six children are found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new Head2HeadItemBinding((LinearLayout) rootView, homeTeamLogoImageView,
          homeTeamNameTextView, matchDateTextView, matchResultDetailsTextView,
          visitorTeamLogoImageView, visitorTeamNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
