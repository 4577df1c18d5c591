/*
 * Helpers for loading images into an ImageView with Glide. imageLoader builds one request in a
 * fixed order: error drawable first, then the URL or resource source, then a scale transform
 * picked from the flags, then a spinning progress placeholder from createCircularProgressDrawable,
 * and finally starts the load into the view. addImageBaseUrl only turns backslashes into forward
 * slashes.
 */
package com.ralvolia.brazilcoffee.utilities

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import peltevik.patient.jo.R

import com.bumptech.glide.Glide

/**
 * Turns every backslash into a forward slash, so "img\\a.png" becomes "img/a.png"; any exception
 * yields "".
 */
fun addImageBaseUrl(imageUrl: String = ""): String {
    return try {
        imageUrl.replace("\\", "/")
    } catch (e: Exception) {
        ""
    }
}

/**
 * The value "-" for url and -1 for the ids mean "not given". When both url and resId are given,
 * the resource is loaded second, so it is the model Glide uses.
 */
fun imageLoader(
    imageView: ImageView?,
    with: Context? = null,
    url: String? = "-",
    errorResId: Int = R.drawable.placeholder_image,
    resId: Int = -1,
    fitCenter: Boolean = false,
    fitXY: Boolean = false,
    centerCrop: Boolean = false,
    circleCrop: Boolean = false,
    centerInside:Boolean = false
): ImageView? {
    // A null imageView returns null. Any exception while building the request is logged, and the
    // same view is still returned.
    imageView?.apply {
        return try {
            val imgLoader =
                if (with != null)
                    Glide.with(with)
                else
                    Glide.with(this)

            var reqLoader = imgLoader.asDrawable()

            if (errorResId != -1)
                reqLoader = reqLoader.error(errorResId)

            if (url != "-")
                reqLoader = reqLoader.load(url)

            if (resId != -1)
                reqLoader = reqLoader.load(resId)

            // fitXY alone leaves the image unscaled
            when {
                fitCenter -> reqLoader.fitCenter()
                centerCrop -> reqLoader.centerCrop()
                circleCrop -> reqLoader.circleCrop()
                centerInside -> reqLoader.centerInside()
                !fitXY -> reqLoader.centerCrop()
            }
            reqLoader.placeholder(createCircularProgressDrawable(context))
                .into(this)
            this
        } catch (e: Exception) {
            Log.d("ADAS", "ADSA")
            this
        }
    } ?: return null
}

/**
 * Returns null when context is null, so the request then has no placeholder.
 */
private fun createCircularProgressDrawable(context: Context?): CircularProgressDrawable? =
    context?.let {
        CircularProgressDrawable(it).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            strokeWidth = 6f
            centerRadius = 33f
            alpha = 50
            val colorStr: String = "#44C3CF"
            setColorSchemeColors(Color.parseColor(colorStr))
            start()
        }
    }
