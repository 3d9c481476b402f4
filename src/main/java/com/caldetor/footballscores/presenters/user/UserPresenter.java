/*
 * Holds a view and a NetworkAPI, and on stop detaches the view and unsubscribes each subscription
 * in subscriptionList.
 */
package com.caldetor.footballscores.presenters.user;

import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.presenters.base.IBaseView;
import com.caldetor.footballscores.utils.RxUtils;

import java.util.ArrayList;

import rx.Subscription;

public class UserPresenter {

    protected ArrayList<Subscription> subscriptionList = new ArrayList<>();
    protected IBaseView view;
    protected NetworkAPI networkAPI;

    public UserPresenter(NetworkAPI networkAPI, IBaseView view) {
        this.networkAPI = networkAPI;
        this.view = view;
    }

    public void onStop() {
        // Nulling the view first makes isViewAttached return false before the subscriptions are
        // released.
        view = null;

        for (Subscription subscription : subscriptionList) {
            RxUtils.unsubscribe(subscription);
        }
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
