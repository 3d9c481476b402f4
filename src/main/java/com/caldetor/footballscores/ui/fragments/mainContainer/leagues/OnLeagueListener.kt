/*
 * Tap callback with no arguments, implemented by LeaguesFragment to open the seasons screen.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.leagues

interface OnLeagueListener {
    fun onLeagueClicked()
}
