package com.obremex.obremex_sdk.data.remote

/**
 * Marking T as out lets Error, a ResponseWrapper<Nothing>, be used as any ResponseWrapper<T>.
 */
sealed class ResponseWrapper<out T> {
    data class Success<T>(val data: T) : ResponseWrapper<T>()
    /**
     * code can be null, and that is its default. message is shown to the user, so it is never
     * null and defaults to a general text.
     */
    data class Error(val code: Int? = null, val message: String = "Something went wrong, Please try again later.") : ResponseWrapper<Nothing>()
}
