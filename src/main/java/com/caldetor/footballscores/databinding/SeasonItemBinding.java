/*
 * Holds typed references to the season_item layout: a CardView root and four text views for season
 * name, start date, end date and status. Callers get an instance either from inflate, which builds
 * the layout and hands its root to bind, or from bind on a view built elsewhere. bind looks up
 * each child by id and throws if any is absent, so a returned binding never holds a null view. The
 * root and the child fields are final and set once in the private constructor.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class SeasonItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  private SeasonItemBinding(@NonNull CardView rootView, @NonNull TextView tvEndDate,
      @NonNull TextView tvSeasonName, @NonNull TextView tvStartDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvSeasonName = tvSeasonName;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, with attach forced to
    // false; attaching is done by hand below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.season_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in this order, so if both tvEndDate and tvStatus are absent, only tvEndDate is
    // reported.
    missingId: {
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, R.id.tvEndDate);
      if (tvEndDate == null) {
        id = R.id.tvEndDate;
        break missingId;
      }
      TextView tvSeasonName = ViewBindings.findChildViewById(rootView, R.id.tvSeasonName);
      if (tvSeasonName == null) {
        id = R.id.tvSeasonName;
        break missingId;
      }
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, R.id.tvStartDate);
      if (tvStartDate == null) {
        id = R.id.tvStartDate;
        break missingId;
      }
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }
      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // CardView and throws ClassCastException otherwise.
      return new SeasonItemBinding((CardView) rootView, tvEndDate, tvSeasonName, tvStartDate,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
