/*
 * Starts the SDK's four Koin modules with a UAE public key. It then resolves each screen's view
 * model, the Google Pay one with its context parameter, and the plain String the graph holds for
 * the base URL. Any missing definition, or any dependency that cannot be built, makes a lookup
 * throw. Passing therefore shows that the whole graph can be built from these modules alone.
 */
package com.obremex.obremex_sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.obremex.obremex_sdk.data.di.remoteModule
import com.obremex.obremex_sdk.domain.di.repositoryModule
import com.obremex.obremex_sdk.domain.di.useCaseModule
import com.obremex.obremex_sdk.domain.di.viewModelModule
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel
import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel
import com.obremex.obremex_sdk.ui.payment_methods.google_pay.GooglePayViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel
import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel
import com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel
import com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel
import com.obremex.obremex_sdk.ui.result.pending.PendingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The Koin graph, started as ObremexSdkActivity starts it, gives every screen what it asks for. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    /**
     * Koin's global context holds only one started application at a time. Stopping it after each
     * test lets the next startKoin run.
     */
    @After fun stop() = stopKoin()

    @Test
    fun everyScreenGetsItsViewModelAndTheThreeDSecureScreenItsBaseUrl() {
        // remoteModule takes the public key, so the "are" prefix here fixes the host that every
        // network definition uses.
        val koin = GlobalContext.startKoin {
            modules(listOf(remoteModule("are_pk_1"), repositoryModule, useCaseModule, viewModelModule))
        }.koin
        // Each lookup is by KClass, and the returned instance's class must equal that class
        // exactly, not merely be assignable to it. A definition bound under the wrong type
        // therefore fails as well as a missing one.
        listOf(
            HomeViewModel::class, PayCardViewModel::class, NewCardViewModel::class,
            OmanNetOtpViewModel::class, WalletViewModel::class, WalletOtpVerificationViewModel::class,
            BankInstallmentsViewModel::class, PayValuViewModel::class, ValuOptionsViewModel::class,
            ValuOtpViewModel::class, ForsaViewModel::class, ForsaOtpViewModel::class,
            PremiumViewModel::class, PremiumOtpViewModel::class, SymplViewModel::class,
            SouhoolaViewModel::class, SouhoolaOptionsViewModel::class,
            SouhoolaTransactionSummaryViewModel::class, SouhoolaOtpViewModel::class,
            TabbyViewModel::class, PostPayViewModel::class, JazzCashViewModel::class,
            NiftViewModel::class, NiftDetailsViewModel::class, PendingViewModel::class,
        ).forEach { assertEquals(it, koin.get<Any>(it)::class) }
        // HomeFragment asks for the Google Pay view model with the application context as parameter.
        val context = ApplicationProvider.getApplicationContext<Context>().applicationContext
        // Only building it is checked. The call throws if the definition cannot be satisfied with
        // this one parameter.
        koin.get<GooglePayViewModel> { parametersOf(context) }
        // The unqualified String definition is the base URL taken from the public key. "are_pk_1"
        // gives the UAE host plus api/acceptance/, the same value IntentionRulesTest expects from
        // provideObremexSDKBaseURL.
        assertEquals("https://uae.obremex.com/api/acceptance/", koin.get<String>())
    }
}
