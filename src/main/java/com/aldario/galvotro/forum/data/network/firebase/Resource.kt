/*
 * Wraps an operation's state as loading, a successful value or a thrown failure.
 */
package com.aldario.galvotro.forum.data.network.firebase

sealed class Resource<out T>{
    data class Success<out T>(val value:T):Resource<T>()
    data class Failure(val throwable: Throwable):Resource<Nothing>()
    object Loading:Resource<Nothing>()
}
