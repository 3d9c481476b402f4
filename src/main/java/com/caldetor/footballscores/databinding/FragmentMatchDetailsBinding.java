/*
 * Wraps the match details screen layout so its child views can be used as typed fields. inflate
 * creates the view tree from R.layout.fragment_match_details, optionally adds it to a parent, then
 * hands the root to bind. bind looks up every child by id and only then calls the private
 * constructor, so a built instance always holds all required views. A required view that cannot be
 * found aborts with a NullPointerException naming its resource, while linearLayout and
 * linearLayout2 are the two lookups allowed to come back null. The root must be a
 * ConstraintLayout, since bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

/**
 * Instances hold view references that never change, and the private constructor means bind is the
 * only way to build one.
 */
public final class FragmentMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView homePenGoals;

  @NonNull
  public final ImageView homeTeamLogoImageView;

  @NonNull
  public final LinearLayout homeTeamLogoNameLayout;

  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final TextView homeTeamScoreTextView;

  /**
   * May be null because bind stores whatever the lookup returns without checking it, so callers
   * must test it before use; the same holds for linearLayout2.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView matchResultDetailsTextView;

  @NonNull
  public final TextView matchStatusTextView;

  @NonNull
  public final TextView matchTimeTextView;

  @NonNull
  public final TextView penGoals;

  @NonNull
  public final LinearLayout scoreStatusLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView visitorPenGoals;

  @NonNull
  public final ImageView visitorTeamLogoImageView;

  @NonNull
  public final LinearLayout visitorTeamLogoNameLayout;

  @NonNull
  public final TextView visitorTeamNameTextView;

  @NonNull
  public final TextView visitorTeamScoreTextView;

  private FragmentMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView homePenGoals,
      @NonNull ImageView homeTeamLogoImageView, @NonNull LinearLayout homeTeamLogoNameLayout,
      @NonNull TextView homeTeamNameTextView, @NonNull TextView homeTeamScoreTextView,
      @Nullable LinearLayout linearLayout, @Nullable LinearLayout linearLayout2,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView matchResultDetailsTextView,
      @NonNull TextView matchStatusTextView, @NonNull TextView matchTimeTextView,
      @NonNull TextView penGoals, @NonNull LinearLayout scoreStatusLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager, @NonNull TextView visitorPenGoals,
      @NonNull ImageView visitorTeamLogoImageView,
      @NonNull LinearLayout visitorTeamLogoNameLayout, @NonNull TextView visitorTeamNameTextView,
      @NonNull TextView visitorTeamScoreTextView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.homePenGoals = homePenGoals;
    this.homeTeamLogoImageView = homeTeamLogoImageView;
    this.homeTeamLogoNameLayout = homeTeamLogoNameLayout;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.homeTeamScoreTextView = homeTeamScoreTextView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loadingProgressBar = loadingProgressBar;
    this.matchResultDetailsTextView = matchResultDetailsTextView;
    this.matchStatusTextView = matchStatusTextView;
    this.matchTimeTextView = matchTimeTextView;
    this.penGoals = penGoals;
    this.scoreStatusLayout = scoreStatusLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.visitorPenGoals = visitorPenGoals;
    this.visitorTeamLogoImageView = visitorTeamLogoImageView;
    this.visitorTeamLogoNameLayout = visitorTeamLogoNameLayout;
    this.visitorTeamNameTextView = visitorTeamNameTextView;
    this.visitorTeamScoreTextView = visitorTeamScoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so layout_
    // attributes on the root element are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to generate layout
    // params; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_match_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so it behaves the same whether or not root was just added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: each break skips the return at its end and lands on the throw below, so the
    // throw is reached only when a required view is missing.
    missingId: {
      // Lookups run in a fixed order, so if both headerLayout and tabLayout were absent, the error
      // would name headerLayout, the first one checked.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.homePenGoals;
      TextView homePenGoals = ViewBindings.findChildViewById(rootView, id);
      if (homePenGoals == null) {
        break missingId;
      }

      id = R.id.homeTeamLogoImageView;
      ImageView homeTeamLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogoImageView == null) {
        break missingId;
      }

      id = R.id.homeTeamLogoNameLayout;
      LinearLayout homeTeamLogoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogoNameLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.homeTeamScoreTextView;
      TextView homeTeamScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScoreTextView == null) {
        break missingId;
      }

      // Optional views: no null check.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      // Neither optional lookup assigns id, and every required lookup below sets id again before
      // its own check, so the reported name still matches the view that failed.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.matchResultDetailsTextView;
      TextView matchResultDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchResultDetailsTextView == null) {
        break missingId;
      }

      id = R.id.matchStatusTextView;
      TextView matchStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusTextView == null) {
        break missingId;
      }

      id = R.id.matchTimeTextView;
      TextView matchTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeTextView == null) {
        break missingId;
      }

      id = R.id.penGoals;
      TextView penGoals = ViewBindings.findChildViewById(rootView, id);
      if (penGoals == null) {
        break missingId;
      }

      id = R.id.scoreStatusLayout;
      LinearLayout scoreStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreStatusLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.visitorPenGoals;
      TextView visitorPenGoals = ViewBindings.findChildViewById(rootView, id);
      if (visitorPenGoals == null) {
        break missingId;
      }

      id = R.id.visitorTeamLogoImageView;
      ImageView visitorTeamLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamLogoImageView == null) {
        break missingId;
      }

      id = R.id.visitorTeamLogoNameLayout;
      LinearLayout visitorTeamLogoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamLogoNameLayout == null) {
        break missingId;
      }

      id = R.id.visitorTeamNameTextView;
      TextView visitorTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.visitorTeamScoreTextView;
      TextView visitorTeamScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamScoreTextView == null) {
        break missingId;
      }

      // The cast runs only after every required lookup succeeded, so a root of the wrong type with
      // missing children reports the missing id rather than a ClassCastException.
      return new FragmentMatchDetailsBinding((ConstraintLayout) rootView, headerLayout, homePenGoals,
          homeTeamLogoImageView, homeTeamLogoNameLayout, homeTeamNameTextView, homeTeamScoreTextView,
          linearLayout, linearLayout2, loadingProgressBar, matchResultDetailsTextView,
          matchStatusTextView, matchTimeTextView, penGoals, scoreStatusLayout, tabLayout, viewpager,
          visitorPenGoals, visitorTeamLogoImageView, visitorTeamLogoNameLayout,
          visitorTeamNameTextView, visitorTeamScoreTextView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form such as
    // ...:id/tabLayout, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the fixed prefix followed by that resource name as the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
