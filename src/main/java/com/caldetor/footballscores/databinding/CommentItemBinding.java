/*
 * Binds the comment_item layout: a ConstraintLayout root holding a nested commentLayout, the user
 * name, the comment text and time, like, dislike, reply and more buttons with like and dislike
 * counts, a view-replies label, and actionsLayout and addReplyLayout containers. An instance comes
 * from either inflate overload, both of which end in bind, or from calling bind on a view already
 * inflated from this layout. bind checks thirteen children in field order and throws on the first
 * absent one, so every public field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

/**
 * Fields are final and set only through the private constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout addReplyLayout;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView commentTimeTextView;

  @NonNull
  public final TextView dislikeCountTextView;

  @NonNull
  public final ImageButton dislikeImage;

  @NonNull
  public final ImageButton likeImage;

  @NonNull
  public final TextView likesCountTextView;

  @NonNull
  public final ImageButton moreImage;

  @NonNull
  public final ImageButton replyImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewRepliesTextView;

  private CommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout addReplyLayout,
      @NonNull ConstraintLayout commentLayout, @NonNull TextView commentTextView,
      @NonNull TextView commentTimeTextView, @NonNull TextView dislikeCountTextView,
      @NonNull ImageButton dislikeImage, @NonNull ImageButton likeImage,
      @NonNull TextView likesCountTextView, @NonNull ImageButton moreImage,
      @NonNull ImageButton replyImage, @NonNull TextView userName,
      @NonNull TextView viewRepliesTextView) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.addReplyLayout = addReplyLayout;
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.commentTimeTextView = commentTimeTextView;
    this.dislikeCountTextView = dislikeCountTextView;
    this.dislikeImage = dislikeImage;
    this.likeImage = likeImage;
    this.likesCountTextView = likesCountTextView;
    this.moreImage = moreImage;
    this.replyImage = replyImage;
    this.userName = userName;
    this.viewRepliesTextView = viewRepliesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterward, so the returned root
    // is always the comment row itself; attachToParent true with a null parent throws when addView
    // is called.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each findChildViewById the target ID is stored in id, so a break from this block
    // carries the missing child's ID to the error path. If likeImage is missing, for example, the
    // seven earlier lookups succeed, id is R.id.likeImage, and the remaining five checks are never
    // reached.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.addReplyLayout;
      LinearLayout addReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReplyLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // Looked up by its own ID, so commentLayout is a separate field from the root
      // ConstraintLayout that getRoot returns.
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.commentTimeTextView;
      TextView commentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTextView == null) {
        break missingId;
      }

      id = R.id.dislikeCountTextView;
      TextView dislikeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCountTextView == null) {
        break missingId;
      }

      id = R.id.dislikeImage;
      ImageButton dislikeImage = ViewBindings.findChildViewById(rootView, id);
      if (dislikeImage == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageButton likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likesCountTextView;
      TextView likesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTextView == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageButton moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.replyImage;
      ImageButton replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewRepliesTextView;
      TextView viewRepliesTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewRepliesTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; the thirteen children
      // found above fill the other constructor arguments in the same order as the fields.
      return new CommentItemBinding((ConstraintLayout) rootView, actionsLayout, addReplyLayout,
          commentLayout, commentTextView, commentTimeTextView, dislikeCountTextView, dislikeImage,
          likeImage, likesCountTextView, moreImage, replyImage, userName, viewRepliesTextView);
    }
    // The message is built from the resource name of the last ID tried, so it identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
