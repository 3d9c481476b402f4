/*
 * Holds typed references to the views of the transfer_item layout: a LinearLayout root with a
 * player name, a team image, a team name and a transfer amount. inflate builds the view tree from
 * the layout and passes it to bind. bind looks up each child by id and returns a binding only when
 * all four are found. Callers either inflate a new row or bind an existing view, then fill it
 * through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;

public final class TransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerNameTextView;

  @NonNull
  public final ImageView teamImageView;

  @NonNull
  public final TextView teamNameTextView;

  @NonNull
  public final TextView transferAmountTextView;

  private TransferItemBinding(@NonNull LinearLayout rootView, @NonNull TextView playerNameTextView,
      @NonNull ImageView teamImageView, @NonNull TextView teamNameTextView,
      @NonNull TextView transferAmountTextView) {
    this.rootView = rootView;
    this.playerNameTextView = playerNameTextView;
    this.teamImageView = teamImageView;
    this.teamNameTextView = teamNameTextView;
    this.transferAmountTextView = transferAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TransferItemBinding.bind(root);
  }

  @NonNull
  public static TransferItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. Reaching the return means all four views were found.
    missingId: {
      id = R.id.playerNameTextView;
      TextView playerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTextView == null) {
        break missingId;
      }

      id = R.id.teamImageView;
      ImageView teamImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamImageView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      id = R.id.transferAmountTextView;
      TextView transferAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new TransferItemBinding((LinearLayout) rootView, playerNameTextView, teamImageView,
          teamNameTextView, transferAmountTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing team image gives a message
    // ending in ":id/teamImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
