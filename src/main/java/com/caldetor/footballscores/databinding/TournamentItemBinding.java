/*
 * Binds the tournament_item layout: a LinearLayout root with an image view and two text views
 * named for the tournament's name and number. inflate builds the layout, adds it to a parent if
 * asked, and delegates to bind. bind resolves the three children by id and either returns a
 * binding holding them with the root or throws a NullPointerException naming the first missing id.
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

public final class TournamentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberOfTournamentTextView;

  @NonNull
  public final ImageView tournamentImageView;

  @NonNull
  public final TextView tournamentNameTextView;

  /**
   * Private; instances come only from bind, which has already checked each child against null.
   */
  private TournamentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberOfTournamentTextView, @NonNull ImageView tournamentImageView,
      @NonNull TextView tournamentNameTextView) {
    this.rootView = rootView;
    this.numberOfTournamentTextView = numberOfTournamentTextView;
    this.tournamentImageView = tournamentImageView;
    this.tournamentNameTextView = tournamentNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and attachToParent false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below, so passing true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.tournament_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in this order; a layout missing both numberOfTournamentTextView and
    // tournamentNameTextView reports only numberOfTournamentTextView.
    missingId: {
      TextView numberOfTournamentTextView = ViewBindings.findChildViewById(rootView, R.id.numberOfTournamentTextView);
      if (numberOfTournamentTextView == null) {
        id = R.id.numberOfTournamentTextView;
        break missingId;
      }
      // Cast to ImageView at this assignment; another view type under this id throws
      // ClassCastException.
      ImageView tournamentImageView = ViewBindings.findChildViewById(rootView, R.id.tournamentImageView);
      if (tournamentImageView == null) {
        id = R.id.tournamentImageView;
        break missingId;
      }
      TextView tournamentNameTextView = ViewBindings.findChildViewById(rootView, R.id.tournamentNameTextView);
      if (tournamentNameTextView == null) {
        id = R.id.tournamentNameTextView;
        break missingId;
      }
      // All three children exist here; the root must be a LinearLayout for this cast.
      return new TournamentItemBinding((LinearLayout) rootView, numberOfTournamentTextView,
          tournamentImageView, tournamentNameTextView);
    }
    // getResourceName gives a readable name such as
    // com.caldetor.footballscores:id/tournamentImageView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
