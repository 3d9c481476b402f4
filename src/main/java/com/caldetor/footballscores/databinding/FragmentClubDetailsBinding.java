/*
 * Wraps the fragment_club_details layout, whose root is a NestedScrollView, and exposes its
 * children as typed, non-null fields. The two inflate overloads build the view tree from that
 * layout and hand it to bind. bind resolves twenty-four children one by one in a fixed order:
 * image views, text views, linear layouts and two RecyclerViews. It constructs the binding only
 * after all of them are found. The first lookup that fails ends the search and throws
 * NullPointerException with that child's resource name, so no half-filled binding ever reaches a
 * caller.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

/**
 * Holds a view only when that view is present in the bound tree; the fields are public and final,
 * so callers read them directly but cannot swap them out after bind.
 */
public final class FragmentClubDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, which means the bound layout's top-level view must be that class
   * for bind's final cast to succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView clubImageView;

  @NonNull
  public final LinearLayout coachHeadlineLinearLayout;

  @NonNull
  public final ImageView coachImageView;

  @NonNull
  public final LinearLayout coachLinearLayout;

  @NonNull
  public final TextView coachNameTextView;

  @NonNull
  public final ImageView countryLogoImageView;

  @NonNull
  public final TextView countryNameTextView;

  @NonNull
  public final TextView drawMatchesTextView;

  @NonNull
  public final TextView goalDifferencesTextView;

  @NonNull
  public final TextView leagueNameTextView;

  /**
   * The two RecyclerViews arrive with no adapter or layout manager set here; the code that uses
   * this binding must supply both before any list shows.
   */
  @NonNull
  public final RecyclerView lineUpRecyclerView;

  @NonNull
  public final TextView loseMatchesTextView;

  @NonNull
  public final TextView playedMatchesTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView stadiumCapacityTextView;

  @NonNull
  public final TextView stadiumNameTextView;

  @NonNull
  public final LinearLayout statiumInfoLinearlayout;

  @NonNull
  public final ImageView teamImageView;

  @NonNull
  public final TextView teamName2TextView;

  @NonNull
  public final TextView teamTitleNameTextView;

  @NonNull
  public final RecyclerView tournamentsRecyclerView;

  @NonNull
  public final TextView winMatchesTextView;

  /**
   * Private, so only bind can call it, and only after every argument has been looked up and
   * checked against null; the parameter order must match the call in bind exactly.
   */
  private FragmentClubDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView clubImageView, @NonNull LinearLayout coachHeadlineLinearLayout,
      @NonNull ImageView coachImageView, @NonNull LinearLayout coachLinearLayout,
      @NonNull TextView coachNameTextView, @NonNull ImageView countryLogoImageView,
      @NonNull TextView countryNameTextView, @NonNull TextView drawMatchesTextView,
      @NonNull TextView goalDifferencesTextView, @NonNull TextView leagueNameTextView,
      @NonNull RecyclerView lineUpRecyclerView, @NonNull TextView loseMatchesTextView,
      @NonNull TextView playedMatchesTextView, @NonNull TextView pointsTextView,
      @NonNull TextView positionTextView, @NonNull LinearLayout rankLayout,
      @NonNull TextView stadiumCapacityTextView, @NonNull TextView stadiumNameTextView,
      @NonNull LinearLayout statiumInfoLinearlayout, @NonNull ImageView teamImageView,
      @NonNull TextView teamName2TextView, @NonNull TextView teamTitleNameTextView,
      @NonNull RecyclerView tournamentsRecyclerView, @NonNull TextView winMatchesTextView) {
    this.rootView = rootView;
    this.clubImageView = clubImageView;
    this.coachHeadlineLinearLayout = coachHeadlineLinearLayout;
    this.coachImageView = coachImageView;
    this.coachLinearLayout = coachLinearLayout;
    this.coachNameTextView = coachNameTextView;
    this.countryLogoImageView = countryLogoImageView;
    this.countryNameTextView = countryNameTextView;
    this.drawMatchesTextView = drawMatchesTextView;
    this.goalDifferencesTextView = goalDifferencesTextView;
    this.leagueNameTextView = leagueNameTextView;
    this.lineUpRecyclerView = lineUpRecyclerView;
    this.loseMatchesTextView = loseMatchesTextView;
    this.playedMatchesTextView = playedMatchesTextView;
    this.pointsTextView = pointsTextView;
    this.positionTextView = positionTextView;
    this.rankLayout = rankLayout;
    this.stadiumCapacityTextView = stadiumCapacityTextView;
    this.stadiumNameTextView = stadiumNameTextView;
    this.statiumInfoLinearlayout = statiumInfoLinearlayout;
    this.teamImageView = teamImageView;
    this.teamName2TextView = teamName2TextView;
    this.teamTitleNameTextView = teamTitleNameTextView;
    this.tournamentsRecyclerView = tournamentsRecyclerView;
    this.winMatchesTextView = winMatchesTextView;
  }

  /**
   * Returns the same NestedScrollView instance on each call, narrowing ViewBinding's View return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the returned root detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // that parent without adding the root; the add happens below only if asked.
    View root = inflater.inflate(R.layout.fragment_club_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException
    // after the layout has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentClubDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // The checks run top to bottom, matching the constructor's parameter order. If both
    // clubImageView and winMatchesTextView were absent, only clubImageView would be named, because
    // it is checked first.
    missingId: {
      id = R.id.clubImageView;
      // findChildViewById searches the views below rootView and returns null on no match, which is
      // the only signal used here to detect a missing child.
      ImageView clubImageView = ViewBindings.findChildViewById(rootView, id);
      if (clubImageView == null) {
        break missingId;
      }

      id = R.id.coachHeadlineLinearLayout;
      LinearLayout coachHeadlineLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachHeadlineLinearLayout == null) {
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

      id = R.id.drawMatchesTextView;
      TextView drawMatchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawMatchesTextView == null) {
        break missingId;
      }

      id = R.id.goalDifferencesTextView;
      TextView goalDifferencesTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalDifferencesTextView == null) {
        break missingId;
      }

      id = R.id.leagueNameTextView;
      TextView leagueNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTextView == null) {
        break missingId;
      }

      id = R.id.lineUpRecyclerView;
      RecyclerView lineUpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lineUpRecyclerView == null) {
        break missingId;
      }

      id = R.id.loseMatchesTextView;
      TextView loseMatchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (loseMatchesTextView == null) {
        break missingId;
      }

      id = R.id.playedMatchesTextView;
      TextView playedMatchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (playedMatchesTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      // A failure here leaves id equal to R.id.rankLayout, and no later lookup runs, so the fields
      // after it in the list are never fetched.
      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.stadiumCapacityTextView;
      TextView stadiumCapacityTextView = ViewBindings.findChildViewById(rootView, id);
      if (stadiumCapacityTextView == null) {
        break missingId;
      }

      id = R.id.stadiumNameTextView;
      TextView stadiumNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (stadiumNameTextView == null) {
        break missingId;
      }

      id = R.id.statiumInfoLinearlayout;
      LinearLayout statiumInfoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (statiumInfoLinearlayout == null) {
        break missingId;
      }

      id = R.id.teamImageView;
      ImageView teamImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamImageView == null) {
        break missingId;
      }

      id = R.id.teamName2TextView;
      TextView teamName2TextView = ViewBindings.findChildViewById(rootView, id);
      if (teamName2TextView == null) {
        break missingId;
      }

      id = R.id.teamTitleNameTextView;
      TextView teamTitleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamTitleNameTextView == null) {
        break missingId;
      }

      id = R.id.tournamentsRecyclerView;
      RecyclerView tournamentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsRecyclerView == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every field of the binding will be non-null.
      id = R.id.winMatchesTextView;
      TextView winMatchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (winMatchesTextView == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView; any other type throws ClassCastException here, after
      // all twenty-four lookups have already succeeded.
      return new FragmentClubDetailsBinding((NestedScrollView) rootView, clubImageView,
          coachHeadlineLinearLayout, coachImageView, coachLinearLayout, coachNameTextView,
          countryLogoImageView, countryNameTextView, drawMatchesTextView, goalDifferencesTextView,
          leagueNameTextView, lineUpRecyclerView, loseMatchesTextView, playedMatchesTextView,
          pointsTextView, positionTextView, rankLayout, stadiumCapacityTextView, stadiumNameTextView,
          statiumInfoLinearlayout, teamImageView, teamName2TextView, teamTitleNameTextView,
          tournamentsRecyclerView, winMatchesTextView);
    }
    // id holds the ID that was just tried and not found. The message reads like "Missing required
    // view with ID: com.caldetor.footballscores:id/rankLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
