/*
 * Wraps the match comments layout in an object whose four public fields hold its comment input,
 * list, empty-state text and send icon. inflate always inflates without attaching, optionally adds
 * the root to the parent, then calls bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first one it cannot find; otherwise it casts the root to
 * LinearLayout and builds the binding.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

/**
 * Binding for the match comments layout, under a LinearLayout root: the comment list, its
 * empty-state text and the comment input with its send icon.
 */
public final class FragmentMatchCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final TextView noCommentsTextView;

  @NonNull
  public final ImageView sendIcon;

  private FragmentMatchCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEditText, @NonNull RecyclerView commentsRecyclerView,
      @NonNull TextView noCommentsTextView, @NonNull ImageView sendIcon) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentsRecyclerView = commentsRecyclerView;
    this.noCommentsTextView = noCommentsTextView;
    this.sendIcon = sendIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null, since addView
    // is called on it below.
    View root = inflater.inflate(R.layout.fragment_match_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id, skipping the
    // constructor.
    missingId: {
      // Lookups follow field order, so with both commentEditText and sendIcon missing the
      // exception names commentEditText.
      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noCommentsTextView;
      TextView noCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsTextView == null) {
        break missingId;
      }

      id = R.id.sendIcon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMatchCommentsBinding((LinearLayout) rootView, commentEditText,
          commentsRecyclerView, noCommentsTextView, sendIcon);
    }
    // The message is built from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
