/*
 * Models a Google Pay payment response whose property names are the JSON key names themselves.
 */
package com.obremex.obremex_sdk.data.model.response.googlePay

import com.obremex.obremex_sdk.data.model.dto.pay.TranslatedMessages

/**
 * No parameter has a default, so Kotlin callers must pass every value.
 */
data class PayGooglePayResponse (

    val amount_cents : Int,

    val dataMessage : String,

    val id : Int,

    val integration_id : Int,

    val is_3d_secure : String,

    val order : Int,

    val pending : Boolean,

    val success : Boolean,

    val translated_messages : TranslatedMessages

)
