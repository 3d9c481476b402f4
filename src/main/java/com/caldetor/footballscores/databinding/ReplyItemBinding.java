/*
 * Binds the reply_item layout, a ConstraintLayout for one reply. It holds a CircleImageView user
 * image, a user name, reply text, a reply image, a time text, like image and likes count, a more
 * image, an actions LinearLayout, a nested ConstraintLayout replyLayout and a plain verticalLine
 * view. The inflate overloads build the tree and hand it to bind, which looks up eleven children
 * by id in field order. A binding is built only after all eleven are found. Otherwise bind throws
 * a NullPointerException naming the first missing id.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by an id lookup, not from the root, unlike the fields filled by casting the root in other
   * bindings.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView commentTimeTextView;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likesCountTextView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final ImageView replyImage;

  /**
   * Found by id like the other children and typed as ConstraintLayout, the same type as the root
   * but held in its own field.
   */
  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final TextView userName;

  /**
   * The type comes from de.hdodenhof.circleimageview, so the layout must use that class under this
   * id.
   */
  @NonNull
  public final CircleImageView userProfileImage;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View verticalLine;

  private ReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull TextView commentTimeTextView,
      @NonNull ImageView likeImage, @NonNull TextView likesCountTextView,
      @NonNull ImageView moreImage, @NonNull TextView replyContentText,
      @NonNull ImageView replyImage, @NonNull ConstraintLayout replyLayout,
      @NonNull TextView userName, @NonNull CircleImageView userProfileImage,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.commentTimeTextView = commentTimeTextView;
    this.likeImage = likeImage;
    this.likesCountTextView = likesCountTextView;
    this.moreImage = moreImage;
    this.replyContentText = replyContentText;
    this.replyImage = replyImage;
    this.replyLayout = replyLayout;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the item stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; attachToParent true calls addView on it, so it must
   * then be non-null.
   */
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only userProfileImage is missing, the nine lookups before it pass, the tenth
   * returns null, and id stays at R.id.userProfileImage for the message.
   */
  @NonNull
  public static ReplyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.commentTimeTextView;
      TextView commentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTextView == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likesCountTextView;
      TextView likesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTextView == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.replyContentText;
      TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.replyImage;
      ImageView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      // The lookup's result type is taken from the assignment, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view error.
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      CircleImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException after all eleven
      // lookups pass.
      return new ReplyItemBinding((ConstraintLayout) rootView, actionsLayout, commentTimeTextView,
          likeImage, likesCountTextView, moreImage, replyContentText, replyImage, replyLayout,
          userName, userProfileImage, verticalLine);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
