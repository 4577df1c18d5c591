/*
 * Sends a wallet payment through PayRepository inside apiCallHandler. The result is mapped with
 * the wallet package's own toPayCardResponse, not the card DTO mapper, and still yields the shared
 * PayCardResponse.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.PayWalletRequest
import com.obremex.obremex_sdk.data.model.response.wallet.toPayCardResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

class WalletUseCase(private val payRepository: PayRepository) {

    suspend fun pay(payWalletRequest: PayWalletRequest): ResponseWrapper<PayCardResponse> {
        return apiCallHandler {
            payRepository.payWallet(payWalletRequest).toPayCardResponse()
        }
    }
}
