/*
 * Binds list_group, a RelativeLayout whose single required child is championImageView. inflate
 * builds the tree, and bind finds that one child under the root. It returns a holder with both
 * references, or throws NullPointerException naming the id.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView championImageView;

  private ListGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView championImageView) {
    this.rootView = rootView;
    this.championImageView = championImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true, addView adds the root below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.championImageView;
      ImageView championImageView = ViewBindings.findChildViewById(rootView, id);
      if (championImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws after the child is found.
      return new ListGroupBinding((RelativeLayout) rootView, championImageView);
    }
    // With only one lookup, a failure here always names championImageView, as
    // com.caldetor.footballscores:id/championImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
