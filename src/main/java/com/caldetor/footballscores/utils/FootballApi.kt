/*
 * Declares Retrofit endpoints for league standings and season top scorers, and each returns a Call
 * that the caller must execute or enqueue. Kotlin defaults supply the api_token, include and
 * filters query values, so callers normally pass only an id and, for scorers, a page.
 */
package com.caldetor.footballscores.utils

import com.caldetor.footballscores.business.network.Api
import com.caldetor.footballscores.data.entity.TopScoresResponse
import com.caldetor.footballscores.data.entity.seasonStandings.Standings

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FootballApi {
    /**
     * The include value is one semicolon-separated string, sent as written.
     */
    @GET("standings/live/leagues/{id}")
    fun getSeasonStanding(
        @Path("id") leagueId: Long,
        @Query("api_token") apiToken: String = Api.AUTHORIZATION_KEY,
        @Query("include") include: String = "participant;league;group;details;form;"
    ): Call<Standings>

    /**
     * Both top-scorer methods use the same path and differ only in the filters value.
     */
    @GET("topscorers/seasons/{id}")
    fun getTopGoalsScorers(
        @Path("id") seasonId: Long,
        @Query("page") page : Int = 1,
        @Query("api_token") apiToken: String = Api.AUTHORIZATION_KEY,
        @Query("filters") filters: String = "seasontopscorerTypes:208",
        @Query("include") include: String = "player;participant;"
    ): Call<TopScoresResponse>

    @GET("topscorers/seasons/{id}")
    fun getTopAssistsScorers(
        @Path("id") seasonId: Long,
        @Query("page")  page: Int = 1,
        @Query("api_token") apiToken: String = Api.AUTHORIZATION_KEY,
        @Query("filters") filters: String = "seasontopscorerTypes:209",
        @Query("include") include: String = "player;participant;"
    ): Call<TopScoresResponse>

}
