/*
 * Declares the SDK's view models with Koin's viewModel DSL, so each instance belongs to the
 * ViewModelStore of the screen that requests it and outlives configuration changes. Each get() is
 * resolved when the view model is first created. The use cases are registered as factories in
 * useCaseModule, so every view model that takes one receives its own use case instance. A screen
 * that asks for a view model missing here, or one whose argument type no loaded module provides,
 * fails at runtime when Koin tries to build it, not at compile time.
 */
package com.obremex.obremex_sdk.domain.di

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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every view model a screen asks Koin for. HomeFragment passes the application context as a
 * parameter for GooglePayViewModel, which does not need it.
 */
val viewModelModule = module {
    // The order of the definitions in this block has no effect on resolution, because Koin matches
    // each definition by its type.
    viewModel { HomeViewModel(get()) }
    viewModel { GooglePayViewModel(get()) }

    // Card
    viewModel { PayCardViewModel(get()) }
    viewModel { NewCardViewModel(get()) }
    viewModel { OmanNetOtpViewModel(get()) }

    // Egypt
    viewModel { WalletViewModel(get()) }
    // WalletOtpVerificationViewModel is built with no arguments, so nothing is resolved for it.
    viewModel { WalletOtpVerificationViewModel() }
    viewModel { BankInstallmentsViewModel(get()) }
    viewModel { PayValuViewModel(get()) }
    viewModel { ValuOptionsViewModel(get()) }
    viewModel { ValuOtpViewModel(get()) }
    viewModel { ForsaViewModel(get()) }
    viewModel { ForsaOtpViewModel(get()) }
    viewModel { PremiumViewModel(get()) }
    viewModel { PremiumOtpViewModel(get()) }
    viewModel { SymplViewModel(get()) }
    // SouhoolaViewModel's argument is a Souhoola3UseCase, a fresh factory instance each time the
    // view model is created.
    viewModel { SouhoolaViewModel(get()) }
    viewModel { SouhoolaOptionsViewModel(get()) }
    viewModel { SouhoolaTransactionSummaryViewModel(get()) }
    viewModel { SouhoolaOtpViewModel(get()) }

    // UAE
    viewModel { TabbyViewModel(get()) }
    viewModel { PostPayViewModel(get()) }

    // Pakistan
    viewModel { JazzCashViewModel() }
    viewModel { NiftViewModel() }
    viewModel { NiftDetailsViewModel() }

    // Results
    viewModel { PendingViewModel(get()) }
}
