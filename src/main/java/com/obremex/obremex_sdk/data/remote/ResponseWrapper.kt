package com.obremex.obremex_sdk.data.remote

/**
 * Marking T as out lets Error, a ResponseWrapper<Nothing>, be used as any ResponseWrapper<T>.
 */
sealed class ResponseWrapper<out T> {
    data class Success<T>(val data: T) : ResponseWrapper<T>()
    /**
     * Both fields can be null, and that is their default.
     */
    data class Error(val code: Int? = null, val message: String? = null) : ResponseWrapper<Nothing>()
}
