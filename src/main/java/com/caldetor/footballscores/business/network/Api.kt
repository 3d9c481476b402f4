package com.caldetor.footballscores.business.network

/**
 * The football data API settings, read once from JVM system properties:
 * football.api.base.url (default: the service's v3 address) and football.api.token (no default token).
 */
object Api {
    @JvmField
    val BASE_URL: String = System.getProperty("football.api.base.url", "https://api.sportmonks.com/v3/football/")

    @JvmField
    val api_key: String = System.getProperty("football.api.token", "")

    @JvmField
    val AUTHORIZATION_KEY: String = api_key
}
