/*
 * Wraps the sign-up layout in an object whose nine public final fields hold the form's inputs,
 * buttons, error text and progress bar. Both inflate methods funnel into bind, which can also wrap
 * a root inflated elsewhere. bind checks the nine ids in alphabetical field order and builds the
 * object only when every view is present; the first missing one aborts with a NullPointerException
 * naming its resource. Each lookup's result type is inferred from the local variable, so a view of
 * a different class under one of these ids fails with ClassCastException instead.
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
 * Binding for the sign-up form under a ScrollView root: name, username, email and password fields,
 * show-password icon, error text, register button and the link back to login.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView errorTextView;

  /**
   * The app's custom ProgressBar type. A platform ProgressBar with this id would throw
   * ClassCastException during bind.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ImageView showPasswordButton;

  @NonNull
  public final EditText usernameEditText;

  /**
   * Only bind calls this, after every view has been found, so none of the fields is ever null.
   */
  private FragmentSignUpBinding(@NonNull ScrollView rootView, @NonNull EditText emailEditText,
      @NonNull TextView errorTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView loginTextView, @NonNull EditText nameEditText,
      @NonNull EditText passwordEditText, @NonNull Button registerButton,
      @NonNull ImageView showPasswordButton, @NonNull EditText usernameEditText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.errorTextView = errorTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.loginTextView = loginTextView;
    this.nameEditText = nameEditText;
    this.passwordEditText = passwordEditText;
    this.registerButton = registerButton;
    this.showPasswordButton = showPasswordButton;
    this.usernameEditText = usernameEditText;
  }

  /**
   * Returns the ScrollView given to the constructor.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's layout params; attaching, if
   * asked, is done separately by addView.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the view that was missing.
    int id;
    // Lookups run in field order; the first missing view is the one named in the exception.
    missingId: {
      // Example: if emailEditText and errorTextView are found but loadingProgressBar is not, the
      // break leaves id as R.id.loadingProgressBar and the remaining six ids are never looked up.
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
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

      id = R.id.loginTextView;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.registerButton;
      // registerButton must be a Button or a subclass of it; an ImageButton would not match,
      // because ImageButton extends ImageView rather than Button.
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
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
      return new FragmentSignUpBinding((ScrollView) rootView, emailEditText, errorTextView,
          loadingProgressBar, loginTextView, nameEditText, passwordEditText, registerButton,
          showPasswordButton, usernameEditText);
    }
    // getResourceName returns the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
