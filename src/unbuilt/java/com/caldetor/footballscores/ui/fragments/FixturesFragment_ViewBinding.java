/*
 * Binds and releases the view fields of FixturesFragment. After the base binding, the constructor
 * finds the recycler view and the swipe-refresh layout by id and type. unbind nulls them, then
 * lets the base clear its own fields.
 */
package com.caldetor.footballscores.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.caldetor.footballscores.R;
import com.caldetor.footballscores.ui.base.BaseFragment_ViewBinding;

public class FixturesFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FixturesFragment target;

    public FixturesFragment_ViewBinding(FixturesFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has a different
        // type.
        target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemsRecyclerView, "field 'itemsRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FixturesFragment target = this.target;
        // unbind may run only once; the nulled target makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemsRecyclerView = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
