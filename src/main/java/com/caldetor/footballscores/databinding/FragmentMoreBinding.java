/*
 * Gives typed access to the views of R.layout.fragment_more, whose root is a NestedScrollView.
 * inflate builds the tree and may add it to a parent, then passes the root to bind. bind finds
 * each of the fifteen child views by id and only then constructs the binding. Every lookup here is
 * required: the first one that fails stops the process with a NullPointerException that names the
 * missing resource.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

/**
 * Only bind can create instances, because the constructor is private.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from the id btn_login_more; the field name differs from the id only in its form.
   */
  @NonNull
  public final Button btnLoginMore;

  @NonNull
  public final LinearLayout darkModeLayout;

  @NonNull
  public final Switch darkModeSwitch;

  /**
   * The five icon fields from here on are required like the rest, so a layout lacking any of them
   * fails in bind.
   */
  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView loginMessageTextView;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView tiktokIcon;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final ImageView youtubeIcon;

  /**
   * Stores the references unchecked, since bind has already rejected nulls for every parameter.
   */
  private FragmentMoreBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLoginMore,
      @NonNull LinearLayout darkModeLayout, @NonNull Switch darkModeSwitch,
      @NonNull ImageView facebookIcon, @NonNull ImageView instagramIcon,
      @NonNull LinearLayout languageLayout, @NonNull TextView loginMessageTextView,
      @NonNull LinearLayout privacyLayout, @NonNull ImageView profileImageView,
      @NonNull LinearLayout profileLayout, @NonNull LinearLayout rateLayout,
      @NonNull LinearLayout shareLayout, @NonNull ImageView tiktokIcon,
      @NonNull ImageView twitterIcon, @NonNull ImageView youtubeIcon) {
    this.rootView = rootView;
    this.btnLoginMore = btnLoginMore;
    this.darkModeLayout = darkModeLayout;
    this.darkModeSwitch = darkModeSwitch;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.languageLayout = languageLayout;
    this.loginMessageTextView = loginMessageTextView;
    this.privacyLayout = privacyLayout;
    this.profileImageView = profileImageView;
    this.profileLayout = profileLayout;
    this.rateLayout = rateLayout;
    this.shareLayout = shareLayout;
    this.tiktokIcon = tiktokIcon;
    this.twitterIcon = twitterIcon;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView handed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not in any view hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind receives the layout's own root; with
    // attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // parent must be non-null on this path, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this block bypasses the return and falls through to the throw, so the throw
    // runs only on a failed lookup.
    missingId: {
      // Checks run in field order, so when several views are missing, only the first one is
      // reported; if btn_login_more is absent, that is the one named.
      id = R.id.btn_login_more;
      Button btnLoginMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMore == null) {
        break missingId;
      }

      id = R.id.darkModeLayout;
      LinearLayout darkModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkModeLayout == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      Switch darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.facebookIcon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.instagramIcon;
      ImageView instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.loginMessageTextView;
      TextView loginMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageTextView == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // id is reset right before each lookup, which keeps the reported name tied to the view that
      // actually failed.
      id = R.id.rateLayout;     LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;     LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tiktokIcon;
      ImageView tiktokIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon == null) {
        break missingId;
      }

      id = R.id.twitterIcon;
      ImageView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.youtubeIcon;
      ImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups have returned non-null.
      return new FragmentMoreBinding((NestedScrollView) rootView, btnLoginMore, darkModeLayout,
          darkModeSwitch, facebookIcon, instagramIcon, languageLayout, loginMessageTextView,
          privacyLayout, profileImageView, profileLayout, rateLayout, shareLayout, tiktokIcon,
          twitterIcon, youtubeIcon);
    }
    // getResourceName gives the package:type/entry name, such as ...:id/darkModeSwitch, for the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
