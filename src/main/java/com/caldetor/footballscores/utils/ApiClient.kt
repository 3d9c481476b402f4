/*
 * Builds one shared Retrofit ApiService lazily: the first use of authService creates the Retrofit
 * instance, which builds the OkHttp client. init must run before that, because the client reads
 * appContext, a lateinit that throws if it is unset. Each request gets JSON and language headers
 * before it reaches Chucker's traffic recorder.
 */
package com.caldetor.footballscores.utils

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.caldetor.footballscores.ui.fragments.ApiService

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    lateinit var appContext: Context

    /**
     * Read from the JVM system property backend.base.url when the client is first built (not when
     * init runs at start-up); without it, the backend's address.
     */
    val BASE_URL: String by lazy { System.getProperty("backend.base.url", "https://sports-data.example/api/") }
    fun init(context: Context) {
        // It keeps the application context rather than an Activity, so the singleton can hold it
        // for the whole process without tying it to one screen.
        appContext = context.applicationContext

    }

    /**
     * Both timeouts are 40 seconds: one limits connecting, and the other limits the wait between
     * bytes of the response.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // The language is read on each request, so a change of app language applies to
                // later calls without rebuilding the client.
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val request = chain.request().newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader(
                            "Accept-Language",
                            LocaleHelper.getCurrentLanguage(appContext),
                        )
                        .header("Content-Type", "multipart/form-data")

                    return chain.proceed(request.build())
                }
            })
            .addInterceptor(ChuckerInterceptor(appContext))
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val authService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
