package com.caldetor.footballscores.business.network

import retrofit2.HttpException
import java.io.IOException

/**
 * Turns a failed call's throwable into a message that can be shown to the user.
 */
class NetworkError(private val error: Throwable) {

    fun getAppErrorMessage(): String {
        return when (error) {
            is IOException -> NETWORK_ERROR_MESSAGE
            is HttpException -> "$DEFAULT_ERROR_MESSAGE (${error.code()})"
            else -> DEFAULT_ERROR_MESSAGE
        }
    }

    companion object {
        const val DEFAULT_ERROR_MESSAGE = "Something went wrong! Please try again."
        const val NETWORK_ERROR_MESSAGE = "No Internet Connection!"
    }
}
