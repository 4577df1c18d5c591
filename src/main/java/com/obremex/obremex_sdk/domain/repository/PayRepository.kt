/*
 * Declares the suspend operations a checkout flow calls to pay by card, wallet, Google Pay and
 * several installment providers, save cards, check payment status and read integration flags. It
 * fixes only the signatures and leaves how each call reaches a backend to the implementation. Each
 * method takes a request object or a payment key and returns a transfer object, or Unit where the
 * caller gets no data back. Seven methods return PayCardDTO: payCard, payWithSavedCard,
 * OmanNetConfirmOtp, tabbyPay, postPay, valuPay and valuConfirmOtp. Their results can therefore go
 * through one handler. Because every method is suspend, callers must invoke them from a coroutine.
 */
package com.obremex.obremex_sdk.domain.repository

import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayCardDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayGooglePayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.SaveCardDTO
import com.obremex.obremex_sdk.data.model.request.InquiryRequest
import com.obremex.obremex_sdk.data.model.request.PayWalletRequest
import com.obremex.obremex_sdk.data.model.request.card.OmanNetConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.card.PayCardRequest
import com.obremex.obremex_sdk.data.model.request.card.PaySavedCardRequest
import com.obremex.obremex_sdk.data.model.request.card.SaveCardRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaInstallmentsRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaLoanRequest
import com.obremex.obremex_sdk.data.model.request.forsa.ForsaResendOtpRequest
import com.obremex.obremex_sdk.data.model.request.forsa.PayForsaRequest
import com.obremex.obremex_sdk.data.model.request.googlePay.PayGooglePayRequest
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostPayRequest
import com.obremex.obremex_sdk.data.model.request.premium.PayPremiumRequest
import com.obremex.obremex_sdk.data.model.request.premium.PremiumConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaChangeInstallmentRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaCheckDataRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaConfirmInstallmentRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaConfirmTransactionRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaInstallmentReviewRequest
import com.obremex.obremex_sdk.data.model.request.souhoola.SouhoolaPayRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3CancelTransactionRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3InstallmentPlansRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3PayRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SelectTenureRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3SendOTPRequest
import com.obremex.obremex_sdk.data.model.request.souhoola3.Souhoola3UpdateDownPaymentRequest
import com.obremex.obremex_sdk.data.model.request.tabby.TabbyPayRequest
import com.obremex.obremex_sdk.data.model.request.valu.PayValuRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.valu.ValuTenureInquiryRequest
import com.obremex.obremex_sdk.data.model.response.IntegrationFlagsResponse
import com.obremex.obremex_sdk.data.model.response.ValuTenuresInquiryResponse
import com.obremex.obremex_sdk.data.model.response.bank_installment.BankInstallmentsBanksListDto
import com.obremex.obremex_sdk.data.model.response.forsa.installments.ForsaInstallmentsResponse
import com.obremex.obremex_sdk.data.model.response.forsa.pay.ForsaPayDTO
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3PayResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3SelectTenureResponse
import com.obremex.obremex_sdk.data.model.response.souhoola3.SouhoolaSendOtpResponse
import com.obremex.obremex_sdk.data.model.response.wallet.PayWalletDto
import com.obremex.obremex_sdk.domain.model.InquiryResponse

interface PayRepository {
    // region Card
    suspend fun payCard(payCardRequest: PayCardRequest): PayCardDTO
    /**
     * The payment key is a separate argument and not part of SaveCardRequest, so callers must
     * supply both. The result is a SaveCardDTO, not a payment result.
     */
    suspend fun saveCard(
        saveCardRequest: SaveCardRequest,
        paymentKey: String
    ): SaveCardDTO
    /**
     * Pays with a stored card through its own request type but returns the same PayCardDTO as
     * payCard, so downstream handling need not tell the two apart.
     */
    suspend fun payWithSavedCard(paySavedCardRequest: PaySavedCardRequest): PayCardDTO
    /**
     * This overload and the next share one name. Kotlin picks between them by argument type: a
     * saved-card request here, a fresh-card request below.
     */
    suspend fun payOmanNetCard(paySavedCardRequest: PaySavedCardRequest): OmanNetPayDTO
    /**
     * Returns the same OmanNetPayDTO as the saved-card overload, so the OTP step that follows does
     * not depend on which card source was used.
     */
    suspend fun payOmanNetCard(payCardRequest: PayCardRequest): OmanNetPayDTO
    /**
     * The upper-case name stands as declared. It returns PayCardDTO, unlike the two payOmanNetCard
     * calls, so the final OmanNet outcome is shaped like an ordinary card result.
     */
    suspend fun OmanNetConfirmOtp(omanNetConfirmOtpRequest: OmanNetConfirmOtpRequest): PayCardDTO
    // endregion

