package com.caldetor.footballscores.utils

import com.caldetor.footballscores.business.network.Api
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a single Gson-backed FootballApi on the first getInstance call, and every later call
 * returns that same object.
 */
object TopScorersClient {
    private val BASE_URL = Api.BASE_URL

    private val api: FootballApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FootballApi::class.java)
    }

    fun getInstance(): FootballApi {
        return api
    }
}
