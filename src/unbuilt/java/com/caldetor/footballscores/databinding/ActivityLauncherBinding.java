/*
 * Wraps the launcher layout and exposes its views as fields: a RelativeLayout root holding an
 * AdView and a FrameLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and throws if any is absent.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.caldetor.footballscores.R;

public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
  @NonNull
  public final AdView ad;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final FrameLayout content;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView, @NonNull AdView ad,
      @NonNull RelativeLayout container, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.ad = ad;
    this.container = container;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the parent only supplies layout params. The view is
      // added by hand below when attachToParent is set.
      View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // id records the last id tried, so after a break the code below the block can name the missing
    // view.
    missingId: {
      id = R.id.ad;
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

        // container is the root itself, cast without a lookup, so it is the same object as
        // rootView.
        RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((RelativeLayout) rootView, ad, container, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
