/*
 * Registers the pay and intention repositories with Koin as singletons, so every use case that
 * resolves either interface gets the same instance.
 */
package com.obremex.obremex_sdk.domain.di

import com.obremex.obremex_sdk.data.repository.PayRepositoryImp
import com.obremex.obremex_sdk.data.repository.RetrieveIntentionRepositoryImp
import com.obremex.obremex_sdk.domain.repository.PayRepository
import com.obremex.obremex_sdk.domain.repository.RetrieveIntentionRepository
import org.koin.dsl.module

/**
 * Both repositories take the ObremexSdkApi built by remoteModule.
 */
val repositoryModule = module {
    single<PayRepository> { PayRepositoryImp(get()) }
    single<RetrieveIntentionRepository> { RetrieveIntentionRepositoryImp(get()) }
}
