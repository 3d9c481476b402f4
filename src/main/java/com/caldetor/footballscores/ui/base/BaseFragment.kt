package com.caldetor.footballscores.ui.base

import android.view.View
import androidx.fragment.app.Fragment
import com.caldetor.footballscores.presenters.base.IBaseView

/**
 * Shows and hides the screen's loading view while the presenter works; screens without one leave
 * loadingProgressBar null.
 */
abstract class BaseFragment : Fragment(), IBaseView {

    @JvmField
    var loadingProgressBar: View? = null

    override fun showProgress() {
        loadingProgressBar?.visibility = View.VISIBLE
    }

    override fun removeProgress() {
        loadingProgressBar?.visibility = View.GONE
    }

    override fun onError(errorCode: Int, message: String) {
    }
}
