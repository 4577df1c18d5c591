/*
 * Declares the Retrofit service through which the SDK makes its payment network calls, with each
 * method bound to a path that is resolved against the client's base URL. Many payment methods
 * share the single POST to "payments/pay". They differ only in the request type serialized as the
 * JSON body and in the DTO the response is decoded into. Follow-up steps, such as OTP
 * confirmation, tenure and plan selection, loan submission and inquiries, go to provider-specific
 * paths. Every method is a suspend function, so it must be called from a coroutine. A non-2xx
 * status or a body that cannot be decoded reaches the caller as a thrown exception, not as a
 * return value.
 */
package com.obremex.obremex_sdk.data.remote

import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto
import com.obremex.obremex_sdk.data.model.dto.pay.OmanNetPayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayCardDTO
import com.obremex.obremex_sdk.data.model.dto.pay.PayGooglePayDTO
import com.obremex.obremex_sdk.data.model.dto.pay.SaveCardDTO
import com.obremex.obremex_sdk.data.model.request.InquiryRequest
import com.obremex.obremex_sdk.data.model.request.PayEasyPaisaRequest
import com.obremex.obremex_sdk.data.model.request.PayJazzCashRequest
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
import com.obremex.obremex_sdk.data.model.request.nift.NiftBanksRequest
import com.obremex.obremex_sdk.data.model.request.nift.NiftConfirmOtpRequest
import com.obremex.obremex_sdk.data.model.request.nift.NiftGenerateOtpRequest
import com.obremex.obremex_sdk.data.model.request.post_pay.PayPostPayRequest
import com.obremex.obremex_sdk.data.model.request.post_pay.PostPayTransactionInquiryRequest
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations, so a
 * method's HTTP verb, path and parameter roles live entirely in its annotations. Several methods
 * share a path, and Retrofit does not tell them apart by path. The server receives whatever fields
 * the given body type serializes to.
 */
interface ObremexSdkApi {
    //region card and wallet Payment using Pay API
    @POST("payments/pay")
    suspend fun payCard(@Body payCardRequest: PayCardRequest): PayCardDTO

    /**
     * This sends to the same endpoint as payCard and decodes into the same PayCardDTO, so the two
     * calls differ only in the fields that PayPostPayRequest puts into the JSON body.
     */
    @POST("payments/pay")
    suspend fun payPostPay(@Body payPostPayRequest: PayPostPayRequest): PayCardDTO

    /**
     * This has the same endpoint and response type as payCard, and only the TabbyPayRequest body
     * shape differs.
     */
    @POST("payments/pay")
    suspend fun payTabby(@Body tabbyPayRequest: TabbyPayRequest): PayCardDTO

    /**
     * The endpoint is shared with the card payment, but the response is decoded into
     * PayGooglePayDTO instead of PayCardDTO. Changing either DTO does not affect the other call.
     */
    @POST("payments/pay")
    suspend fun payGooglePay(@Body googlePayRequest: PayGooglePayRequest): PayGooglePayDTO

    /**
     * Valu's first step uses the shared pay endpoint. Its OTP confirmation goes to "valu_checkout"
     * instead, and it also decodes into PayCardDTO.
     */
    @POST("payments/pay")
    suspend fun valuPay(@Body payValuRequest: PayValuRequest): PayCardDTO

    /**
     * This is the same shared endpoint, with a PayEasyPaisaRequest body and a PayCardDTO response.
     */
    @POST("payments/pay")
    suspend fun payEasyPaisa(@Body payEasyPaisaRequest: PayEasyPaisaRequest): PayCardDTO

    /**
     * Wallet payments are the only pay call here that decodes into PayWalletDto, so
     * wallet-specific response fields are read only through this method.
     */
    @POST("payments/pay")
    suspend fun payWallet(@Body payWalletRequest: PayWalletRequest): PayWalletDto

    // --- SAVE CARD , SAVED CARDS ---
    @POST("payments/pay")
    suspend fun paySavedCard(@Body paySavedCardRequest: PaySavedCardRequest): PayCardDTO

    // --- SOUHOOLA v1 ---
    @POST("payments/pay")
    suspend fun souhoolaPay(@Body souhoolaPayRequest: SouhoolaPayRequest)

