/*
 * Base for fragments that use a MonitorPresenter. In onCreate it extends the application's
 * component with a MonitorModule built from this fragment, then injects monitorPresenter. The
 * presenter is set only after super.onCreate and only when that component is non-null.
 */
package com.caldetor.footballscores.ui.base

import android.os.Bundle

import com.caldetor.footballscores.FootballApplication
import com.caldetor.footballscores.presenters.monitor.MonitorModule
import com.caldetor.footballscores.presenters.monitor.MonitorPresenter

import javax.inject.Inject

abstract class MonitorBaseFragment : BaseFragment() {

    @Inject
    lateinit var monitorPresenter: MonitorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = FootballApplication.get(requireContext())
                .appComponent
                .plus(MonitorModule(this))
        component?.inject(this)
    }
}
