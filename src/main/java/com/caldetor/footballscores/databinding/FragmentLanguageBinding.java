/*
 * Connects the language choice layout's views to typed fields in one pass, so callers reach them
 * without repeated lookups. A caller either inflates through one of the inflate overloads or hands
 * an already inflated view to bind, and both ways end in bind. Bind checks the six required views
 * in field order and only then builds the instance. The binding keeps nothing besides the root and
 * its final view fields, so one instance belongs to one inflated view tree.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

/**
 * Binding for the language choice layout: one CardView per language, each holding its RadioButton,
 * and the continue button, under a FrameLayout root.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardArabic;

  @NonNull
  public final CardView cardEnglish;

  /**
   * Typed as the app's own ProgressBar from the customview package, so the view under this id in
   * the layout must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RadioButton radioArabic;

  @NonNull
  public final RadioButton radioEnglish;

  private FragmentLanguageBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinue,
      @NonNull CardView cardArabic, @NonNull CardView cardEnglish,
      @NonNull ProgressBar loadingProgressBar, @NonNull RadioButton radioArabic,
      @NonNull RadioButton radioEnglish) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardArabic = cardArabic;
    this.cardEnglish = cardEnglish;
    this.loadingProgressBar = loadingProgressBar;
    this.radioArabic = radioArabic;
    this.radioEnglish = radioEnglish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML take no effect until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand gives the root the parent's layout params, while
    // bind still receives the inflated root and not the parent that the inflater would return if
    // it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view is the one named in the exception.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardArabic;
      CardView cardArabic = ViewBindings.findChildViewById(rootView, id);
      if (cardArabic == null) {
        break missingId;
      }

      id = R.id.cardEnglish;
      CardView cardEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cardEnglish == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.radioArabic;
      RadioButton radioArabic = ViewBindings.findChildViewById(rootView, id);
      if (radioArabic == null) {
        break missingId;
      }

      id = R.id.radioEnglish;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new FragmentLanguageBinding((FrameLayout) rootView, btnContinue, cardArabic,
          cardEnglish, loadingProgressBar, radioArabic, radioEnglish);
    }
    // Id still holds the lookup that failed; a layout lacking radioArabic leaves id at
    // R.id.radioArabic, and getResourceName turns it into the package:id/radioArabic form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
