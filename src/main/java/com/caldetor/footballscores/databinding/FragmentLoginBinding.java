/*
 * Turns the login layout into an object whose final fields hold its seven named child views, so
 * callers reach each view without their own id lookups or casts. Both inflate methods end in bind,
 * which can also wrap a root that was inflated elsewhere. bind fetches each view by id and builds
 * the object only once all of them are found. A missing id stops it at that point with a
 * NullPointerException carrying the id's resource name. Nothing is stored but the view references,
 * which the private constructor sets once.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

/**
 * Binding for the login form under a ScrollView root: user and password fields, show-password
 * icon, error text, login button and the link to sign up.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, typed as ScrollView rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLoginAction;

  @NonNull
  public final TextView errorTextView;

  /**
   * The app's custom ProgressBar type. A platform ProgressBar with this id would throw
   * ClassCastException during bind.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView registerTextView;

  @NonNull
  public final ImageView showPasswordButton;

  @NonNull
  public final EditText usernameEditText;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLoginAction,
      @NonNull TextView errorTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull EditText passwordEditText, @NonNull TextView registerTextView,
      @NonNull ImageView showPasswordButton, @NonNull EditText usernameEditText) {
    this.rootView = rootView;
    this.btnLoginAction = btnLoginAction;
    this.errorTextView = errorTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.passwordEditText = passwordEditText;
    this.registerTextView = registerTextView;
    this.showPasswordButton = showPasswordButton;
    this.usernameEditText = usernameEditText;
  }

  /**
   * Returns the same ScrollView passed to the constructor on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to the inflater only so the root gets layout params built for that parent;
   * attaching happens afterwards, and then bind checks the views.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Lookups run in field order; the first missing view is the one named in the exception.
    missingId: {
      // For example, if btnLoginAction is found but errorTextView is not, the block exits with id
      // equal to R.id.errorTextView and no later lookup runs.
      id = R.id.btnLoginAction;
      Button btnLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAction == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.registerTextView;
      TextView registerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerTextView == null) {
        break missingId;
      }

      id = R.id.showPasswordButton;
      ImageView showPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButton == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      // The layout root must be a ScrollView for this cast to succeed.
      return new FragmentLoginBinding((ScrollView) rootView, btnLoginAction, errorTextView,
          loadingProgressBar, passwordEditText, registerTextView, showPasswordButton,
          usernameEditText);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
