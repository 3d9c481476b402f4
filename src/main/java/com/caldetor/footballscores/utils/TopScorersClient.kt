package com.caldetor.footballscores.utils

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TopScorersClient {
    private const val BASE_URL =
        "https://api.sportmonks.com/v3/football/"

    /**
     * Built once on first access and shared by every caller. Retrofit requires the base URL to end
     * with "/".
     */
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
