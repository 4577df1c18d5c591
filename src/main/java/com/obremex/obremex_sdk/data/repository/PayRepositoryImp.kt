/*
 * Passes each payment operation of the domain repository to the remote API. It covers card,
 * saved-card, wallet, installment, OTP and plan-listing calls, plus Google Pay. Every method
 * suspends, makes exactly one call on the injected API with the same request, and returns that
 * call's result unchanged, with no mapping, retry or caching. No try/catch appears, so any
 * exception thrown by the API call reaches the caller as is. The class keeps no state between
 * calls and enforces no order between them, so multi-step flows such as pay-then-confirm-OTP are
 * sequenced by the callers, not here.
 */
package com.obremex.obremex_sdk.data.repository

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
import com.obremex.obremex_sdk.data.remote.ObremexSdkApi
import com.obremex.obremex_sdk.domain.model.InquiryResponse
import com.obremex.obremex_sdk.domain.repository.PayRepository

import retrofit2.http.Body

/**
 * The only field is the API reference given at construction, and every override reads nothing
 * else. This makes each method a pure function of its argument plus that API, and it is the point
 * to swap in a fake API in tests. Being internal, the class is visible only inside this module,
 * and outside code reaches it through PayRepository.
 */
internal class PayRepositoryImp(private val api: ObremexSdkApi) : PayRepository {

    /**
     * Suspends until the API call completes. A failure such as an HTTP or I/O error thrown by the
     * API propagates out of this method uncaught.
     */
    override suspend fun payCard(payCardRequest: PayCardRequest): PayCardDTO =
        api.payCard(payCardRequest)

    /**
     * This expression body declares no return type, so Kotlin infers it from api.paymentInquiry.
     * If that API signature changes, this override's type changes with it and must still match
     * PayRepository, or compilation fails.
     */
    override suspend fun paymentInquiry(inquiryRequest: InquiryRequest) =
        api.paymentInquiry(inquiryRequest)

    /**
     * This is the first of two payOmanNetCard overloads. Kotlin picks between them at compile time
     * by the argument's static type: a PayCardRequest lands here and a PaySavedCardRequest lands
     * in the next overload. Both return the same OmanNetPayDTO.
     */
    override suspend fun payOmanNetCard(payCardRequest: PayCardRequest): OmanNetPayDTO =
        api.payOmanNetCard(payCardRequest)

    /**
     * This overload takes a saved-card request and forwards it to the matching api.payOmanNetCard
     * overload. Renaming either request type without updating both sides would change which API
     * overload is bound.
     */
    override suspend fun payOmanNetCard(paySavedCardRequest: PaySavedCardRequest): OmanNetPayDTO =
        api.payOmanNetCard(paySavedCardRequest)

    /**
     * The repository name differs from the API name, so payWithSavedCard calls api.paySavedCard.
     * Its result type is the same PayCardDTO returned for a new card.
     */
    override suspend fun payWithSavedCard(paySavedCardRequest: PaySavedCardRequest): PayCardDTO =
        api.paySavedCard(paySavedCardRequest)

    /**
     * The parameter order is reversed on the way through. This method takes the request first,
     * while api.saveCard takes paymentKey first, so keep that swap if either signature is edited.
     */
    override suspend fun saveCard(saveCardRequest: SaveCardRequest, paymentKey: String): SaveCardDTO =
        api.saveCard(paymentKey, saveCardRequest)

    /**
     * Like the other expression bodies without a declared type, the wallet result type comes
     * straight from api.payWallet.
     */
    override suspend fun payWallet(payWalletRequest: PayWalletRequest) =
        api.payWallet(payWalletRequest)

    /**Forsa */
    override suspend fun forsaSubmitLoan(forsaLoanRequest: ForsaLoanRequest) =
        api.forsaSubmitLoan(forsaLoanRequest)

    /**
     * The Forsa group forwards loan submission, installment lookup, OTP resend and payment as
     * separate calls. This class does not check that a loan was submitted before installments or
     * payment are requested.
     */
    override suspend fun forsaInstallments(forsaInstallmentsRequest: ForsaInstallmentsRequest): ForsaInstallmentsResponse =
        api.forsaInstallments(forsaInstallmentsRequest)

    /**
     * The return type is inferred from api.forsaResendOtp. A repeated call simply issues another
     * request, since nothing here throttles or deduplicates.
     */
    override suspend fun forsaResendOtp(forsaResendOtpRequest: ForsaResendOtpRequest) =
        api.forsaResendOtp(forsaResendOtpRequest)

    /**
     * This method returns the ForsaPayDTO produced by the API without reading or validating any of
     * its fields.
     */
    override suspend fun forsaPay(payForsaRequest: PayForsaRequest): ForsaPayDTO =
        api.forsaPay(payForsaRequest)

    /**Premium */
    override suspend fun premiumGetPlansList(paymentKey: String) =
        api.premiumGetPlansList(paymentKey)

    /**
     * Calling premiumConfirmOtp without a prior premiumPay is not prevented here. Any such
     * ordering rule lives in the callers or on the server.
     */
    override suspend fun premiumPay(payPremiumRequest: PayPremiumRequest) =
        api.premiumPay(payPremiumRequest)

