/*
 * Wraps the fragment_coach_details layout, a NestedScrollView holding text views, two image views
 * and a GridLayout. inflate builds the tree from that layout and passes it to bind. bind looks up
 * the ten required children in a fixed order and builds the binding only after all of them are
 * found. A failed lookup ends the search and throws NullPointerException with that child's
 * resource name.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

/**
 * Every field is final and non-null, set once by the private constructor that only bind calls
 * after its checks.
 */
public final class FragmentCoachDetailsBinding implements ViewBinding {
  /**
   * Must be a NestedScrollView to pass bind's cast; getRoot returns this same reference on every
   * call.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView coachAgeTextView;

  @NonNull
  public final TextView coachLengthTextView;

  @NonNull
  public final TextView coachRedCardsTextView;

  @NonNull
  public final TextView coachWeightTextView;

  @NonNull
  public final TextView coachYellowCardsTextView;

  @NonNull
  public final ImageView countryLogoImageView;

  @NonNull
  public final TextView countryNameTextView;

  /**
   * Only the GridLayout container itself is bound here; any child inside it without one of the
   * listed IDs has no field and must be looked up by the caller.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView teamLogoImageView;

  @NonNull
  public final TextView teamNameTextView;

  /**
   * Parameters follow the same order as bind's lookups; swapping two views of the same type would
   * still compile but would put the views in the wrong fields.
   */
  private FragmentCoachDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView coachAgeTextView, @NonNull TextView coachLengthTextView,
      @NonNull TextView coachRedCardsTextView, @NonNull TextView coachWeightTextView,
      @NonNull TextView coachYellowCardsTextView, @NonNull ImageView countryLogoImageView,
      @NonNull TextView countryNameTextView, @NonNull GridLayout gridLayout,
      @NonNull ImageView teamLogoImageView, @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.coachAgeTextView = coachAgeTextView;
    this.coachLengthTextView = coachLengthTextView;
    this.coachRedCardsTextView = coachRedCardsTextView;
    this.coachWeightTextView = coachWeightTextView;
    this.coachYellowCardsTextView = coachYellowCardsTextView;
    this.countryLogoImageView = countryLogoImageView;
    this.countryNameTextView = countryNameTextView;
    this.gridLayout = gridLayout;
    this.teamLogoImageView = teamLogoImageView;
    this.teamNameTextView = teamNameTextView;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView and creates nothing new.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater, while false defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_coach_details, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so if a child is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCoachDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // The first child missing in this order is reported, so with both coachAgeTextView and
    // teamNameTextView absent, only coachAgeTextView appears in the message.
    missingId: {
      id = R.id.coachAgeTextView;
      TextView coachAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachAgeTextView == null) {
        break missingId;
      }

      id = R.id.coachLengthTextView;
      TextView coachLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachLengthTextView == null) {
        break missingId;
      }

      id = R.id.coachRedCardsTextView;
      TextView coachRedCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachRedCardsTextView == null) {
        break missingId;
      }

      id = R.id.coachWeightTextView;
      TextView coachWeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachWeightTextView == null) {
        break missingId;
      }

      id = R.id.coachYellowCardsTextView;
      TextView coachYellowCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachYellowCardsTextView == null) {
        break missingId;
      }

      id = R.id.countryLogoImageView;
      ImageView countryLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryLogoImageView == null) {
        break missingId;
      }

      id = R.id.countryNameTextView;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.teamLogoImageView;
      ImageView teamLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoImageView == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all ten fields are known to be non-null.
      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException, even though
      // every child lookup above succeeded.
      return new FragmentCoachDetailsBinding((NestedScrollView) rootView, coachAgeTextView,
          coachLengthTextView, coachRedCardsTextView, coachWeightTextView, coachYellowCardsTextView,
          countryLogoImageView, countryNameTextView, gridLayout, teamLogoImageView, teamNameTextView);
    }
    // id is left at the ID that was not found. The message reads like "Missing required view with
    // ID: com.caldetor.footballscores:id/gridLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
