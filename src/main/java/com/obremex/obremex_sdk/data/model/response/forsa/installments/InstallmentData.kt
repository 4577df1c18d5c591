package com.obremex.obremex_sdk.data.model.response.forsa.installments

import com.google.gson.annotations.SerializedName

/**
 * One Forsa plan. id and category.id identify it when paying; adminFees.value is the fee rate.
 */
data class InstallmentData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("adminFees")
    val adminFees: AdminFees? = null,
    @SerializedName("earlySettlementFees")
    val earlySettlementFees: Double? = null,
    @SerializedName("months")
    val months: Int? = null,
)

data class Category(
    @SerializedName("id")
    val id: Int? = null,
)

data class AdminFees(
    @SerializedName("value")
    val value: Int? = null,
)
