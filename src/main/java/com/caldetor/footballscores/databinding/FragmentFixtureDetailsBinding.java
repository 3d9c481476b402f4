/*
 * Binds the fragment_fixture_details layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each child view by ID and passes them all
 * to the private constructor. Eight child views are required: if one is absent, bind throws
 * NullPointerException naming the first absent ID. roundLayout is looked up without a check and
 * may be null. The binding only holds references, which callers read through the public final
 * fields and getRoot().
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

public final class FragmentFixtureDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leaugeImageView;

  @NonNull
  public final TextView leaugeNameTextView;

  @NonNull
  public final TextView matchDateTextView;

  @NonNull
  public final TextView matchTimeTextView;

  /**
   * The only nullable view: bind stores whatever the lookup returns, so code that uses this field
   * must check it for null first.
   */
  @Nullable
  public final LinearLayout roundLayout;

  @NonNull
  public final TextView roundTextView;

  @NonNull
  public final ImageView staduimImageView;

  @NonNull
  public final LinearLayout staduimLinearLayout;

  @NonNull
  public final TextView staduimNameTextView;

  private FragmentFixtureDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leaugeImageView, @NonNull TextView leaugeNameTextView,
      @NonNull TextView matchDateTextView, @NonNull TextView matchTimeTextView,
      @Nullable LinearLayout roundLayout, @NonNull TextView roundTextView,
      @NonNull ImageView staduimImageView, @NonNull LinearLayout staduimLinearLayout,
      @NonNull TextView staduimNameTextView) {
    this.rootView = rootView;
    this.leaugeImageView = leaugeImageView;
    this.leaugeNameTextView = leaugeNameTextView;
    this.matchDateTextView = matchDateTextView;
    this.matchTimeTextView = matchTimeTextView;
    this.roundLayout = roundLayout;
    this.roundTextView = roundTextView;
    this.staduimImageView = staduimImageView;
    this.staduimLinearLayout = staduimLinearLayout;
    this.staduimNameTextView = staduimNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which bind casts to LinearLayout; a root of any other type
    // makes bind throw ClassCastException before this can be reached.
    return rootView;
  }

  @NonNull
  public static FragmentFixtureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixtureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call returns the layout's own root, which bind needs; parent,
    // if given, still supplies matching layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_fixture_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixtureDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of the labeled block to the one error path below, and id
    // holds the last ID tried, so the message names the missing view. Example: if
    // matchDateTextView is absent, the first two lookups succeed, id is R.id.matchDateTextView at
    // the break, and the later views are never searched.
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

      id = R.id.matchDateTextView;
      TextView matchDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchDateTextView == null) {
        break missingId;
      }

      id = R.id.matchTimeTextView;
      TextView matchTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeTextView == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout roundLayout = ViewBindings.findChildViewById(rootView, R.id.round_layout);

      id = R.id.roundTextView;
      TextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = R.id.staduimImageView;
      ImageView staduimImageView = ViewBindings.findChildViewById(rootView, id);
      if (staduimImageView == null) {
        break missingId;
      }

      id = R.id.staduimLinearLayout;
      LinearLayout staduimLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (staduimLinearLayout == null) {
        break missingId;
      }

      id = R.id.staduimNameTextView;
      TextView staduimNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (staduimNameTextView == null) {
        break missingId;
      }

      return new FragmentFixtureDetailsBinding((LinearLayout) rootView, leaugeImageView,
          leaugeNameTextView, matchDateTextView, matchTimeTextView, roundLayout, roundTextView,
          staduimImageView, staduimLinearLayout, staduimNameTextView);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
