/*
 * Fetches the banks that offer installments for a payment key and maps the repository result into
 * the domain list. The mapping runs inside apiCallHandler, so the caller receives a
 * ResponseWrapper and branches on its Success or Error.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.response.bank_installment.toBankInstallmentsBanksListResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.model.pay.BankInstallmentsBanksListResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

class BankInstallmentsUseCase(private val payRepository: PayRepository) {

    suspend fun getBankList(paymentKey: String): ResponseWrapper<BankInstallmentsBanksListResponse> {
        return apiCallHandler {
            payRepository.bankInstallmentsBankList(paymentKey).toBankInstallmentsBanksListResponse()
        }
    }
}
