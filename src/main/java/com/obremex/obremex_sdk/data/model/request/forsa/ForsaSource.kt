/*
 * Forsa payment source. subtype defaults to FORSA, and the plan and category ids of the chosen
 * InstallmentData are sent as strings.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName

data class ForsaSource(
    @SerializedName("subtype") private val subtype: String = "FORSA",
    @SerializedName("identifier") val identifier: String,
    @SerializedName("plan_id") val planId: String,
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("down_payment") val downPayment: String
)
