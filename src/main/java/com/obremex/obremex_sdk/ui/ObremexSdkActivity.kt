/*
 * Hosts the SDK payment UI. onCreate registers the SDK's Koin modules, copies the logo and app
 * name into a shared view model, and shows a non-cancelable bottom sheet that receives the launch
 * extras. The success, failure and pending methods report to a listener held statically in the
 * companion, then finish the activity. onDestroy stops the global Koin container.
 */
package com.obremex.obremex_sdk.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.di.remoteModule
import com.obremex.obremex_sdk.domain.di.repositoryModule
import com.obremex.obremex_sdk.domain.di.useCaseModule
import com.obremex.obremex_sdk.domain.di.viewModelModule
import com.obremex.obremex_sdk.ui.obremex_sdk.ObremexSdkBottomSheetFragment
import com.obremex.obremex_sdk.ui.utils.ThemeManager
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin

/**
 * Must be configured with setObremexSdkListener before any payment result arrives.
 */
internal class ObremexSdkActivity : AppCompatActivity() {

    private val bottomSheetFragmentTag = "Obremex SDK Tag"
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel

    object BundleKeys {
        const val APP_LOGO_KEY = "appLogo"
        const val APP_NAME_KEY = "appName"
        const val CLIENT_SECRET = "clientSecret"
        const val PUBLIC_KEY = "publicKey"
        const val SAVED_CARD_TOKEN = "cardToken"
        const val SAVED_CARD_MASKED_PAN = "cardMaskedPan"
        const val SAVED_CARD_CREDIT_TYPE = "creditType"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeManager.init(this)
        setContentView(R.layout.obremex_sdk_activity_obremex_sdk)

        sharedViewModel = ViewModelProvider(this).get(ObremexSdkSharedViewModel::class.java)

        // remoteModule is built from the public key in the launch extras, so the caller must put
        // the key in the intent before launching.
        val sdkModules = listOf(
            remoteModule(getPublicKey()),
            repositoryModule,
            useCaseModule,
            viewModelModule
        )
        runCatching {
            GlobalContext.startKoin {
                GlobalContext.get()
                modules(sdkModules)
            }
        }.onFailure {
            // Koin was already started elsewhere, so the SDK modules are loaded into that container.
            loadKoinModules(sdkModules)
        }

        // A missing logo extra yields 0, which is also the view model's default.
        sharedViewModel.logo = intent.getIntExtra(BundleKeys.APP_LOGO_KEY, 0)
        sharedViewModel.appName = intent.getStringExtra(BundleKeys.APP_NAME_KEY)

        val fragment = ObremexSdkBottomSheetFragment()
        // With isCancelable set to false, back presses and outside taps cannot dismiss the sheet.
        fragment.isCancelable = false
        fragment.arguments = intent.extras
        fragment.show(supportFragmentManager, bottomSheetFragmentTag)
    }

    override fun onDestroy() {
        // stopKoin stops the global container whether this activity started it or only loaded its
        // modules into one already running.
        stopKoin()
        super.onDestroy()
    }

    private fun getPublicKey(): String {
        val extras = intent.extras
        // Calling toString() on a null result gives the text "null", so a missing key still yields
        // a non-null String.
        return extras?.getString(BundleKeys.PUBLIC_KEY).toString()
    }

    /**
     * Each result method calls the listener before finish. If setObremexSdkListener was never
     * called, reading the lateinit field throws.
     */
    fun successfulPayment() {
        obremexSdkListener.onSuccess()
        finish()
    }

    fun failedPayment() {
        obremexSdkListener.onFailure()
        finish()
    }

    fun pendingPayment() {
        obremexSdkListener.onPending()
        finish()

    }

    companion object {
        /**
         * Being static, it outlives any single activity instance and is shared by all of them.
         */
        private lateinit var obremexSdkListener: ObremexSdkListener
        fun setObremexSdkListener(obremexSdkListener: ObremexSdkListener) {
            this.obremexSdkListener = obremexSdkListener
        }
    }
}
