package com.caldetor.footballscores.business.network

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Network-level cache interceptor: responses may be kept in the cache for one minute, so the
 * offline interceptor has something to answer with.
 */
class CasheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", CacheControl.Builder().maxAge(1, TimeUnit.MINUTES).build().toString())
            .build()
    }
}
