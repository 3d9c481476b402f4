/*
 * Wraps the champion_list_itsm row: a LinearLayout root that doubles as championContainer, plus
 * the champion image and name and three image views for league news, standings and top scorers.
 * inflate inflates detached, attaches to parent only on request and delegates to bind. bind
 * resolves the five children in order and throws, naming the first one missing.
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

public final class ChampionListItsmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout championContainer;

  @NonNull
  public final ImageView championImageView;

  @NonNull
  public final TextView championNameTextView;

  @NonNull
  public final ImageView leagueNewsImage;

  @NonNull
  public final ImageView leagueStandingImage;

  @NonNull
  public final ImageView leagueTopScorersImage;

  private ChampionListItsmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout championContainer, @NonNull ImageView championImageView,
      @NonNull TextView championNameTextView, @NonNull ImageView leagueNewsImage,
      @NonNull ImageView leagueStandingImage, @NonNull ImageView leagueTopScorersImage) {
    this.rootView = rootView;
    this.championContainer = championContainer;
    this.championImageView = championImageView;
    this.championNameTextView = championNameTextView;
    this.leagueNewsImage = leagueNewsImage;
    this.leagueStandingImage = leagueStandingImage;
    this.leagueTopScorersImage = leagueTopScorersImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionListItsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChampionListItsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the row's layout params against parent without
    // adding it; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.champion_list_itsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionListItsmBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all child IDs are present.
    LinearLayout championContainer = (LinearLayout) rootView;

    int id;
    // Each step writes id before searching, so a break leaves id at the failed ID. For example, it
    // is R.id.leagueStandingImage when the champion image, name and news image resolve but the
    // standings image does not.
    missingId: {
      id = R.id.championImageView;
      ImageView championImageView = ViewBindings.findChildViewById(rootView, id);
      if (championImageView == null) {
        break missingId;
      }

      id = R.id.championNameTextView;
      TextView championNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (championNameTextView == null) {
        break missingId;
      }

      id = R.id.leagueNewsImage;
      ImageView leagueNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (leagueNewsImage == null) {
        break missingId;
      }

      id = R.id.leagueStandingImage;
      ImageView leagueStandingImage = ViewBindings.findChildViewById(rootView, id);
      if (leagueStandingImage == null) {
        break missingId;
      }

      id = R.id.leagueTopScorersImage;
      ImageView leagueTopScorersImage = ViewBindings.findChildViewById(rootView, id);
      if (leagueTopScorersImage == null) {
        break missingId;
      }

      return new ChampionListItsmBinding((LinearLayout) rootView, championContainer,
          championImageView, championNameTextView, leagueNewsImage, leagueStandingImage,
          leagueTopScorersImage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
