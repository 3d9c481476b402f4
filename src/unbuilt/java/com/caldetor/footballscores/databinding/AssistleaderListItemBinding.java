/*
 * Wraps the assistleader_list_item row, exposing a player's image, name, team, position and assist
 * count under a LinearLayout root. Both inflate overloads inflate the layout detached, attach it
 * to the given parent only on request and pass the root to bind. bind resolves the five children
 * in field order and returns a fully populated binding, or throws a NullPointerException naming
 * the first missing ID.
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

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class AssistleaderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistsTextView;

  @NonNull
  public final TextView playedNameTextView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView teamNameTextView;

  private AssistleaderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistsTextView, @NonNull TextView playedNameTextView,
      @NonNull ImageView playerImageView, @NonNull TextView positionTextView,
      @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.assistsTextView = assistsTextView;
    this.playedNameTextView = playedNameTextView;
    this.playerImageView = playerImageView;
    this.positionTextView = positionTextView;
    this.teamNameTextView = teamNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistleaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistleaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.assistleader_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistleaderListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: id is reassigned before each
    // search, so on a break it names the child that was not found. For example, if
    // teamNameTextView alone is missing, four lookups succeed and the message reports the resource
    // name of R.id.teamNameTextView.
    missingId: {
      id = R.id.assistsTextView;
      TextView assistsTextView = ViewBindings.findChildViewById(rootView, id);
      if (assistsTextView == null) {
        break missingId;
      }

      id = R.id.playedNameTextView;
      TextView playedNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playedNameTextView == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      ImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout and throws ClassCastException for any other root
      // type.
      return new AssistleaderListItemBinding((LinearLayout) rootView, assistsTextView,
          playedNameTextView, playerImageView, positionTextView, teamNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
