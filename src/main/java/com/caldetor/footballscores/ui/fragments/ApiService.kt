/*
 * Declares the backend HTTP endpoints as a Retrofit interface, whose relative paths resolve
 * against the base URL of the Retrofit instance that builds the implementation. Every method is a
 * suspend function returning a Retrofit Response, so non-2xx statuses come back as values that
 * callers inspect through isSuccessful, body() and errorBody() instead of as thrown exceptions.
 * Authenticated calls take the Authorization header value as a plain string on each call, while
 * registration, login, categories and match-comment listing send none.
 */
package com.caldetor.footballscores.ui.fragments

import com.caldetor.footballscores.ui.fragments.auth.models.body.LoginBody
import com.caldetor.footballscores.ui.fragments.auth.models.body.SignUpBody
import com.caldetor.footballscores.ui.fragments.auth.models.response.LoginResponse
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body.AddCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body.AddReplyToCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.body.LikeCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.AddCommentResponse
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response.MatchCommentsResponse
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.body.AddCommentToNewsBody
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.body.AddReplyToNewsCommentBody
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.CategoriesResponse
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsDetailsResponse
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsResponse
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.SuccessResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * Retrofit leaves a null query parameter out of the URL, so omitting both category filters
     * requests unfiltered news; page starts at 1 unless given.
     */
    @GET("users/news")
    suspend fun getNews(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("category_id") category_id: Int? = null,
        @Query("sub_category_id") sub_category_id: Int? = null
    ): Response<NewsResponse>

    @GET("users/categories")
    suspend fun getCategories(): Response<CategoriesResponse>

    /**
     * The id is written into the {ID} path segment, so getNewDetails(token, 7) requests
     * users/news/7.
     */
    @GET("users/news/{ID}")
    suspend fun getNewDetails(
        @Header("Authorization") token: String,
        @Path("ID") id: Int
    ): Response<NewsDetailsResponse>

    /**
     * Registration answers with the same LoginResponse shape as login.
     */
    @POST("users/register")
    suspend fun register(
        @Body signUpBody: SignUpBody
    ): Response<LoginResponse>

    @POST("users/login")
    suspend fun login(
        @Body loginBody: LoginBody
    ): Response<LoginResponse>

    /**
     * Shares its path with addReplyToMatchComment and only the request body differs, so the server
     * tells a comment from a reply by the body's contents.
     */
    @POST("users/match-comments")
    suspend fun addCommentToMatch(
        @Header("Authorization") token: String,
        @Body addCommentBody: AddCommentBody
    ): Response<AddCommentResponse>

    /**
     * Sent without an Authorization header; the match id fills {matchID} and page defaults to 1.
     */
    @GET("users/matches/{matchID}/comments")
    suspend fun getMatchComments(
        @Path("matchID") matchID: Int,
        @Query("page") page: Int = 1
    ): Response<MatchCommentsResponse>

    @POST("users/match-comments")
    suspend fun addReplyToMatchComment(
        @Header("Authorization") token: String,
        @Body addReplyToCommentBody: AddReplyToCommentBody
    ): Response<AddCommentResponse>

    @POST("users/like")
    suspend fun likeMatchComment(
        @Header("Authorization") token: String,
        @Body likeCommentBody: LikeCommentBody
    ): Response<SuccessResponse>

    /**
     * As with the match-comment pair, news comments and news replies post to one path and differ
     * only in their body type.
     */
    @POST("users/comments/add")
    suspend fun addCommentToNews(
        @Header("Authorization") token: String,
        @Body addCommentBody: AddCommentToNewsBody
    ): Response<AddCommentResponse>

    @POST("users/comments/add")
    suspend fun addReplyToNewsComment(
        @Header("Authorization") token: String,
        @Body addReplyToNewsCommentBody: AddReplyToNewsCommentBody
    ): Response<AddCommentResponse>

    /**
     * Comments and replies are deleted through separate paths, for matches and for news alike, so
     * the caller must pick the method that matches the kind of id it holds.
     */
    @DELETE("users/matches/comments/{ID}")
    suspend fun deleteMatchComment(
        @Header("Authorization") token: String,
        @Path("ID") commentID: Int
    ): Response<SuccessResponse>

    @DELETE("users/matches/comment-replies/{ID}")
    suspend fun deleteMatchReply(
        @Header("Authorization") token: String,
        @Path("ID") replyID: Int
    ): Response<SuccessResponse>

    @DELETE("users/news/comments/{ID}")
    suspend fun deleteNewsComment(
        @Header("Authorization") token: String,
        @Path("ID") commentID: Int
    ): Response<SuccessResponse>
    @DELETE("users/news/comment-replies/{ID}")
    suspend fun deleteNewsReply(
        @Header("Authorization") token: String,
        @Path("ID") replyID: Int
    ): Response<SuccessResponse>
}
