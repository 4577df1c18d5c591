package peltevik.patient.jo.application

import android.app.Application
import android.content.Context

import peltevik.patient.jo.helper.LocalHelper

import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import java.util.Locale

/**
 * Keeps the application context for code that has none (the Retrofit instances) and applies the
 * app language to a context's resources.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        updateLanguage(this)
    }

    companion object {

        private lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context {
            return appContext
        }

        /**
         * Applies the given language to the context's resources in place, so layouts inflated next
         * use it. With no language the stored "LANGUAGE" (default "en") is applied. Nothing is
         * stored here; the language switchers write "LANGUAGE" themselves.
         */
        @JvmStatic
        fun updateLanguage(context: Context, language: String? = null) {
            val lang = language
                ?: SharedPreferencesHelper().getSharedPreferencesString(context, "LANGUAGE", "en")
                ?: "en"
            Locale.setDefault(Locale(lang))
            LocalHelper.updateResourcesLocaleLegacy(context, lang)
        }
    }
}
