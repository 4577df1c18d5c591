/*
 * Holds the data section of a pay response, mapping snake_case JSON keys to Kotlin properties
 * through Gson's SerializedName annotations.
 */
package com.obremex.obremex_sdk.data.model.response.forsa.pay

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null;
 * downPayment is typed Any?, so Gson chooses its runtime type from the JSON value, such as Double
 * for a number.
 */
data class Data(
    @SerializedName("gateway_integration_pk")
    val gatewayIntegrationPk: Int? = null,
    @SerializedName("txn_response_code")
    val txnResponseCode: Int? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("klass")
    val klass: String? = null,
    @SerializedName("total_fees")
    val totalFees: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("translated_message")
    val translatedMessage: TranslatedMessage? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("forsa_create_loan")
    val forsaCreateLoan: String? = null,
    @SerializedName("down_payment")
    val downPayment: Any? = null,
    @SerializedName("forsa_txn_id")
    val forsaTxnId: Int? = null,
)
