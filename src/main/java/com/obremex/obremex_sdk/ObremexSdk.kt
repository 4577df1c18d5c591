/*
 * Packs a client secret, public key, optional saved card and optional app name and logo into an
 * Intent that launches ObremexSdkActivity. The Builder collects these values and, as each theme
 * setter runs, writes button colours and card-saving flags straight into ThemeManager. build()
 * then copies the builder's name and logo onto a new ObremexSdk. start() hands the listener to the
 * activity through a static setter and only then starts it.
 */
package com.obremex.obremex_sdk

import android.content.Context
import android.content.Intent
import com.obremex.obremex_sdk.domain.model.SavedCard
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.ObremexSdkListener
import com.obremex.obremex_sdk.ui.utils.ThemeManager
import java.io.Serializable

/**
 * The setters return this so calls can be chained, and private set keeps appName and appLogo
 * writable only through them.
 */
class ObremexSdk constructor(
    val context: Context,
    val clientSecret: String,
    val publicKey: String,
    val obremexSdkListener: ObremexSdkListener,
    val savedCard: SavedCard? = null
) {

    var appName: String? = null
        private set
    var appLogo: Int? = null
        private set

    fun setAppName(appName: String?): ObremexSdk{
        this.appName = appName
        return this
    }

    fun setAppLogo(appLogo: Int?): ObremexSdk{
        this.appLogo = appLogo
        return this
    }

    /**
     * With no savedCard, the token, masked PAN and credit type extras are all put as null. The
     * casts to Serializable? let those nullable values pick the Serializable overload of putExtra.
     */
    fun start() {
        Intent(context, ObremexSdkActivity::class.java).apply {
            putExtra("clientSecret", clientSecret)
            putExtra("publicKey", publicKey)
            putExtra("cardToken", savedCard?.savedCardToken)
            putExtra("cardMaskedPan", savedCard?.maskedPan)
            putExtra("creditType", savedCard?.creditCard as Serializable?)
            putExtra("appLogo", appLogo as Serializable?)
            putExtra("appName", appName)
            // The listener is not an Intent extra, so it reaches the activity only through this
            // static setter.
            ObremexSdkActivity.setObremexSdkListener(obremexSdkListener)
            context.startActivity(this)
        }


    }


    class Builder constructor(
        val context: Context,
        val clientSecret: String,
        val publicKey: String,
        val obremexSdkListener: ObremexSdkListener,
        val savedCard: SavedCard? = null
    ) {
        private var appName: String? = null
        private var appLogo: Int? = null

        /**
         * Unlike appName and appLogo, the theme setters write ThemeManager at once, so they apply
         * even if build() is never called.
         */
        fun setButtonBackgroundColor(color: Int): Builder {
            ThemeManager.buttonBackgroundColor = color
            return this
        }

        fun setButtonTextColor(color: Int): Builder {
            ThemeManager.buttonTextColor = color
            return this
        }

        fun isAbleToSaveCard(isAbleToSaveCard: Boolean?): Builder {
            ThemeManager.isAbleToSaveCard = isAbleToSaveCard
            return this
        }

        fun isSavedCardCheckBoxCheckedByDefault(isSavedCardCheckBoxCheckedByDefault: Boolean?): Builder {
            ThemeManager.isSavedCardCheckBoxCheckedByDefault = isSavedCardCheckBoxCheckedByDefault
            return this
        }

        fun setAppName(appName: String?): Builder {
            // Longer names are cut to 50 characters, so a 60-character name keeps its first 50 and
            // null stays null; ObremexSdk.setAppName does no such trimming.
            this.appName = appName?.take(50)
            return this
        }

        fun setAppLogo(appLogo: Int?): Builder {
            this.appLogo = appLogo
            return this
        }


        fun build(): ObremexSdk {
            // Inside apply, setAppName resolves to ObremexSdk's own method, so this@Builder is
            // needed to read the builder's fields.
            return ObremexSdk(context, clientSecret, publicKey, obremexSdkListener, savedCard).apply {
                setAppName(this@Builder.appName)
                setAppLogo(this@Builder.appLogo)
            }
        }

    }

}
