/*
 * Builds the Koin module for networking: one OkHttpClient, a base URL chosen from the public key,
 * and a Retrofit-backed ObremexSdkApi that receives both through get(). The client logs each call
 * through Timber and forces an Accept header on every request. It can also send every request to
 * another scheme, host and port named by a system property.
 */
package com.obremex.obremex_sdk.data.di

import com.obremex.obremex_sdk.data.remote.ObremexSdkApi
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

fun remoteModule(publicKey: String) = module {
    single { provideHttpClient() }
    single { provideObremexSDKBaseURL(publicKey) }
    // Both get() calls resolve by type, taking the OkHttpClient from the first single and the
    // String from the second.
    single { provideObremexSdksApi(get(), get()) }
}


fun provideHttpClient(
): OkHttpClient {
    val logging = HttpLoggingInterceptor {
        Timber.d(it)
    }

    // BASIC logs only the request and response lines, not headers or bodies.
    logging.level = HttpLoggingInterceptor.Level.BASIC

    return OkHttpClient.Builder()
        .addInterceptor(logging)
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // header() replaces any Accept value the request already had instead of adding a
                // second one.
                val newRequest = chain.request().newBuilder()
                    .header("Accept", "*/*")
                    .build()
                return chain.proceed(newRequest)
            }
        })
        // When the system property peltevik.redirect (e.g. "http://127.0.0.1:8080") is set, every
        // request goes to that scheme, host and port, keeping its path and query.
        .addInterceptor { chain ->
            val redirect = System.getProperty("peltevik.redirect")?.toHttpUrlOrNull()
            val request = chain.request()
            chain.proceed(if (redirect == null) request else request.newBuilder().url(
                request.url.newBuilder().scheme(redirect.scheme).host(redirect.host).port(redirect.port).build()
            ).build())
        }
        .build()
}


fun provideObremexSdksApi(
    okHttpClient: OkHttpClient, baseUrl: String
): ObremexSdkApi {
    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return retrofit.create(ObremexSdkApi::class.java)
}


fun provideObremexSDKBaseURL(publicKey: String): String {
    // A key with no underscore is returned whole by substringBefore, so it falls to else, as does
    // an unknown prefix such as "xyz_123". "api/acceptance/" is appended in every case, so the
    // base ends with the slash Retrofit requires.
    return when (publicKey.substringBefore("_")){
        "are" -> "https://uae.obremex.com/"
        "egy" -> "https://accept.obremex.com/"
        "omn" -> "https://oman.obremex.com/"
        "sau" -> "https://ksa.obremex.com/"
        "pak" -> "https://pakistan.obremex.com/"
        else -> "https://accept.obremex.com/"
    }.plus("api/acceptance/")
}
