package com.obremex.obremex_sdk.data.remote

import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Runs one API call and wraps its result. A non-2xx status becomes an Error with the status code
 * and the server's message ("message" or "detail" in its JSON body, else the body or the status
 * line); any other failure becomes an Error with the exception's message. Coroutine cancellation
 * is passed on, not wrapped.
 */
suspend fun <T> apiCallHandler(call: suspend () -> T): ResponseWrapper<T> {
    return try {
        ResponseWrapper.Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        Timber.e(e)
        val body = e.response()?.errorBody()?.string()
        ResponseWrapper.Error(e.code(), body?.let { serverMessage(it) } ?: e.message())
    } catch (e: Exception) {
        Timber.e(e)
        ResponseWrapper.Error(message = e.message ?: e.toString())
    }
}

private fun serverMessage(body: String): String? {
    val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
    val message = json?.let { it.get("message") ?: it.get("detail") }
    return runCatching { message?.asString }.getOrNull() ?: body.ifBlank { null }
}
