/*
 * Wraps the fragment_cardsleader_list layout so callers can reach its views through typed fields.
 * inflate builds the view tree from that layout and passes it to bind. bind looks up each of
 * eleven required children by ID, binds the included title view through OrangeTitleLayoutBinding,
 * and builds the object only when every lookup succeeds. The lookup stops at the first child it
 * cannot find and throws NullPointerException naming that ID, so a caller either gets a fully
 * populated binding or an exception.
 */
package com.caldetor.footballscores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or the inflate methods that call it.
 */
public final class FragmentCardsleaderListBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the concrete type without a
   * cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goalsTextView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView penaltyGoalsTextView;

  @NonNull
  public final TextView playedNameTextView;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView teamNameTextView;

  @NonNull
  public final RecyclerView teamsRecyclerView;

  /**
   * A nested binding for the included title view rather than a plain View, so its own children are
   * reached as title's fields.
   */
  @NonNull
  public final OrangeTitleLayoutBinding title;

  /**
   * Private, so the presence checks in bind cannot be bypassed; every argument has already been
   * checked as non-null by the time it gets here.
   */
  private FragmentCardsleaderListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goalsTextView, @NonNull LinearLayout headerLayout,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView penaltyGoalsTextView,
      @NonNull TextView playedNameTextView, @NonNull ImageView playerImageView,
      @NonNull TextView positionTextView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView teamNameTextView, @NonNull RecyclerView teamsRecyclerView,
      @NonNull OrangeTitleLayoutBinding title) {
    this.rootView = rootView;
    this.goalsTextView = goalsTextView;
    this.headerLayout = headerLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.penaltyGoalsTextView = penaltyGoalsTextView;
    this.playedNameTextView = playedNameTextView;
    this.playerImageView = playerImageView;
    this.positionTextView = positionTextView;
    this.refreshLayout = refreshLayout;
    this.teamNameTextView = teamNameTextView;
    this.teamsRecyclerView = teamsRecyclerView;
    this.title = title;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout; it returns the same object
   * each time and creates nothing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsleaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is left detached for the caller to add,
    // for example as a fragment's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsleaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it, while false keeps
    // the inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.fragment_cardsleader_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after the inflation
    // work has already been done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsleaderListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Children are checked in a fixed order and the first gap wins. If goalsTextView and title
    // were both missing, only goalsTextView would be reported.
    missingId: {
      id = R.id.goalsTextView;
      TextView goalsTextView = ViewBindings.findChildViewById(rootView, id);
      if (goalsTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.penaltyGoalsTextView;
      TextView penaltyGoalsTextView = ViewBindings.findChildViewById(rootView, id);
      if (penaltyGoalsTextView == null) {
        break missingId;
      }

      id = R.id.playedNameTextView;
      TextView playedNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playedNameTextView == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      ImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      id = R.id.teamsRecyclerView;
      RecyclerView teamsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is the root of an included layout, and its typed
      // children are resolved by the next call.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception from OrangeTitleLayoutBinding.bind passes straight out of this method, since
      // nothing here catches it.
      OrangeTitleLayoutBinding binding_title = OrangeTitleLayoutBinding.bind(title);

      // The cast needs rootView to be a RelativeLayout; any other type throws ClassCastException
      // even after every child was found.
      return new FragmentCardsleaderListBinding((RelativeLayout) rootView, goalsTextView,
          headerLayout, loadingProgressBar, penaltyGoalsTextView, playedNameTextView,
          playerImageView, positionTextView, refreshLayout, teamNameTextView, teamsRecyclerView,
          binding_title);
    }
    // id still holds the last ID tried, which is the missing one. The message reads like "Missing
    // required view with ID: com.caldetor.footballscores:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