    // --- SOUHOOLA v3 ---
    @POST("payments/pay")
    suspend fun souhoola3Pay(@Body souhoola3PayRequest: Souhoola3PayRequest): Souhoola3PayResponse

    /**
     * The endpoint and the PayCardDTO response type are shared with card payments; only the
     * PayJazzCashRequest body differs.
     */
    @POST("payments/pay")
    suspend fun payJazzCash(@Body payJazzCashRequest: PayJazzCashRequest): PayCardDTO

    /**
     * Despite the name, this posts to the shared pay endpoint and decodes into PayCardDTO.
     * Whatever the caller reads from the result comes from that DTO's fields.
     */
    @POST("payments/pay")
    suspend fun niftGetBanks(@Body niftBanksRequest: NiftBanksRequest): PayCardDTO

    /**
     * This overload takes a fresh card request. Kotlin picks between it and the next declaration
     * by the argument's static type.
     */
    @POST("payments/pay")
    suspend fun payOmanNetCard(@Body payCardRequest: PayCardRequest): OmanNetPayDTO

    /**
     * This overload takes a PaySavedCardRequest. Both overloads hit the same path and decode into
     * OmanNetPayDTO, so they produce the same result type for new and saved cards.
     */
    @POST("payments/pay")
    suspend fun payOmanNetCard(@Body paySavedCardRequest: PaySavedCardRequest): OmanNetPayDTO

    //endregion

    // region intention
    @GET
    suspend fun retrieveIntention(@Url retrieveIntentionUrl: String): RetrieveIntentionDto
    //endregion

    // region integration_flags
    @GET("standalone")
    suspend fun valueGetIntegrationFLags(@Query("payment_token") paymentKey: String): IntegrationFlagsResponse
    //endregion

    //region bank_installment
    @GET("standalone")
    suspend fun bankInstallmentGetBanks(@Query("payment_token") paymentKey: String): BankInstallmentsBanksListDto
    //endregion

    //region forsa installment
    @POST("forsa_online/installments")
    suspend fun forsaInstallments(@Body forsaInstallmentsRequest: ForsaInstallmentsRequest): ForsaInstallmentsResponse

    /**
     * The Forsa payment goes through the shared pay endpoint and decodes into ForsaPayDTO. The
     * other Forsa steps in this region use "forsa_online" paths.
     */
    @POST("payments/pay")
    suspend fun forsaPay(@Body payForsaRequest: PayForsaRequest): ForsaPayDTO

    /**
     * With no declared return type the suspend function returns Unit, so no response body is
     * handed back. A normal return is the only sign that the call succeeded.
     */
    @POST("forsa_online/resend_otp")
    suspend fun forsaResendOtp(@Body forsaResendOtpRequest: ForsaResendOtpRequest)

    /**
     * This also returns Unit: success is signalled only by the call returning without throwing,
     * and any loan data the server replies with is not exposed.
     */
    @POST("forsa_online/submit_loan")
    suspend fun forsaSubmitLoan(@Body forsaLoanRequest: ForsaLoanRequest)
    //endregion

    //region nift installment - otp
    @POST("nift_otp/pay_otp")
    suspend fun niftGenerateOtp(@Body niftGenerateOtpRequest: NiftGenerateOtpRequest): PayCardDTO

    /**
     * This decodes into PayCardDTO, the same type as niftGenerateOtp, so callers can handle both
     * steps' results the same way.
     */
    @POST("nift_otp/otp_confirm")
    suspend fun niftConfirmOtp(@Body niftConfirmOtpRequest: NiftConfirmOtpRequest): PayCardDTO

    //endregion

    //region valu_tenures_inquiry
    @POST("valu_checkout/valu_tenure_inquiry")
    suspend fun valuTenuresInquiry(@Body valuTenureInquiryRequest: ValuTenureInquiryRequest): ValuTenuresInquiryResponse

    //endregion

    //region valu_checkout
    @POST("valu_checkout")
    suspend fun valuConfirmOtp(@Body valuConfirmOtpRequest: ValuConfirmOtpRequest): PayCardDTO
    //endregion

    //region omannet_callback
    @POST("omannet_callback/otp_verify")
    suspend fun omanNetConfirmOtp(@Body omanNetConfirmOtpRequest: OmanNetConfirmOtpRequest): PayCardDTO
    //endregion

    //region souhola
    @POST("souhoola/check_data")
    suspend fun souhoolaCheckData(@Body souhoolaCheckDataRequest: SouhoolaCheckDataRequest)

