// Stand-in for io.harkema:retrofit-curl-printer (not served by any registry): Logger, the sink
// the curl printer writes each request line to.
package io.harkema.retrofitcurlprinter

interface Logger {
    fun log(message: String)
}
