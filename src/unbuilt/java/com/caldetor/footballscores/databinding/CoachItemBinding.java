/*
 * Binds the coach_item row, whose LinearLayout root holds a team logo and name and a league image
 * and name. inflate always inflates detached, optionally attaches to parent and then calls bind.
 * bind finds the four children in field order and throws on the first one absent, naming its
 * resource.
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

public final class CoachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leaugeImageView;

  @NonNull
  public final TextView leaugeNameTextView;

  @NonNull
  public final ImageView teamLogoImageView;

  @NonNull
  public final TextView teamNameTextView;

  private CoachItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView leaugeImageView,
      @NonNull TextView leaugeNameTextView, @NonNull ImageView teamLogoImageView,
      @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.leaugeImageView = leaugeImageView;
    this.leaugeNameTextView = leaugeNameTextView;
    this.teamLogoImageView = teamLogoImageView;
    this.teamNameTextView = teamNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row's layout params resolve against it without
    // adding it; attaching is done separately, so the returned root stays the row.
    View root = inflater.inflate(R.layout.coach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched for at each step, so when a lookup returns null and breaks
    // out, id already identifies the missing view. For example, it is R.id.teamLogoImageView if
    // both league views resolve but the logo does not.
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

      id = R.id.teamLogoImageView;
      ImageView teamLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoImageView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      return new CoachItemBinding((LinearLayout) rootView, leaugeImageView, leaugeNameTextView,
          teamLogoImageView, teamNameTextView);
    }
    // getResources on the root view supplies the resource table used to turn the failed ID into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
