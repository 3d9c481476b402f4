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

/**
 * Holds the views of event_team_visitor_list_item under a LinearLayout root: the event icon, the
 * player name and the sub line of one visitor-team event row. All three are required.
 */
public final class EventTeamVisitorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView subEventName;

  private EventTeamVisitorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eventIcon, @NonNull TextView eventName,
      @NonNull TextView subEventName) {
    this.rootView = rootView;
    this.eventIcon = eventIcon;
    this.eventName = eventName;
    this.subEventName = subEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTeamVisitorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTeamVisitorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. It is attached below when asked, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.event_team_visitor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTeamVisitorListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, name, sub line. The first one missing is the one named in the exception.
    missingId: {
      id = R.id.eventIcon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.subEventName;
      TextView subEventName = ViewBindings.findChildViewById(rootView, id);
      if (subEventName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new EventTeamVisitorListItemBinding((LinearLayout) rootView, eventIcon, eventName,
          subEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
