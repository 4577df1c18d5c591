package peltevik.patient.jo.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the Java system property "peltevik.redirect" is set (e.g. "http://127.0.0.1:8080"), sends
 * each request to that scheme, host and port, keeping path and query. Unset, requests go where the
 * code names.
 */
class RedirectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = System.getProperty("peltevik.redirect")?.toHttpUrl()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
