/*
 * Binds the base container fragment's header views: the two image buttons and the title text are
 * looked up in the source view and assigned to the fragment's fields. Each button's debounced
 * click is routed to the fragment's left or right icon handler. The button views are kept in this
 * object so unbind can later detach their listeners. unbind clears everything once and throws if
 * called again.
 */
package com.caldetor.footballscores.ui.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;

public class BaseContainerFragment_ViewBinding implements Unbinder {
  private BaseContainerFragment target;

  private View leftImageButtonView;

  private View rightImageButtonView;

  public BaseContainerFragment_ViewBinding(final BaseContainerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // both the field and the click method for that error message.
    view = Utils.findRequiredView(source, R.id.leftImageButton, "field 'leftImageButton' and method 'onLeftIconClicked'");
    target.leftImageButton = Utils.castView(view, R.id.leftImageButton, "field 'leftImageButton'", ImageButton.class);
    // Held separately from the fragment field so unbind can still reach the view to remove its
    // listener after the field is nulled.
    leftImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightImageButton, "field 'rightImageButton' and method 'onRightIconClicked'");
    target.rightImageButton = Utils.castView(view, R.id.rightImageButton, "field 'rightImageButton'", ImageButton.class);
    rightImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightIconClicked();
      }
    });
    // The title has no click handler, so it needs no kept view reference.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseContainerFragment target = this.target;
    // Nulling the target first makes a second unbind fail here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImageButton = null;
    target.rightImageButton = null;
    target.titleTextView = null;

    leftImageButtonView.setOnClickListener(null);
    leftImageButtonView = null;
    rightImageButtonView.setOnClickListener(null);
    rightImageButtonView = null;
  }
}
