/*
 * Binds league_item, a LinearLayout row with a league image, a league name and a more icon, to
 * typed fields. inflate produces the tree, and bind resolves the three children by id in order. It
 * returns an immutable holder, or throws NullPointerException with the resource name of the first
 * child not found.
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

public final class LeagueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leaugeImageView;

  @NonNull
  public final TextView leaugeNameTextView;

  @NonNull
  public final ImageView moreImageView;

  private LeagueItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView leaugeImageView,
      @NonNull TextView leaugeNameTextView, @NonNull ImageView moreImageView) {
    this.rootView = rootView;
    this.leaugeImageView = leaugeImageView;
    this.leaugeNameTextView = leaugeNameTextView;
    this.moreImageView = moreImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true, addView adds the root below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.league_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.leaugeImageView;
      ImageView leaugeImageView = ViewBindings.findChildViewById(rootView, id);
      if (leaugeImageView == null) {
        break missingId;
      }

      id = R.id.leaugeNameTextView;
      TextView leaugeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaugeNameTextView == null) {
        break missingId;
      }

      // This is checked last, so it is reported only when the image and name views both exist.
      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      return new LeagueItemBinding((LinearLayout) rootView, leaugeImageView, leaugeNameTextView,
          moreImageView);
    }
    // For a missing moreImageView, the message ends with
    // com.caldetor.footballscores:id/moreImageView, the package:type/name form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
