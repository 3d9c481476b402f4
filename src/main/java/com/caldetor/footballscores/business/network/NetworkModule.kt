package com.caldetor.footballscores.business.network

import android.content.Context
import android.util.Log

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.caldetor.footballscores.FootballApplication

import dagger.Module
import dagger.Provides

import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import rx.schedulers.Schedulers

/**
 * Common module, that should be used for any network purpose.
 * Contains all caches, interceptors and logics.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideCookieManager(): CookieManager {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // Also installs this manager as the process-wide default handler. OkHttp ignores that
        // default and uses the CookieJar given to the client.
        CookieHandler.setDefault(cookieManager)
        return cookieManager
    }

    /**
     * Provides HTTP logging interceptor that logs full request and response bodies.
     * @return - HttpLoggingInterceptor instance
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    @Provides
    @Singleton
    fun provideApiInterceptor(): APIInterceptor {
        return APIInterceptor()
    }

    @Provides
    @Singleton
    fun provideOfflineCasheInterceptor(): OfflineCasheInterceptor {
        return OfflineCasheInterceptor()
    }

    @Provides
    @Singleton
    fun provideCasheInterceptor(): CasheInterceptor {
        return CasheInterceptor()
    }

    /**
     * Provides okHttpClient instance as dependency.
     * Interceptors run in the order they are added.
     *
     * @param cookieJar - current app cookie manager instance
     * @param loggingInterceptor - http logging interceptor
     * @param cache - http cache, may be null if it could not be created
     * @param apiInterceptor - api interceptor
     * @param offlineCasheInterceptor - application level cache interceptor
     * @param casheInterceptor - network level cache interceptor
     * @return - OkHttpClient instance
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
            cookieJar: CookieJar,
            loggingInterceptor: HttpLoggingInterceptor,
            cache: Cache?,
            apiInterceptor: APIInterceptor,
            offlineCasheInterceptor: OfflineCasheInterceptor,
            casheInterceptor: CasheInterceptor
    ): OkHttpClient {
        val client = OkHttpClient.Builder()
        // Application interceptors run in order once per call, so logging sees the request before
        // the API and offline interceptors change it. The network interceptor runs only when a
        // request reaches the network, never on a cache hit.
        return client
                .addInterceptor(loggingInterceptor)
                .addInterceptor(apiInterceptor)
                .addInterceptor(offlineCasheInterceptor)
                .addNetworkInterceptor(casheInterceptor)
                .connectTimeout(TIMEOUT_IN_MS.toLong(), TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .cache(cache)
                .build()
    }

    /**
     * Creates caching layer for requests. Cache size is 10MB.
     * @param context - application context
     * @return - business cache object, or null if it could not be created
     */
    @Provides
    @Singleton
    fun provideCache(context: Context?): Cache? {
        var cache: Cache? = null
        try {
            // If the application instance is null, this throws inside the try and the cache stays
            // null.
            val cacheDirectory = File(FootballApplication.instance!!.cacheDir, "et-cache")
            // 10 * 1024 * 1024 = 10,485,760 bytes. This fits in Int before widening to Long.
            cache = Cache(cacheDirectory, (10 * 1024 * 1024).toLong())
        } catch (e: Exception) {
            Log.e("creating cashe", "Could not create Cache!")
        }

        // A null cache turns HTTP caching off in the client.
        return cache
    }

    @Provides
    @Singleton
    fun provideRxJavaCallAdapterFactory(): RxJavaCallAdapterFactory {
        // Calls subscribe on the io scheduler, so network work leaves the calling thread.
        // Observers must switch threads themselves to touch UI.
        return RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    /**
     * Creates cookie jar instance that should be used for saving app level cookies
     * @param context - application context
     * @return - business cookie object
     */
    @Provides
    @Singleton
    fun provideCookieJar(context: Context): CookieJar {
        // Cookies persist in SharedPreferences across restarts, and SetCookieCache keeps them in
        // memory while the app runs.
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
    }

    /**
     * Creates retrofit instance with all configuration. Typically this is all retrofit settings and it's the last step in retrofit
     * configuration.
     * @param okHttpClient - that okHttpClient instance that should be used for transportation
     * @param rxAdapter - adapter that helps to return data observer. If you want to use callbacks instead, make sure that you remove this param
     * @return - configured retrofit instance
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, rxAdapter: RxJavaCallAdapterFactory): Retrofit {
        // The base URL must end with a slash, which Retrofit requires; relative paths in
        // NetworkAPI resolve under it. Converter factories are consulted in the order added, and
        // Gson accepts any type. Lenient parsing tolerates malformed JSON.
        return Retrofit.Builder()
                .baseUrl(Api.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                        .setLenient()
                        .create()))
                .addCallAdapterFactory(rxAdapter)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build()
    }

    companion object {
        /**
         * 30,000 ms = 30 s. This applies only to connecting; read and write keep OkHttp's
         * defaults.
         */
        private val TIMEOUT_IN_MS = 30000
    }
}
