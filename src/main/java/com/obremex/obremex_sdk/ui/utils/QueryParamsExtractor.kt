/*
 * Turns a URL's query string into a JSON object string, URL-decoding each key and value as UTF-8,
 * and returns null if anything throws.
 */
package com.obremex.obremex_sdk.ui.utils

import java.net.URLDecoder

import org.json.JSONObject

object QueryParamsExtractor {


    fun getQueryParams(url: String): String? {
        return try {
            val values = JSONObject()
            val urlArr = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // With no "?" in the URL this block is skipped and "{}" is returned.
            if (urlArr.size > 1) {
                val params = urlArr[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for (param in params) {
                    val p = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val key = URLDecoder.decode(p[0], "UTF-8")

                    // Pairs without a value, like "flag" or "flag=", are skipped; a repeated key
                    // keeps its last value.
                    if (p.size > 1) {
                        values.put(key, URLDecoder.decode(p[1], "UTF-8"))
                    }
                }
            }
            values.toString()
        } catch (e: Exception) {
            null
        }
    }

}
