/*
 * Wraps the state of a load or call in one of three cases, so callers can branch with an
 * exhaustive when. The out variance lets Loading and Error, typed as Result<Nothing>, stand in
 * place of a Result of any type.
 */
package com.elrara.playground.data

/**
 * Closed hierarchy: Loading, Success and Error are the only results.
 */
sealed class Result<out R> {

    /**
     * Singleton state with no payload.
     */
    object Loading : Result<Nothing>()

    /**
     * Equality and hash depend only on data, so two Success values holding equal data are equal.
     */
    data class Success<out T>(val data: T) : Result<T>()

    /**
     * Carries the failure cause and optional partial data; equals compares both fields.
     */
    data class Error(val exception: Exception, val data: Any? = null) : Result<Nothing>()

    /**
     * Error's text shows only the exception and leaves out its data, while Success prints data
     * through its own toString.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}

/**
 * False both for non-Success results and for a Success holding null.
 */
fun <T> Result<T>.hasData(): Boolean = this is Result.Success && data != null

/**
 * Returns null for Success and Loading alike.
 */
fun Result<*>.exceptionOrNull(): Exception? = (this as? Result.Error)?.exception
