package com.caldetor.footballscores.business.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Application-level interceptor: every football API request asks for JSON.
 */
class APIInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }
}
