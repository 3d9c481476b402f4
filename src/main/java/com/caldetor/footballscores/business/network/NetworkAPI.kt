/*
 * Declares the Retrofit endpoints of the football data server, each path relative to the base URL
 * of the Retrofit instance that creates the proxy. Every method sends the API token as the
 * api_token query parameter. Live scores, top scorers and fixtures return RxJava Observables, and
 * the rest return Retrofit Calls that the caller must execute or enqueue. The include values are
 * semicolon-separated lists.
 */
package com.caldetor.footballscores.business.network

import com.caldetor.footballscores.data.entity.CoachResponse
import com.caldetor.footballscores.data.entity.Head2HeadResponse
import com.caldetor.footballscores.data.entity.LeaguesResponse
import com.caldetor.footballscores.data.entity.PlayerDetailsResponse
import com.caldetor.footballscores.data.entity.StadiumResponse
import com.caldetor.footballscores.data.entity.TeamDetailsResponse
import com.caldetor.footballscores.data.entity.TopScoresResponse
import com.caldetor.footballscores.data.entity.TransfersResponse
import com.caldetor.footballscores.data.entity.seasons.SeasonsResponse
import com.caldetor.footballscores.data.structure.Fixtures

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * Contains all calls to server described as APIs
 */
interface NetworkAPI {

    /**
     * include has no default here, so every caller must pass its own list.
     */
    @GET("livescores/latest")
    fun getLiveScores(@Query("api_token") token: String, @Query("include") include: String): Observable<Fixtures>

    /**
     * playerId replaces {ID} in the path.
     */
    @GET("players/{ID}")
    fun getPlayerDetails(@Path("ID") playerId: Int, @Query("api_token") token: String): Call<PlayerDetailsResponse>

    /**
     * When include is left out, it sends "player;participant;" with the trailing semicolon as
     * written.
     */
    @GET("topscorers/seasons/{id}")
    fun getTopScores(@Path("id") id: Long, @Query("api_token") token: String, @Query("include") include: String = "player;participant;"): Observable<TopScoresResponse>

    @GET("venues/{ID}")
    fun getStadiums(@Path("ID") id: Long, @Query("api_token") token: String): Call<StadiumResponse>

    /**
     * Because lang has a default but token and page after it do not, a Kotlin caller that skips
     * lang must name token and page. page is required, so callers fetch one page per call.
     */
    @GET("fixtures/date/{date}")
    fun getFixtures(
            @Path("date") date: String,
            @Query("locale") lang: String = "en",
            @Query("api_token") token: String,
            @Query("include") include: String = "participants;scores;formations;round;league;coaches;statistics;statistics.type;referees;lineups;lineups.details.type;events;events.type;",
            @Query("page") page: Int
    ): Observable<Fixtures>

    @GET("seasons")
    fun getSeasons(@Query("api_token") token: String): Call<SeasonsResponse>

    @GET("leagues")
    fun getLeagues(@Query("api_token") token: String): Call<LeaguesResponse>

    @GET("leagues/teams/{ID}/current")
    fun getLeaguesByTeamId(@Path("ID") id: Long, @Query("api_token") token: String): Call<LeaguesResponse>

    /**
     * The placeholder names must match the path template exactly, and team1Id fills the first
     * segment.
     */
    @GET("fixtures/head-to-head/{team_id_1}/{team_id2}")
    fun getHead2HeadResponse(@Path("team_id_1") team1Id: Long, @Path("team_id2") team2Id: Long, @Query("api_token") token: String): Call<Head2HeadResponse>

    /**
     * The value passed as playerId fills the coaches/{ID} segment.
     */
    @GET("coaches/{ID}")
    fun getCoachDetails(@Path("ID") playerId: Long, @Query("api_token") token: String): Call<CoachResponse>

    /**
     * Transfers made between the two dates (yyyy-MM-dd), both included.
     */
    @GET("transfers/between/{start}/{end}")
    fun getTransfers(@Path("start") start: String, @Path("end") end: String, @Query("api_token") token: String): Call<TransfersResponse>

    /**
     * teamId replaces {ID}, and the response is parsed as TeamDetailsResponse.
     */
    @GET("teams/{ID}")
    fun getTeamDetails(@Path("ID") teamId: Long, @Query("api_token") token: String): Call<TeamDetailsResponse>
}