    /**
     * The Souhoola v1 endpoints in this region all return Unit. Callers learn only whether the
     * request completed or threw, never what the server sent back.
     */
    @POST("souhoola/change_installment")
    suspend fun souhoolaChangeInstallment(@Body souhoolaChangeInstallmentRequest: SouhoolaChangeInstallmentRequest)

    /**
     * This returns Unit like its neighbours, so no confirmation payload is exposed.
     */
    @POST("souhoola/confirm_installment")
    suspend fun souhoolaConfirmInstallment(@Body souhoolaConfirmInstallmentRequest: SouhoolaConfirmInstallmentRequest)

    /**
     * This returns Unit and yields no parsed transaction result.
     */
    @POST("souhoola/confirm_transaction")
    suspend fun souhoolaConfirmTransaction(@Body souhoolaConfirmTransactionRequest: SouhoolaConfirmTransactionRequest)

    /**
     * This returns Unit and yields no parsed review data.
     */
    @POST("souhoola/installment_review")
    suspend fun souhoolaInstallmentReview(@Body souhoolaInstallmentReviewRequest: SouhoolaInstallmentReviewRequest)
    //endregion

    //region souhoola3
    @POST("souhoolav3-online/cancel-transaction")
    suspend fun souhoola3CancelTransaction(@Body souhoola3CancelTransactionRequest: Souhoola3CancelTransactionRequest)

    /**
     * The plans come back as Souhoola3InstallmentPlansResponse, the same type that
     * souhoola3UpdateDownPayment returns.
     */
    @POST("souhoolav3-online/installment-plans")
    suspend fun souhoola3InstallmentPlans(@Body souhoola3InstallmentPlansRequest: Souhoola3InstallmentPlansRequest): Souhoola3InstallmentPlansResponse

    /**
     * This sends the chosen tenure and decodes the reply into Souhoola3SelectTenureResponse.
     */
    @POST("souhoolav3-online/select-tenure")
    suspend fun souhoola3SelectTenure(@Body souhoola3SelectTenureRequest: Souhoola3SelectTenureRequest): Souhoola3SelectTenureResponse

    /**
     * The result is decoded into SouhoolaSendOtpResponse, a type whose name carries no "3" even
     * though it serves the v3 flow.
     */
    @POST("souhoolav3-online/send-otp")
    suspend fun souhoola3SendOTP(@Body souhoola3SendOTPRequest: Souhoola3SendOTPRequest): SouhoolaSendOtpResponse

    /**
     * This returns the plans type, so a caller can handle the result of a down-payment change the
     * same way as a fresh plan list.
     */
    @POST("souhoolav3-online/update-down-payment")
    suspend fun souhoola3UpdateDownPayment(@Body souhoola3UpdateDownPaymentRequest: Souhoola3UpdateDownPaymentRequest): Souhoola3InstallmentPlansResponse
    //endregion

    //region post pay
    @POST("transactions/transaction_inquiry")
    suspend fun transactionInquiry(@Body postPayTransactionInquiryRequest: PostPayTransactionInquiryRequest)
    //endregion

    //region paymentInquiry
    @POST("transactions/transaction_inquiry")
    suspend fun paymentInquiry(@Body inquiryRequest: InquiryRequest): InquiryResponse
    //endregion

    //region subscriptionPremium otp
    @POST("payments/pay")
    suspend fun premiumPay(@Body payPremiumRequest: PayPremiumRequest)

    /**
     * The confirmation goes to "prm_checkout" and returns Unit, so nothing from the response body
     * is parsed.
     */
    @POST("prm_checkout")
    suspend fun premiumConfirmOtp(@Body premiumConfirmOtpRequest: PremiumConfirmOtpRequest)

    /**
     * This uses the same GET "standalone" call with a payment_token query as the integration-flags
     * and bank-list methods. Because it declares no return type, the plans the server returns are
     * not exposed to the caller.
     */
    @GET("standalone")
    suspend fun premiumGetPlansList(@Query("payment_token") paymentKey: String)

    //endregion

    //region save card
    @POST("tokenization")
    suspend fun saveCard(
        @Query("payment_token") paymentKey: String,
        @Body saveCardRequest: SaveCardRequest
    ): SaveCardDTO
    //endregion

}
