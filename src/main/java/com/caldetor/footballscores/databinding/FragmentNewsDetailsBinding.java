/*
 * Wraps the news-details layout so callers reach its eighteen child views through typed final
 * fields instead of repeated lookups. inflate builds the tree from R.layout.fragment_news_details
 * and hands it to bind. A caller can also pass an already inflated tree straight to bind. bind
 * resolves every required id in a fixed order and either returns a complete binding or throws,
 * naming the first id it could not find. Once built, the binding holds only the root and the child
 * references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldetor.footballscores.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and reachable only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor with a view that bind found
   * under the root, so none is null once a binding exists.
   */
  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView commentCountTextView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ImageButton commentIcon;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Looked up by R.id.image_layout, not R.id.imageLayout, so renaming either the layout id or this
   * field must keep that pairing in step.
   */
  @NonNull
  public final LinearLayout imageLayout;

  /**
   * A ViewPager2 from androidx.viewpager2, unlike the player-details binding in this package,
   * which holds a ViewPager.
   */
  @NonNull
  public final ViewPager2 imageSliderViewPager;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final ImageButton likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView metaTextView;

  @NonNull
  public final LinearLayout newsDetailsLayout;

  @NonNull
  public final TextView noCommentsTextView;

  @NonNull
  public final ImageButton sendCommentButton;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind and never holds a partly resolved set of views; the
   * arguments arrive in the same order bind looks them up.
   */
  private FragmentNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTextView, @NonNull TextView commentCountTextView,
      @NonNull EditText commentEditText, @NonNull ImageButton commentIcon,
      @NonNull LinearLayout commentInputLayout, @NonNull RecyclerView commentsRecyclerView,
      @NonNull TextView contentTextView, @NonNull LinearLayout imageLayout,
      @NonNull ViewPager2 imageSliderViewPager, @NonNull TextView likeCountTextView,
      @NonNull ImageButton likeIcon, @NonNull LinearLayout likeLayout,
      @NonNull TextView metaTextView, @NonNull LinearLayout newsDetailsLayout,
      @NonNull TextView noCommentsTextView, @NonNull ImageButton sendCommentButton,
      @NonNull TabLayout tabIndicator, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.commentCountTextView = commentCountTextView;
    this.commentEditText = commentEditText;
    this.commentIcon = commentIcon;
    this.commentInputLayout = commentInputLayout;
    this.commentsRecyclerView = commentsRecyclerView;
    this.contentTextView = contentTextView;
    this.imageLayout = imageLayout;
    this.imageSliderViewPager = imageSliderViewPager;
    this.likeCountTextView = likeCountTextView;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.metaTextView = metaTextView;
    this.newsDetailsLayout = newsDetailsLayout;
    this.noCommentsTextView = noCommentsTextView;
    this.sendCommentButton = sendCommentButton;
    this.tabIndicator = tabIndicator;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same ConstraintLayout given to bind; the public fields address views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no parent-derived LayoutParams
   * and the caller must place it in a hierarchy.
   */
  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the labeled block it still holds the
    // id that failed; if both likeIcon and titleTextView were absent, the break happens at
    // likeIcon and the message names likeIcon.
    int id;
    missingId: {
      id = R.id.categoryTextView;
      // A view of another class under this id fails the assignment with ClassCastException instead
      // of reaching the missing-id message.
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.commentCountTextView;
      TextView commentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTextView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageButton commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      LinearLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageSliderViewPager;
      ViewPager2 imageSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderViewPager == null) {
        break missingId;
      }

      id = R.id.likeCountTextView;
      TextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageButton likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.metaTextView;
      TextView metaTextView = ViewBindings.findChildViewById(rootView, id);
      if (metaTextView == null) {
        break missingId;
      }

      id = R.id.newsDetailsLayout;
      LinearLayout newsDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsLayout == null) {
        break missingId;
      }

      id = R.id.noCommentsTextView;
      TextView noCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsTextView == null) {
        break missingId;
      }

      id = R.id.sendCommentButton;
      ImageButton sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentNewsDetailsBinding((ConstraintLayout) rootView, categoryTextView,
          commentCountTextView, commentEditText, commentIcon, commentInputLayout,
          commentsRecyclerView, contentTextView, imageLayout, imageSliderViewPager,
          likeCountTextView, likeIcon, likeLayout, metaTextView, newsDetailsLayout,
          noCommentsTextView, sendCommentButton, tabIndicator, titleTextView);
    }
    // Reached only through break missingId. The message carries the full resource name, in the
    // form "com.caldetor.footballscores:id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding object is ever returned for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
