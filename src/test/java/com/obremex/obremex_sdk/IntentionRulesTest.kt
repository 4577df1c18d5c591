/*
 * Checks the per-country rules through the public API: the base URL from provideObremexSDKBaseURL,
 * the URL that RetrieveIntentionUseCase asks for, and the methods that HomeViewModel keeps from an
 * intention listing every method name. A recording stub repository stands in for the network and
 * answers each case with one fixed intention.
 */
package com.obremex.obremex_sdk

import com.obremex.obremex_sdk.data.di.provideObremexSDKBaseURL
import com.obremex.obremex_sdk.data.model.dto.intention.RetrieveIntentionDto
import com.obremex.obremex_sdk.domain.repository.RetrieveIntentionRepository
import com.obremex.obremex_sdk.domain.usecase.RetrieveIntentionUseCase
import com.obremex.obremex_sdk.ui.home.HomeViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The country rules: the public key's prefix picks the host (API base URL and intention URL), the
 * client secret's prefix picks which of the intention's methods the home screen offers.
 */
@RunWith(RobolectricTestRunner::class)
class IntentionRulesTest {

    /** Answers every intention request with [dto] and keeps the URL it was asked for. */
    private class Repository(private val dto: RetrieveIntentionDto) : RetrieveIntentionRepository {
        var url: String? = null
        override suspend fun retrieveIntention(url: String): RetrieveIntentionDto {
            this.url = url
            return dto
        }
    }

    /**
     * Every method name the intention lists. "Card" differs from "card" only in case and appears
     * in no expected list, so the filter matches names exactly.
     */
    private val allMethods = listOf(
        "card", "google-pay", "tabby", "postpay", "wallet", "valu", "forsa", "sympl",
        "premium", "souhoolav3", "card-installment", "jazzcash", "nift", "Card"
    )

    /**
     * Gson().toJson turns a null secret into JSON null and any other secret into a quoted string.
     * Only card has a payment key.
     */
    private fun intention(clientSecret: String?) = Gson().fromJson(
        """{"client_secret": ${Gson().toJson(clientSecret)},
            "intention_detail": {"amount": 150050, "currency": "EGP"},
            "payment_keys": {"card": "card-token"},
            "payment_methods": [${allMethods.joinToString { """{"name": "$it", "integration_id": "7"}""" }}]}""",
        RetrieveIntentionDto::class.java
    )

    @Test
    fun publicKeyPrefixPicksTheHost() {
        // Unknown prefixes such as "xyz" go to the accept host. The bare "are", with no "_pk"
        // part, maps the same as "are_pk_1".
        val hosts = mapOf(
            "are_pk_1" to "https://uae.obremex.com/",
            "egy_pk_1" to "https://accept.obremex.com/",
            "omn_pk_1" to "https://oman.obremex.com/",
            "sau_pk_1" to "https://ksa.obremex.com/",
            "pak_pk_1" to "https://pakistan.obremex.com/",
            "xyz_pk_1" to "https://accept.obremex.com/",
            "are" to "https://uae.obremex.com/",
        )
        for ((publicKey, host) in hosts) {
            assertEquals(publicKey, host + "api/acceptance/", provideObremexSDKBaseURL(publicKey))
            val repository = Repository(intention("egy_cs"))
            runBlocking { RetrieveIntentionUseCase(repository).retrieveIntention(publicKey, "egy_cs") }
            // The intention URL uses the same host and puts both keys in the path: host,
            // v1/intention/element/, public key, client secret, then a trailing slash.
            assertEquals(publicKey, host + "v1/intention/element/$publicKey/egy_cs/", repository.url)
        }
    }

    @Test
    fun clientSecretPrefixPicksTheOfferedMethods() {
        // Only the UAE secret adds tabby and postpay, and only the Saudi one adds tabby. Every
        // other prefix, including an unknown one and no secret at all, gets card and google-pay.
        // The lists are compared in the intention's order.
        val offered = mapOf(
            "egy_cs_1" to listOf("card", "google-pay"),
            "are_cs_1" to listOf("card", "google-pay", "tabby", "postpay"),
            "omn_cs_1" to listOf("card", "google-pay"),
            "pak_cs_1" to listOf("card", "google-pay"),
            "sau_cs_1" to listOf("card", "google-pay", "tabby"),
            "xyz_cs_1" to listOf("card", "google-pay"),
            null to listOf("card", "google-pay"),
        )
        for ((clientSecret, names) in offered) {
            val home = HomeViewModel(RetrieveIntentionUseCase(Repository(intention(clientSecret))))
            // A null secret reaches the view model as the text "null", while the intention's own
            // client_secret stays JSON null. Both must give the default two methods.
            home.retrieveIntention("egy_pk", clientSecret.toString())
            // The intention must already be set when retrieveIntention returns, or this throws.
            val methods = home.intention.value!!.paymentMethods
            assertEquals("$clientSecret", names, methods.map { it.name })
            // Each offered method carries its own payment key from payment_keys.
            assertEquals("card-token", methods.first { it.name == "card" }.key)
        }
    }
}
