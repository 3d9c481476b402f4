/*
 * Tap callback that passes the tapped season's id. SeasonsFragment implements it.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.leagues.seasons

interface OnSeasonListener{
    fun onSeasonClicked(seasonID:Int)
}
