/*
 * Binds the news_item layout: a CardView holding an author-and-date text, a ShapeableImageView
 * cover, a RecyclerView of tags and a title text. The inflate overloads build the tree and hand it
 * to bind. bind finds the four children by id and returns a binding only when all are present. If
 * any is absent, it throws a NullPointerException naming the first missing id.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldetor.footballscores.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorDateTextView;

  /**
   * Not a child lookup: bind fills this with the root itself, so cardView and getRoot() return the
   * same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView coverImageView;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private NewsItemBinding(@NonNull CardView rootView, @NonNull TextView authorDateTextView,
      @NonNull CardView cardView, @NonNull ShapeableImageView coverImageView,
      @NonNull RecyclerView tagsRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.authorDateTextView = authorDateTextView;
    this.cardView = cardView;
    this.coverImageView = coverImageView;
    this.tagsRecyclerView = tagsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the root; attaching is done by addView below, so
   * attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is author/date, cover, tags, title, and only the first missing view is reported.
   * For example, a layout lacking both the cover and the title reports coverImageView.
   */
  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.authorDateTextView;
      TextView authorDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorDateTextView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the author/date lookup
      // has already passed.
      CardView cardView = (CardView) rootView;

      id = R.id.coverImageView;
      ShapeableImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new NewsItemBinding((CardView) rootView, authorDateTextView, cardView, coverImageView,
          tagsRecyclerView, titleTextView);
    }
    // Reached only by a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