    // region Other payment methods
    suspend fun tabbyPay(tabbyPayRequest: TabbyPayRequest): PayCardDTO
    /**
     * The only wallet call, and its result type PayWalletDto is not shared with any other method
     * here.
     */
    suspend fun payWallet(payWalletRequest: PayWalletRequest): PayWalletDto
    suspend fun postPay(postPayRequest: PayPostPayRequest): PayCardDTO
    /**
     * Returns its own PayGooglePayDTO rather than PayCardDTO.
     */
    suspend fun googlePay(googlePayRequest: PayGooglePayRequest): PayGooglePayDTO
    /**
     * Returns the domain-layer InquiryResponse, not a data-layer DTO, unlike most methods in this
     * interface.
     */
    suspend fun paymentInquiry(inquiryRequest: InquiryRequest): InquiryResponse
    // endregion

    // region Bank installments
    suspend fun bankInstallmentsBankList(paymentKey: String): BankInstallmentsBanksListDto
    // endregion

    // region Valu
    suspend fun valuPay(payValuRequest: PayValuRequest): PayCardDTO
    /**
     * Returns the tenure options in a dedicated response type rather than a payment result.
     */
    suspend fun valuTenuresInquiry(valuTenureInquiryRequest: ValuTenureInquiryRequest): ValuTenuresInquiryResponse
    /**
     * Shares PayCardDTO with valuPay, so the confirmed Valu payment is read like a card payment.
     */
    suspend fun valuConfirmOtp(valuConfirmOtpRequest: ValuConfirmOtpRequest): PayCardDTO
    // endregion

    // region Forsa
    suspend fun forsaPay(payForsaRequest: PayForsaRequest): ForsaPayDTO
    /**
     * Returns Unit, so the caller learns the outcome only from whether the call returns or throws.
     */
    suspend fun forsaResendOtp(forsaResendOtpRequest: ForsaResendOtpRequest)
    /**
     * Also returns Unit; no loan data comes back to the caller.
     */
    suspend fun forsaSubmitLoan(forsaLoanRequest: ForsaLoanRequest)
    /**
     * The only Forsa query that yields data apart from forsaPay.
     */
    suspend fun forsaInstallments(forsaInstallmentsRequest: ForsaInstallmentsRequest): ForsaInstallmentsResponse
    // endregion

    // region Premium
    suspend fun premiumPay(payPremiumRequest: PayPremiumRequest)
    /**
     * All three Premium calls return Unit, so none hands a result object back to the caller.
     */
    suspend fun premiumConfirmOtp(premiumConfirmOtpRequest: PremiumConfirmOtpRequest)
    /**
     * Despite the name, no list is returned to the caller, because the return type is Unit.
     */
    suspend fun premiumGetPlansList(paymentKey: String)
    // endregion

    // region Souhoola
    suspend fun souhoolaPay(souhoolaPayRequest: SouhoolaPayRequest)
    /**
     * Every Souhoola call in this region returns Unit; callers get no response data from any of
     * them.
     */
    suspend fun souhoolaCheckData(souhoolaCheckDataRequest: SouhoolaCheckDataRequest)
    suspend fun souhoolaInstallmentReview(souhoolaInstallmentReviewRequest: SouhoolaInstallmentReviewRequest)
    suspend fun souhoolaConfirmTransaction(souhoolaConfirmTransactionRequest: SouhoolaConfirmTransactionRequest)
    suspend fun souhoolaChangeInstallment(souhoolaChangeInstallmentRequest: SouhoolaChangeInstallmentRequest)
    suspend fun souhoolaConfirmInstallment(souhoolaConfirmInstallmentRequest: SouhoolaConfirmInstallmentRequest)
    // endregion

    // region Souhoola3
    suspend fun souhoola3SendOTP(souhoola3SendOTPRequest: Souhoola3SendOTPRequest): SouhoolaSendOtpResponse
    /**
     * Takes a request object and returns the plans in Souhoola3InstallmentPlansResponse.
     */
    suspend fun souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest: Souhoola3InstallmentPlansRequest): Souhoola3InstallmentPlansResponse
    suspend fun souhoola3SelectTenure(souhoola3SelectTenureRequest: Souhoola3SelectTenureRequest): Souhoola3SelectTenureResponse
    /**
     * Returns the same Souhoola3InstallmentPlansResponse as souhoola3InstallmentPlans, so a caller
     * can replace the plans it shows with this result.
     */
    suspend fun souhoola3UpdateDownPayment(souhoola3UpdateDownPaymentRequest: Souhoola3UpdateDownPaymentRequest): Souhoola3InstallmentPlansResponse
    /**
     * The only Souhoola3 call that returns Unit.
     */
    suspend fun souhoola3CancelTransaction(souhoola3CancelTransactionRequest: Souhoola3CancelTransactionRequest)
    suspend fun souhoola3Pay(souhoola3PayRequest: Souhoola3PayRequest): Souhoola3PayResponse
    // endregion

    // region Integration flags
    suspend fun valueGetIntegrationFLags(paymentKey: String): IntegrationFlagsResponse
    // endregion
}
