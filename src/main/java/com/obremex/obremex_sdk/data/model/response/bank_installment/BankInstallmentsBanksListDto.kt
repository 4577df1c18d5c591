package com.obremex.obremex_sdk.data.model.response.bank_installment

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.domain.model.pay.BankInstallmentsBanksListResponse

/**
 * The banks that offer card installments for the integration, each with its plans.
 */
data class BankInstallmentsBanksListDto(
    @SerializedName("banks") val banks: List<BankDto?>?
)

data class BankDto(
    @SerializedName("name") val name: String?,
    @SerializedName("plans") val plans: List<BankPlanDto?>?
)

data class BankPlanDto(
    @SerializedName("emi") val emi: Double?,
    @SerializedName("tenor_month") val tenorMonth: Int?
)

fun BankInstallmentsBanksListDto.toBankInstallmentsBanksListResponse(): BankInstallmentsBanksListResponse {
    return BankInstallmentsBanksListResponse(installments = banks)
}

/**
 * A bank plan is shown and paid like a ValU tenure.
 */
fun BankPlanDto.toTenure(): Tenure {
    return Tenure(tenorMonth = tenorMonth, emi = emi)
}
