/*
 * Binds the stats_item layout: a LinearLayout holding a title text view, one result text view per
 * side, and four LinearLayouts named as seekbars, two for the home side and two for the visitor
 * side. bind fetches the seven children by id and either wraps them with the root or throws,
 * naming the first one missing. inflate builds the layout and delegates to bind, adding the root
 * to a parent first if asked. The fields are public and final, so holders read the views directly
 * and cannot replace them.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class StatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Though named as seekbars, these four fields are typed and looked up as LinearLayout, so the
   * layout must hold LinearLayouts under these ids.
   */
  @NonNull
  public final LinearLayout home2Seekbar;

  @NonNull
  public final TextView homeResultTextView;

  @NonNull
  public final LinearLayout homeSeekbar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout visitor2Seekbar;

  @NonNull
  public final TextView visitorResultTextView;

  @NonNull
  public final LinearLayout visitorSeekbar;

  private StatsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout home2Seekbar,
      @NonNull TextView homeResultTextView, @NonNull LinearLayout homeSeekbar,
      @NonNull TextView titleTextView, @NonNull LinearLayout visitor2Seekbar,
      @NonNull TextView visitorResultTextView, @NonNull LinearLayout visitorSeekbar) {
    this.rootView = rootView;
    this.home2Seekbar = home2Seekbar;
    this.homeResultTextView = homeResultTextView;
    this.homeSeekbar = homeSeekbar;
    this.titleTextView = titleTextView;
    this.visitor2Seekbar = visitor2Seekbar;
    this.visitorResultTextView = visitorResultTextView;
    this.visitorSeekbar = visitorSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding to it happens in the next
    // step, so attached and detached roots go through the same bind path.
    View root = inflater.inflate(R.layout.stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order below, home2Seekbar first; with homeSeekbar and visitorSeekbar both
    // absent, the error names homeSeekbar, since the block is left at the first failure.
    missingId: {
      // findChildViewById returns a generic type, so a view of another class under this id would
      // throw ClassCastException at this assignment rather than yield null.
      LinearLayout home2Seekbar = ViewBindings.findChildViewById(rootView, R.id.home2Seekbar);
      if (home2Seekbar == null) {
        id = R.id.home2Seekbar;
        break missingId;
      }
      TextView homeResultTextView = ViewBindings.findChildViewById(rootView, R.id.homeResultTextView);
      if (homeResultTextView == null) {
        id = R.id.homeResultTextView;
        break missingId;
      }
      LinearLayout homeSeekbar = ViewBindings.findChildViewById(rootView, R.id.homeSeekbar);
      if (homeSeekbar == null) {
        id = R.id.homeSeekbar;
        break missingId;
      }
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }
      LinearLayout visitor2Seekbar = ViewBindings.findChildViewById(rootView, R.id.visitor2Seekbar);
      if (visitor2Seekbar == null) {
        id = R.id.visitor2Seekbar;
        break missingId;
      }
      TextView visitorResultTextView = ViewBindings.findChildViewById(rootView, R.id.visitorResultTextView);
      if (visitorResultTextView == null) {
        id = R.id.visitorResultTextView;
        break missingId;
      }
      LinearLayout visitorSeekbar = ViewBindings.findChildViewById(rootView, R.id.visitorSeekbar);
      if (visitorSeekbar == null) {
        id = R.id.visitorSeekbar;
        break missingId;
      }
      // All seven children were found; the root itself must be a LinearLayout for this cast to
      // succeed.
      return new StatsItemBinding((LinearLayout) rootView, home2Seekbar, homeResultTextView,
          homeSeekbar, titleTextView, visitor2Seekbar, visitorResultTextView, visitorSeekbar);
    }
    // getResourceName turns the integer id back into its package:type/entry form, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
