/*
 * Binds the replies_bottom_sheet layout, a ConstraintLayout holding an EditText, a LinearLayout
 * commentInputLayout, a noCommentsTextView, a RecyclerView of replies and a send ImageButton. The
 * inflate overloads build the tree and call bind. bind looks up the five children by id in field
 * order and builds the binding only after all are found. A missing child ends bind with a
 * NullPointerException naming that id. The fields are final, so callers read the same view objects
 * for the binding's whole life.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class RepliesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final TextView noCommentsTextView;

  @NonNull
  public final RecyclerView repliesRecyclerView;

  @NonNull
  public final ImageButton sendCommentButton;

  private RepliesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentEditText, @NonNull LinearLayout commentInputLayout,
      @NonNull TextView noCommentsTextView, @NonNull RecyclerView repliesRecyclerView,
      @NonNull ImageButton sendCommentButton) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentInputLayout = commentInputLayout;
    this.noCommentsTextView = noCommentsTextView;
    this.repliesRecyclerView = repliesRecyclerView;
    this.sendCommentButton = sendCommentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the sheet's root is left detached, and the caller decides where it goes.
   */
  @NonNull
  public static RepliesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; addView runs when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static RepliesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replies_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup stops the search. Example: if repliesRecyclerView and sendCommentButton
   * are both absent, three lookups pass, the fourth fails, and only repliesRecyclerView is
   * reported.
   */
  @NonNull
  public static RepliesBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      LinearLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.noCommentsTextView;
      TextView noCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsTextView == null) {
        break missingId;
      }

      id = R.id.repliesRecyclerView;
      RecyclerView repliesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repliesRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendCommentButton;
      ImageButton sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups pass.
      return new RepliesBottomSheetBinding((ConstraintLayout) rootView, commentEditText,
          commentInputLayout, noCommentsTextView, repliesRecyclerView, sendCommentButton);
    }
    // Reached only by a break; getResourceName turns the failed id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
