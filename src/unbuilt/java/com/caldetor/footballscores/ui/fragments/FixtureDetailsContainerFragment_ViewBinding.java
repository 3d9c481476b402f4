/*
 * Extends the base binding for the fixture details container. The superclass constructor binds the
 * inherited header views first, then this class looks up the pager, tab strip and progress bar by
 * id. unbind clears these three fields, then delegates to the superclass so the base views and
 * listeners are released too.
 */
package com.caldetor.footballscores.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public class FixtureDetailsContainerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FixtureDetailsContainerFragment target;

  public FixtureDetailsContainerFragment_ViewBinding(FixtureDetailsContainerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewPagerTab'", SmartTabLayout.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FixtureDetailsContainerFragment target = this.target;
    // Guards against a second unbind, because this.target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPagerTab = null;
    target.loadingProgressBar = null;

    // Called last so the base binding's own fields and click listeners are cleared as well.
    super.unbind();
  }
}