    /**
     * The OTP confirmation request is sent exactly as received, so the OTP value is not checked
     * for emptiness or format before sending.
     */
    override suspend fun premiumConfirmOtp(premiumConfirmOtpRequest: PremiumConfirmOtpRequest) =
        api.premiumConfirmOtp(premiumConfirmOtpRequest)

    /**Souhoola */
    override suspend fun souhoolaCheckData(souhoolaCheckDataRequest: SouhoolaCheckDataRequest) =
        api.souhoolaCheckData(souhoolaCheckDataRequest)

    /**
     * The Souhoola methods each wrap one API step of that flow. All of them have inferred return
     * types, so their result types follow the ObremexSdkApi declarations.
     */
    override suspend fun souhoolaPay(souhoolaPayRequest: SouhoolaPayRequest) =
        api.souhoolaPay(souhoolaPayRequest)

    override suspend fun souhoolaChangeInstallment(souhoolaChangeInstallmentRequest: SouhoolaChangeInstallmentRequest) =
        api.souhoolaChangeInstallment(souhoolaChangeInstallmentRequest)

    override suspend fun souhoolaInstallmentReview(souhoolaInstallmentReviewRequest: SouhoolaInstallmentReviewRequest) =
        api.souhoolaInstallmentReview(souhoolaInstallmentReviewRequest)

    override suspend fun souhoolaConfirmInstallment(souhoolaConfirmInstallmentRequest: SouhoolaConfirmInstallmentRequest) =
        api.souhoolaConfirmInstallment(souhoolaConfirmInstallmentRequest)

    override suspend fun souhoolaConfirmTransaction(souhoolaConfirmTransactionRequest: SouhoolaConfirmTransactionRequest) =
        api.souhoolaConfirmTransaction(souhoolaConfirmTransactionRequest)

    /**Souhoola3 */
    override suspend fun souhoola3Pay(souhoola3PayRequest: Souhoola3PayRequest) =
        api.souhoola3Pay(souhoola3PayRequest)

    /**
     * Cancellation is forwarded like any other call. No local transaction state is cleared,
     * because this class holds none.
     */
    override suspend fun souhoola3CancelTransaction(souhoola3CancelTransactionRequest: Souhoola3CancelTransactionRequest) =
        api.souhoola3CancelTransaction(souhoola3CancelTransactionRequest)

    override suspend fun souhoola3SendOTP(souhoola3SendOTPRequest: Souhoola3SendOTPRequest) =
        api.souhoola3SendOTP(souhoola3SendOTPRequest)

    override suspend fun souhoola3SelectTenure(souhoola3SelectTenureRequest: Souhoola3SelectTenureRequest) =
        api.souhoola3SelectTenure(souhoola3SelectTenureRequest)

    /**
     * The signature is split over lines but is still a single-expression body with an inferred
     * return type.
     */
    override suspend fun souhoola3UpdateDownPayment(
        souhoola3UpdateDownPaymentRequest: Souhoola3UpdateDownPaymentRequest
    ) = api.souhoola3UpdateDownPayment(souhoola3UpdateDownPaymentRequest)

    override suspend fun souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest: Souhoola3InstallmentPlansRequest) =
        api.souhoola3InstallmentPlans(souhoola3InstallmentPlansRequest)

    /** valu */
    override suspend fun valueGetIntegrationFLags(paymentKey: String) =
        api.valueGetIntegrationFLags(paymentKey)

    /**
     * The tenure inquiry result type is inferred from the API and is not converted to any domain
     * model here.
     */
    override suspend fun valuTenuresInquiry(valuTenureInquiryRequest: ValuTenureInquiryRequest) =
        api.valuTenuresInquiry(valuTenureInquiryRequest)

    /**
     * valuPay returns PayCardDTO, the same shape as a card payment, so callers can handle both
     * results with the same code.
     */
    override suspend fun valuPay(payValuRequest: PayValuRequest): PayCardDTO =
        api.valuPay(payValuRequest)

    /**
     * The OTP confirmation for this flow also yields PayCardDTO. Changing either API return type
     * would break this declared override type.
     */
    override suspend fun valuConfirmOtp(valuConfirmOtpRequest: ValuConfirmOtpRequest): PayCardDTO =
        api.valuConfirmOtp(valuConfirmOtpRequest)

    /** OmanNet */
    override suspend fun OmanNetConfirmOtp(omanNetConfirmOtpRequest: OmanNetConfirmOtpRequest): PayCardDTO =
        api.omanNetConfirmOtp(omanNetConfirmOtpRequest)

    /** Bank Card Installments */
    override suspend fun bankInstallmentsBankList(paymentKey: String) =
        api.bankInstallmentGetBanks(paymentKey)

    /** Tabby */

    override suspend fun tabbyPay(tabbyPayRequest: TabbyPayRequest) =
        api.payTabby(tabbyPayRequest)

    /** PostPay */

    override suspend fun postPay(postPayRequest: PayPostPayRequest) =
        api.payPostPay(postPayRequest)

    /**Google Pay */

    override suspend fun googlePay(@Body googlePayRequest: PayGooglePayRequest) =
        api.payGooglePay(googlePayRequest)
}
