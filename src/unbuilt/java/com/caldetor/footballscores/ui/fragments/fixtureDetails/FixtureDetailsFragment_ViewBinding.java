/*
 * Binds the four views of FixtureDetailsFragment from the inflated view by their ids after the
 * base class binds its own, and clears them again on unbind.
 */
package com.caldetor.footballscores.ui.fragments.fixtureDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;

public class FixtureDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FixtureDetailsFragment target;

    public FixtureDetailsFragment_ViewBinding(FixtureDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type, so the layout must contain all four views.
        target.leagueNameTextView = Utils.findRequiredViewAsType(source, R.id.leaugeNameTextView, "field 'leagueNameTextView'", TextView.class);
        target.LeagueImageView = Utils.findRequiredViewAsType(source, R.id.leaugeImageView, "field 'LeagueImageView'", ImageView.class);
        target.staduimNameTextView = Utils.findRequiredViewAsType(source, R.id.staduimNameTextView, "field 'staduimNameTextView'", TextView.class);
        target.stadiumLinearLayout = Utils.findRequiredViewAsType(source, R.id.staduimLinearLayout, "field 'stadiumLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FixtureDetailsFragment target = this.target;
        // A second unbind call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are cleared before the base unbind, so the views are not held
        // after the fragment's view is gone.
        target.leagueNameTextView = null;
        target.LeagueImageView = null;
        target.staduimNameTextView = null;
        target.stadiumLinearLayout = null;

        super.unbind();
    }
}
