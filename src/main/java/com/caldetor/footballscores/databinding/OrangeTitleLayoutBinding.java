/*
 * Binds the orange_title_layout, a LinearLayout holding a left ImageButton, a right ImageButton
 * and a title TextView. The inflate overloads build the tree and call bind. bind looks up the left
 * button, right button and title in that order and returns a binding only when all three are
 * found. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class OrangeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final TextView titleTextView;

  private OrangeTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton leftImageButton, @NonNull ImageButton rightImageButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.leftImageButton = leftImageButton;
    this.rightImageButton = rightImageButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the bar is left detached, and the caller must add it to a container.
   */
  @NonNull
  public static OrangeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; with attachToParent true it must be non-null, since
   * addView is then called on it.
   */
  @NonNull
  public static OrangeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orange_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrangeTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftImageButton;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.rightImageButton;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException after all three
      // lookups succeed.
      return new OrangeTitleLayoutBinding((LinearLayout) rootView, leftImageButton,
          rightImageButton, titleTextView);
    }
    // Example: if only rightImageButton is missing, the left lookup passes, id is
    // R.id.rightImageButton when the break fires, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
