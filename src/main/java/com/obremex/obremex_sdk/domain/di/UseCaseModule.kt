/*
 * Registers each payment use case with Koin as a factory, so every injection builds a new instance
 * instead of sharing one. Each constructor's get() is resolved from the other loaded modules, and
 * resolution fails when the use case is created if no loaded module registers that type.
 */
package com.obremex.obremex_sdk.domain.di

import com.obremex.obremex_sdk.domain.usecase.BankInstallmentsUseCase
import com.obremex.obremex_sdk.domain.usecase.CardUseCase
import com.obremex.obremex_sdk.domain.usecase.ForsaUseCase
import com.obremex.obremex_sdk.domain.usecase.GooglePayUseCase
import com.obremex.obremex_sdk.domain.usecase.PremiumUseCase
import com.obremex.obremex_sdk.domain.usecase.RetrieveIntentionUseCase
import com.obremex.obremex_sdk.domain.usecase.Souhoola3UseCase
import com.obremex.obremex_sdk.domain.usecase.SymplUseCase
import com.obremex.obremex_sdk.domain.usecase.UAEUseCase
import com.obremex.obremex_sdk.domain.usecase.ValuUseCase
import com.obremex.obremex_sdk.domain.usecase.WalletUseCase
import org.koin.dsl.module

val useCaseModule = module {
    factory { RetrieveIntentionUseCase(get()) }
    factory { CardUseCase(get()) }
    factory { GooglePayUseCase(get()) }
    factory { WalletUseCase(get()) }
    factory { BankInstallmentsUseCase(get()) }
    factory { ValuUseCase(get()) }
    factory { ForsaUseCase(get()) }
    factory { PremiumUseCase(get()) }
    // SymplUseCase declares no constructor parameters, so nothing is resolved for it.
    factory { SymplUseCase() }
    factory { Souhoola3UseCase(get()) }
    factory { UAEUseCase(get()) }
}
