/*
 * Inflates or wraps the activity_main layout and exposes its ad banner, content frame and root
 * RelativeLayout as typed final fields. Both inflate overloads end in bind, which looks up each
 * required child by ID and throws if one is absent, so a returned binding never holds a null view.
 * The container field and the root returned by getRoot are the same object.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.caldetor.footballscores.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView ad;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout content;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView ad,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params.
    // Attaching is done by hand below, which keeps the returned root equal to the layout's own top
    // view; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the missing view; for
    // example, R.id.content if the ad is found but the frame is not.
    missingId: {
      id = R.id.ad;
      AdView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, ad, container, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
