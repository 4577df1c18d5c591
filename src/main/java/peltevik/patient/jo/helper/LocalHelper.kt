/*
 * Applies the app language to a Context, reading the saved code under the LANGUAGE preference key
 * with "en" as fallback.
 */
package peltevik.patient.jo.helper

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import java.util.Locale

object LocalHelper {

    private val LANGUAGE = "LANGUAGE"

    fun updateBaseContextLocale(context: Context, language: String?): Context {

        val lang = SharedPreferencesHelper().getSharedPreferencesString(context,LANGUAGE ,"en")
        val locale = Locale(lang)
        // Changes the process-wide default Locale, so locale-sensitive formatting elsewhere
        // follows the saved language.
        Locale.setDefault(locale)

        // From API 24 the saved language is applied through a new configuration context; below
        // that the language argument is used instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale)
        } else updateResourcesLocaleLegacy(context, language)

    }

    fun getCurrentLang(context: Context) : String {
        val lang = SharedPreferencesHelper().getSharedPreferencesString(context,LANGUAGE ,"en")
        return "$lang"
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun updateResourcesLocale(context: Context, locale: Locale?): Context {
        var configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Callers must use the returned Context for the locale to take effect.
        return context.createConfigurationContext(configuration)
    }


    fun updateResourcesLocaleLegacy(context: Context, localeCode: String?): Context {
        val locale = Locale(localeCode)

        val resources: Resources = context.getResources()
        val configuration: Configuration = resources.configuration


        // Each step sits in its own try block so one failing call does not stop the others; the
        // method returns the same context, relying on updateConfiguration to change its Resources.
        try {
            configuration.locale = locale
        } catch (e: Exception) { /* ignore */
        }

        try {
            configuration.setLocale(locale)
        } catch (e: Exception) { /* ignore */
        }


        try {
            context.createConfigurationContext(configuration)
        } catch (e: Exception) { /* ignore */
        }

        try {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } catch (e: Exception) { /* ignore */
        }

        return context
    }
}
