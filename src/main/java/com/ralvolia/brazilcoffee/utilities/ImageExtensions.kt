package com.ralvolia.brazilcoffee.utilities

import android.content.Context
import android.widget.ImageView

/**
 * Extension form of addImageBaseUrl: "img\a.png".addImageBaseUrl() gives "img/a.png".
 */
fun String.addImageBaseUrl(): String = addImageBaseUrl(this)

/**
 * Extension form of imageLoader: view.imageLoader(url), view.imageLoader(context, url),
 * view.imageLoader(url = ...) or view.imageLoader(path = ...). A String given first is the url.
 */
fun ImageView?.imageLoader(with: Any? = null, url: String? = null, path: String? = null): ImageView? {
    val imageUrl = url ?: path ?: with as? String ?: "-"
    return imageLoader(this, with as? Context, imageUrl)
}
