/*
 * Models a call's state as Loading, Success or Failure. Loading and Failure extend
 * Resource<Nothing>, which the covariant out T lets stand in for any Resource<T>, so one type fits
 * every response.
 */
package com.aldario.galvotro.cppplayground.data.network

import okhttp3.ResponseBody

/**
 * A compiler call's outcome: the response, or a failure with what is known of it.
 */
sealed class Resource<out T> {
    /** The call has not answered yet. */
    object Loading : Resource<Nothing>()
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : Resource<Nothing>()
}
