/*
 * Connects the fragment's annotated view fields to the inflated layout and later releases them.
 * The constructor lets the base binding handle its own views first, then looks up each view by id
 * and assigns it to the matching field. unbind nulls the fields and then releases the base
 * binding. A second unbind call fails.
 */
package com.caldetor.footballscores.ui.fragments.fixtureHomeBanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;
import com.caldetor.footballscores.ui.customview.ProgressBar;

public class FixtureDetailsContainerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FixtureDetailsContainerFragment target;

  @UiThread
  public FixtureDetailsContainerFragment_ViewBinding(FixtureDetailsContainerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing from the
    // layout or the view has another class, so layout ids and field types must stay in step.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.homeTeamImageView = Utils.findRequiredViewAsType(source, R.id.homeTeamLogoImageView, "field 'homeTeamImageView'", ImageView.class);
    target.visitorTeamImageView = Utils.findRequiredViewAsType(source, R.id.visitorTeamLogoImageView, "field 'visitorTeamImageView'", ImageView.class);
    target.visitorTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.visitorTeamNameTextView, "field 'visitorTeamNameTextView'", TextView.class);
    target.homeTeamNameTextView = Utils.findRequiredViewAsType(source, R.id.homeTeamNameTextView, "field 'homeTeamNameTextView'", TextView.class);
    target.matchResultDetailsTextView = Utils.findRequiredViewAsType(source, R.id.matchResultDetailsTextView, "field 'matchResultDetailsTextView'", TextView.class);
    target.matchStatusTextView = Utils.findRequiredViewAsType(source, R.id.matchStatusTextView, "field 'matchStatusTextView'", TextView.class);
    target.penGoalsTextView = Utils.findRequiredViewAsType(source, R.id.penGoals, "field 'penGoalsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FixtureDetailsContainerFragment target = this.target;
    // Clearing target first makes any second call fail here instead of nulling fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that reads views, like the viewPager check in
    // onListSuccess, sees null.
    target.viewPager = null;
    target.loadingProgressBar = null;
    target.homeTeamImageView = null;
    target.visitorTeamImageView = null;
    target.visitorTeamNameTextView = null;
    target.homeTeamNameTextView = null;
    target.matchResultDetailsTextView = null;
    target.matchStatusTextView = null;
    target.penGoalsTextView = null;

    // The base binding is released last, the reverse of the constructor, which sets it up first.
    super.unbind();
  }
}
