/*
 * Connects a FixturesContainerFragment to its layout: the constructor finds the loading progress
 * bar by id, checks its type and stores it on the fragment, and unbind clears that field. A second
 * unbind throws, because the first one releases the target.
 */
package com.caldetor.footballscores.ui.fragments.Home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public class FixturesContainerFragment_ViewBinding implements Unbinder {
  private FixturesContainerFragment target;

  @UiThread
  public FixturesContainerFragment_ViewBinding(FixturesContainerFragment target, View source) {
    this.target = target;

    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FixturesContainerFragment target = this.target;
    // Clearing target before the field means any later unbind hits this check instead of touching
    // a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressBar = null;
  }
}
