/*
 * Holds typed references to the views of the list_item layout: a LinearLayout row with, for each
 * of two sides, a team name, a team image, a goals count and a penalty-goals count, plus match
 * time, live time, full-time and status texts. Both inflate overloads build the view tree and pass
 * it straight to bind, which can also be called on a row inflated elsewhere. bind looks up twelve
 * children by id in a fixed order and returns a binding only when every one is found. Otherwise it
 * throws, naming the first absent id. All fields are final, so the references stay fixed for the
 * life of a binding.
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

public final class ListItemBinding implements ViewBinding {
  /**
   * The row's root view, returned by getRoot; bind casts it to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullTimeTextView;

  @NonNull
  public final TextView homePenGoals;

  @NonNull
  public final TextView homeTeamGoalsNumTextView;

  @NonNull
  public final ImageView homeTeamImageView;

  @NonNull
  public final TextView homeTeamName;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView matchLiveTimeTextView;

  @NonNull
  public final TextView matchTimeTextView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView visitorGoalsNumTextView;

  @NonNull
  public final TextView visitorPenGoals;

  @NonNull
  public final ImageView visitorTeamImageView;

  @NonNull
  public final TextView visitorTeamName;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fullTimeTextView,
      @NonNull TextView homePenGoals, @NonNull TextView homeTeamGoalsNumTextView,
      @NonNull ImageView homeTeamImageView, @NonNull TextView homeTeamName,
      @NonNull LinearLayout linear2, @NonNull TextView matchLiveTimeTextView,
      @NonNull TextView matchTimeTextView, @NonNull TextView status,
      @NonNull TextView visitorGoalsNumTextView, @NonNull TextView visitorPenGoals,
      @NonNull ImageView visitorTeamImageView, @NonNull TextView visitorTeamName) {
    this.rootView = rootView;
    this.fullTimeTextView = fullTimeTextView;
    this.homePenGoals = homePenGoals;
    this.homeTeamGoalsNumTextView = homeTeamGoalsNumTextView;
    this.homeTeamImageView = homeTeamImageView;
    this.homeTeamName = homeTeamName;
    this.linear2 = linear2;
    this.matchLiveTimeTextView = matchLiveTimeTextView;
    this.matchTimeTextView = matchTimeTextView;
    this.status = status;
    this.visitorGoalsNumTextView = visitorGoalsNumTextView;
    this.visitorPenGoals = visitorPenGoals;
    this.visitorTeamImageView = visitorTeamImageView;
    this.visitorTeamName = visitorTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root stays detached and gets no parent-derived layout params; the caller
   * must add it to a container.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params, never to
   * attach it. Attaching happens only here through addView, so attachToParent set to true needs a
   * non-null parent.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null ends the search. Example: if the layout lacks
   * the status view, the first seven lookups succeed, the eighth returns null, id is left at
   * R.id.status and the exception message ends with that id's resource name.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fullTimeTextView;
      TextView fullTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeTextView == null) {
        break missingId;
      }

      id = R.id.homePenGoals;
      TextView homePenGoals = ViewBindings.findChildViewById(rootView, id);
      if (homePenGoals == null) {
        break missingId;
      }

      id = R.id.homeTeamGoalsNumTextView;
      TextView homeTeamGoalsNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamGoalsNumTextView == null) {
        break missingId;
      }

      id = R.id.homeTeamImageView;
      ImageView homeTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImageView == null) {
        break missingId;
      }

      // The layout id here is home_team_name, spelled differently from the field it fills.
      id = R.id.home_team_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the five
      // lookups above have passed.
      LinearLayout linear2 = (LinearLayout) rootView;

      id = R.id.matchLiveTimeTextView;
      TextView matchLiveTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTimeTextView == null) {
        break missingId;
      }

      id = R.id.matchTimeTextView;
      TextView matchTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeTextView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.visitorGoalsNumTextView;
      TextView visitorGoalsNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorGoalsNumTextView == null) {
        break missingId;
      }

      id = R.id.visitorPenGoals;
      TextView visitorPenGoals = ViewBindings.findChildViewById(rootView, id);
      if (visitorPenGoals == null) {
        break missingId;
      }

      id = R.id.visitorTeamImageView;
      ImageView visitorTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamImageView == null) {
        break missingId;
      }

      // Uses the id visitor_team_name, in the same style as home_team_name above.
      id = R.id.visitor_team_name;
      TextView visitorTeamName = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamName == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, fullTimeTextView, homePenGoals,
          homeTeamGoalsNumTextView, homeTeamImageView, homeTeamName, linear2, matchLiveTimeTextView,
          matchTimeTextView, status, visitorGoalsNumTextView, visitorPenGoals, visitorTeamImageView,
          visitorTeamName);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName gives the full package:type/entry name, so the message pins down the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
