/*
 * Gson-serialized card-style source for premium payments: subtype, identifier, holder name and
 * expiry month and year, all private.
 */
package com.obremex.obremex_sdk.data.model.request.premium

import com.google.gson.annotations.SerializedName

/**
 * Plain class rather than a data class, so it has no generated equals, copy or toString.
 */
class PremiumSource(
    @SerializedName("subtype")
    private val subtype: String = "PREMIUM",
    @SerializedName("identifier")
    private val identifier: String,
    @SerializedName("sourceholder_name")
    private val holderName: String,
    @SerializedName("expiry_month")
    private val expiryMonth: String,
    @SerializedName("expiry_year")
    private val expiryYear: String
)
