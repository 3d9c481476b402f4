/*
 * Binds the fragment_head2_head layout: a ConstraintLayout root holding a RecyclerView and a
 * TextView, both required. inflate creates the tree and hands its root to bind. bind finds each
 * child by ID and either builds the binding or throws NullPointerException naming the first
 * missing ID.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class FragmentHead2HeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView head2headRecyclerView;

  @NonNull
  public final TextView noMatchesTextView;

  private FragmentHead2HeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView head2headRecyclerView, @NonNull TextView noMatchesTextView) {
    this.rootView = rootView;
    this.head2headRecyclerView = head2headRecyclerView;
    this.noMatchesTextView = noMatchesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHead2HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHead2HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; parent, if given, still provides layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_head2_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHead2HeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If both views are absent, the error reports
    // head2headRecyclerView; if only noMatchesTextView is missing, it reports
    // R.id.noMatchesTextView.
    missingId: {
      id = R.id.head2headRecyclerView;
      RecyclerView head2headRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (head2headRecyclerView == null) {
        break missingId;
      }

      id = R.id.noMatchesTextView;
      TextView noMatchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMatchesTextView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentHead2HeadBinding((ConstraintLayout) rootView, head2headRecyclerView,
          noMatchesTextView);
    }
    // Only reached through a break; resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
