/*
 * Callback contract a presenter uses to show or hide progress, report errors and deliver lists.
 */
package com.caldetor.footballscores.presenters.base;

import java.util.List;

public interface IBaseView {
    void showProgress();
    void removeProgress();
    void onError(int errorCode, String message);

    /**
     * The type value travels with the list, so one view that receives several lists can branch on
     * it.
     */
    void onListSuccess(int type, List<?> list);

}
