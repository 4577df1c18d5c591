/*
 * Supplies Retrofit instances sharing one OkHttpClient that logs each request as a curl command
 * and applies RedirectInterceptor, with 60-second read and connect timeouts. Both getters build a
 * fresh Retrofit on every access from the base URL stored through Utils, falling back to a fixed
 * default, so a changed stored URL applies on the next access.
 */
package peltevik.patient.jo.network

import android.util.Log

import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.utilites.Utils

import io.harkema.retrofitcurlprinter.Logger
import io.harkema.retrofitcurlprinter.RetrofitCurlPrinterInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitInstance {

    companion object {

        val interceptor: RetrofitCurlPrinterInterceptor =
                RetrofitCurlPrinterInterceptor(object : Logger {
                    override fun log(message: String) {
                        // Keep authorization tokens out of the log
                        Log.d("API", message.replace(Regex("(?i)(authorization:\\s*)[^\"'\\n]*"), "\$1***"))
                    }
                })

        val client = OkHttpClient.Builder().apply {
             // Added first, the curl printer runs outermost and logs the request before
             // RedirectInterceptor sees it.
             addInterceptor(interceptor)
            addInterceptor(RedirectInterceptor())
            readTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)


        }.build()
        val retrofitInstance: Retrofit
            get() {

                val BASE_URL = Utils().getBaseUrl(MyApplication.getAppContext())
                        ?: "https://mobileapp.lab.example:2030"
                val retrofit = Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                return retrofit
            }

        val retrofitInstanceWEBSITE: Retrofit
            get() {

                var BASE_URL = Utils().getBaseUrlWebSite(MyApplication.getAppContext())
                        ?: "https://lab.example/"
                val retrofit = Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                return retrofit
            }
    }
}
