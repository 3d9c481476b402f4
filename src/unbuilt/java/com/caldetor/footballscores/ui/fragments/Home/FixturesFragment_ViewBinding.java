/*
 * Connects a FixturesFragment to its layout on top of BaseFragment_ViewBinding: the parent
 * constructor binds the base fields first, then this class finds the RecyclerView and
 * SwipeRefreshLayout by id, checks their types and stores them on the fragment. unbind clears
 * these two fields before handing off to the parent, and throws if it is called a second time.
 */
package com.caldetor.footballscores.ui.fragments.Home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;

public class FixturesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FixturesFragment target;

  @UiThread
  public FixturesFragment_ViewBinding(FixturesFragment target, View source) {
    super(target, source);
    this.target = target;

    // Both views are required, so a layout without either id fails here rather than later in
    // onViewCreated.
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemsRecyclerView, "field 'itemsRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FixturesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecyclerView = null;
    target.refreshLayout = null;

    // The parent's unbind clears the base fields after this class has released its own.
    super.unbind();
  }
}
