/*
 * Starts football-data requests through NetworkAPI and passes their outcomes to an IBaseView. Each
 * request builds an Rx chain that does its work on the io scheduler and delivers on the main
 * thread. It shows progress when subscribed, then calls removeProgress followed by either
 * onListSuccess or onError. The integer request code tells the view which call answered: 1 for
 * fixtures, 3 for live scores and 8 for top scorers. Every Subscription is kept in
 * subscriptionList so that onStop can detach the view and unsubscribe them together.
 */
package com.caldetor.footballscores.presenters.monitor

import android.util.Log
import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.business.network.NetworkAPI
import com.caldetor.footballscores.business.network.NetworkError
import com.caldetor.footballscores.data.entity.TopScoresResponse
import com.caldetor.footballscores.data.structure.Fixtures
import com.caldetor.footballscores.presenters.base.IBaseView
import com.caldetor.footballscores.utils.RxUtils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MonitorPresenter(protected var networkAPI: NetworkAPI, protected var view: IBaseView?)
{
    /**
     * Grows by one entry per request and is not cleared here, so onStop hands every subscription
     * made since construction to RxUtils.unsubscribe.
     */
    protected var subscriptionList: ArrayList<Subscription> = ArrayList()

    fun onStop()
    {
        // Nulling the view first makes isViewAttached return false, so a later doOnSubscribe skips
        // showProgress.
        view = null
        kotlin.run {
            for (subscription in subscriptionList)
                RxUtils.unsubscribe(subscription)
        }
    }

    fun isViewAttached(): Boolean {
        return view != null
    }

    /**
     * The date parameter must be non-null, because the !! throws a NullPointerException before any
     * request is built.
     */
    fun getFixtures(date: String?, include: String, page: Int)
    {
        // the second request parameter keeps its default value
        val subscription = networkAPI.getFixtures(date!!, token = Api.AUTHORIZATION_KEY, include = include, page = page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The guard skips showProgress when onStop has already cleared the view.
                if (isViewAttached()) view!!.showProgress()
            }
            .subscribe(object : Subscriber<Fixtures>()
            {
                override fun onCompleted() {
                    Log.e("devFo", "onCompleted")
                }
                override fun onError(e: Throwable) {
                    // If onStop has nulled the view, view!! throws and the catch only prints the
                    // stack trace, so the error never reaches any view.
                    try {
                        view!!.removeProgress()
                        // Passes the raw throwable message, which can be null, whereas the other
                        // two requests map the error through NetworkError.
                        view!!.onError(1, e.message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNext(fixtures: Fixtures) {
                    view!!.removeProgress()
                    // The single response is wrapped in a one-element list because the view
                    // receives its results as a list.
                    val list = java.util.ArrayList<Fixtures>()
                    list.add(fixtures)
                    view!!.onListSuccess(1, list)
                }
            })
        this.subscriptionList.add(subscription)
    }

    companion object
    {
        // Semicolon-separated relation names sent as include values; getLivescores sends
        // FIXTURE_INCLUDES.
        const val FIXTURE_INCLUDES = "participants;scores;formations;round;league;coaches;statistics;statistics.type;referees;lineups;lineups.details.type;events;events.type;"
        const val STANDINGS_INCLUDES = "participant;league;group;details;form;"
        const val TOP_SCORER_INCLUDES = "player;participant;"
        const val TOP_SCORERS_GOALS_FILTERS = "seasontopscorerTypes:208"
        const val TOP_SCORERS_ASSISTS_FILTERS = "seasontopscorerTypes:209"
    }
    fun getLivescores()
    {
        // Requests live fixtures with every relation in FIXTURE_INCLUDES and reports under code 3.
        val subscription = networkAPI.getLiveScores(Api.AUTHORIZATION_KEY, FIXTURE_INCLUDES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isViewAttached()) view!!.showProgress()
            }
            .subscribe(object : Subscriber<Fixtures>()
            {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    try {
                        // Converts the throwable into the app-level message passed to onError.
                        val networkError = NetworkError(e)
                        view!!.removeProgress()
                        view!!.onError(3, networkError.getAppErrorMessage())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNext(result: Fixtures)
                {
                    view!!.removeProgress()
                    val list = ArrayList<Fixtures>()
                    list.add(result)
                    view!!.onListSuccess(3, list)
                }
            })
        this.subscriptionList.add(subscription)
    }

    fun getTopScorers(seasonId: Long)
    {
        Log.e("devVV", "getTopScorers($seasonId)")
        // Sends only the season id and the key, with no include or filter string.
        val subscription = networkAPI.getTopScores(seasonId, Api.AUTHORIZATION_KEY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isViewAttached()) view!!.showProgress()
            }
            .subscribe(object : Subscriber<TopScoresResponse>()
            {
                override fun onCompleted() {
                    Log.e("devVV", "getTopScorers ==> onCompleted")
                }
                override fun onError(e: Throwable)
                {
                    try {
                        val networkError = NetworkError(e)
                        view!!.removeProgress()
                        // Failures use code 8, so the view can tell a top-scorer error apart from
                        // a fixtures or live-score error.
                        view!!.onError(8, networkError.getAppErrorMessage())
                        Log.e("devVV", "getTopScorers/onError: ${e.message}")
                    } catch (e: Exception) {
                        Log.e("devVV", "getTopScorers/onError: ${e.message}")
                        e.printStackTrace()
                    }
                }

                override fun onNext(result: TopScoresResponse)
                {
                    view!!.removeProgress()
                    val list = ArrayList<TopScoresResponse>()
                    list.add(result)
                    // A success delivers a one-element list holding the whole TopScoresResponse.
                    view!!.onListSuccess(8, list)
                }
            })
        Log.i("devTo", "getting the data of scores")
        // Stored so that onStop can unsubscribe it along with the other requests.
        this.subscriptionList.add(subscription)
    }
}
