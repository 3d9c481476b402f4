/*
 * Binds list_fixtures, a RelativeLayout row for one fixture with team names, results, match time
 * and a status text, to typed fields. inflate builds the tree. bind resolves six children by their
 * snake_case ids, which map to the camelCase fields, and takes linear2 from the root itself.
 * Lookups run in field order, and the first absent child ends binding with a NullPointerException
 * naming its id; otherwise a holder of fixed references is returned.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class ListFixturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamResult;

  /**
   * The same object as rootView, so changes made through either reach the same view.
   */
  @NonNull
  public final RelativeLayout linear2;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView visitorTeamName;

  @NonNull
  public final TextView visitorTeamResult;

  private ListFixturesBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamResult, @NonNull RelativeLayout linear2,
      @NonNull TextView matchTime, @NonNull TextView status, @NonNull TextView visitorTeamName,
      @NonNull TextView visitorTeamResult) {
    this.rootView = rootView;
    this.homeTeamName = homeTeamName;
    this.homeTeamResult = homeTeamResult;
    this.linear2 = linear2;
    this.matchTime = matchTime;
    this.status = status;
    this.visitorTeamName = visitorTeamName;
    this.visitorTeamResult = visitorTeamResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true, addView adds the root below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFixturesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // The ids here are snake_case, so the error text carries id/home_team_name while the field
      // is named homeTeamName.
      id = R.id.home_team_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_result;
      TextView homeTeamResult = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamResult == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only at
      // descendants. A root that is not a RelativeLayout throws ClassCastException here, before
      // match_time is checked.
      RelativeLayout linear2 = (RelativeLayout) rootView;

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.visitor_team_name;
      TextView visitorTeamName = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamName == null) {
        break missingId;
      }

      // This is checked last, so it is reported only when the other five children exist.
      id = R.id.visitor_team_result;
      TextView visitorTeamResult = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamResult == null) {
        break missingId;
      }

      return new ListFixturesBinding((RelativeLayout) rootView, homeTeamName, homeTeamResult,
          linear2, matchTime, status, visitorTeamName, visitorTeamResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
