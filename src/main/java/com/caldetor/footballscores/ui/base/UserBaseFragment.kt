/*
 * Base for fragments that use a UserPresenter. In onCreate it extends the application's component
 * with a UserModule built from this fragment, then injects userPresenter. The presenter is set
 * only after super.onCreate and only when that component is non-null.
 */
package com.caldetor.footballscores.ui.base

import android.os.Bundle

import com.caldetor.footballscores.FootballApplication
import com.caldetor.footballscores.presenters.user.UserModule
import com.caldetor.footballscores.presenters.user.UserPresenter

import javax.inject.Inject

abstract class UserBaseFragment : BaseFragment() {

    @Inject
    lateinit var userPresenter: UserPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = FootballApplication.get(requireContext())
            .appComponent
            .plus(UserModule(this))
        component?.inject(this)
    }
}
