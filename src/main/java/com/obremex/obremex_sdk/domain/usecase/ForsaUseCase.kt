/*
 * Passes loan submission, installment lookup, OTP resend and payment requests to PayRepository,
 * each wrapped by apiCallHandler so the caller gets a ResponseWrapper instead of the raw
 * repository result. The class holds only the repository, so calls share no state and the code
 * itself enforces no order between them; calculateFees is purely local arithmetic that never
 * touches the network.
 */
package com.obremex.obremex_sdk.domain.usecase

import com.obremex.obremex_sdk.data.model.request.forsa.ForsaInstallmentsRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaLoanRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaResendOtpRequest
import com.obremex.obremex_sdk.data.model.request.forsa.PayForsaRequest
import com.obremex.obremex_sdk.data.model.response.forsa.installments.ForsaInstallmentsResponse
import com.obremex.obremex_sdk.data.model.response.forsa.pay.ForsaPayDTO
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.data.remote.apiCallHandler
import com.obremex.obremex_sdk.domain.repository.PayRepository

/**
 * Marked internal, so code outside this module cannot construct or call it.
 */
internal class ForsaUseCase(private val payRepository: PayRepository) {


    /**
     * A ResponseWrapper<Unit> carries no payload, so the wrapper alone reports how the submission
     * ended.
     */
    suspend fun forsaSubmitLoan(forsaLoanRequest: ForsaLoanRequest): ResponseWrapper<Unit> {
        return apiCallHandler {
            payRepository.forsaSubmitLoan(forsaLoanRequest)
        }
    }

    suspend fun forsaInstallments(request: ForsaInstallmentsRequest): ResponseWrapper<ForsaInstallmentsResponse> {
        return apiCallHandler {
            payRepository.forsaInstallments(request)
        }
    }

    suspend fun forsaResendOtp(forsaResendOtpRequest: ForsaResendOtpRequest): ResponseWrapper<Unit> {
        return apiCallHandler {
            payRepository.forsaResendOtp(forsaResendOtpRequest)
        }
    }

    /**
     * The repository's ForsaPayDTO comes back inside the wrapper, unchanged by this method.
     */
    suspend fun forsaPay(payForsaRequest: PayForsaRequest): ResponseWrapper<ForsaPayDTO> {
        return apiCallHandler {
            payRepository.forsaPay(payForsaRequest)
        }
    }

    /**
     * Returns (amount - downPayment) * adminFees with no scaling. For example, 1000, 200 and
     * 5 give 800 * 5 = 4000. Int arithmetic wraps silently on overflow, and a downPayment above
     * amount gives a negative result.
     */
    fun calculateFees(
        amount: Int,
        downPayment: Int,
        adminFees: Int,
    ): Int {
        val financedLoan = (amount - downPayment)
        return (financedLoan * adminFees)
    }

}
