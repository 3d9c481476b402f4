/*
 * Binds and releases the view fields of FixturesContainerFragment. The constructor first runs the
 * base binding, then looks up the pager, tab strip and progress bar in the source view by id and
 * type. unbind clears them before handing over to the base.
 */
package com.caldetor.footballscores.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseContainerFragment_ViewBinding;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public class FixturesContainerFragment_ViewBinding extends BaseContainerFragment_ViewBinding {
    private FixturesContainerFragment target;

    public FixturesContainerFragment_ViewBinding(FixturesContainerFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a mismatch fails at binding time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewPagerTab'", SmartTabLayout.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FixturesContainerFragment target = this.target;
        // Nulling target makes unbind single-use: a second call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.viewPagerTab = null;
        target.loadingProgressBar = null;

        super.unbind();
    }
}
