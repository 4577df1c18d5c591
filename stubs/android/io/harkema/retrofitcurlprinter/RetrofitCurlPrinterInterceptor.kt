// Stand-in for io.harkema:retrofit-curl-printer (not served by any registry): an OkHttp
// interceptor that logs each request as a curl command line, then proceeds unchanged.
package io.harkema.retrofitcurlprinter

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class RetrofitCurlPrinterInterceptor(private val logger: Logger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        for (i in 0 until request.headers.size) {
            curl.append(" -H \"").append(request.headers.name(i)).append(": ")
                .append(request.headers.value(i)).append("\"")
        }
        request.body?.let { body ->
            body.contentType()?.let { curl.append(" -H \"Content-Type: ").append(it).append("\"") }
            val buffer = Buffer()
            body.writeTo(buffer)
            curl.append(" -d '").append(buffer.readUtf8()).append("'")
        }
        curl.append(" \"").append(request.url).append("\"")
        logger.log(curl.toString())
        return chain.proceed(request)
    }
}
