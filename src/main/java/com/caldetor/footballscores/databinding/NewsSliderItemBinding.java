/*
 * Binds the news_slider_item layout, a FrameLayout whose one required child is the
 * ShapeableImageView sliderImage. The inflate overloads create the tree and pass it to bind. bind
 * checks that child by id and throws a NullPointerException naming it when it is absent; otherwise
 * it returns a binding holding the root and the image.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldetor.footballscores.R;

public final class NewsSliderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView sliderImage;

  private NewsSliderItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView sliderImage) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root matching layout params without attaching it. Attaching happens only
   * through addView when attachToParent is true, and that then needs a non-null parent.
   */
  @NonNull
  public static NewsSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSliderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sliderImage;
      ShapeableImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the image
      // lookup has passed.
      return new NewsSliderItemBinding((FrameLayout) rootView, sliderImage);
    }
    // Only a missing sliderImage leads here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
