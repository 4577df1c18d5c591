/*
 * Checks Utils against preferences written through SharedPreferencesHelper in the shapes the
 * screens write: Gson models under the same keys. Utils reads them back for password rules, error
 * texts, the chosen server, country service switches and login state. Each test first asserts on
 * an empty store, then writes a key and checks what Utils derives from it.
 */
package peltevik.patient.jo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltevik.patient.jo.data.models.APIsAuthToken
import peltevik.patient.jo.data.models.CountryServiceModel
import peltevik.patient.jo.data.models.ErrorMessagesModel
import peltevik.patient.jo.data.models.GetCountriesModel
import peltevik.patient.jo.data.models.LoginModel
import peltevik.patient.jo.utilites.Utils

/** The Utils rules the jobs rest on, over the preferences as the app's screens write them. */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {

    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = SharedPreferencesHelper()
    private val utils = Utils()

    /** The create-password screen ticks each rule and enables Save only when all hold. */
    @Test
    fun eachPasswordRuleFailsOnlyOnItsOwnLack() {
        // Order matters: index 0 is the digit rule, 1 lower case, 2 upper case, 3 special
        // character and 4 length, matching the lacking index of the loop below.
        val rules = listOf(utils::isOneNumber, utils::isLowerCase, utils::isUpperCase, utils::isSpecialChar, utils::isEightChar)
        assertEquals(listOf(true, true, true, true, true), rules.map { it("Abcdef1!") })
        assertTrue(utils.isValidPassword("Abcdef1!"))
        // each password lacks exactly the rule at its index
        listOf("Abcdefg!", "ABCDEF1!", "abcdef1!", "Abcdefg1", "Abcde1!").forEachIndexed { lacking, password ->
            assertEquals(password, List(5) { it != lacking }, rules.map { it(password) })
            // For example "Abcde1!" has seven characters, so only isEightChar fails and the rules
            // give [true, true, true, true, false]; isValidPassword must still reject it.
            assertFalse(password, utils.isValidPassword(password))
        }
    }

    /** As the splash stores them: the server's list parsed and written back as JSON. */
    @Test
    fun errorTextComesFromTheStoredListInTheAppLanguageElseTheGivenText() {
        assertEquals("Try again", utils.getErrorMessage(ctx, "Try again"))
        // Parsed and then written back with Gson, so the stored JSON is whatever the model
        // serializes to, the same way the splash stores it.
        val list = Gson().fromJson(
            """[{"ID":1,"Englisherror":"Wrong password.","Arabicerror":"كلمة مرور خاطئة."},
                {"ID":5,"Englisherror":"Data missing.","Arabicerror":"بيانات ناقصة."}]""",
            Array<ErrorMessagesModel>::class.java
        )
        prefs.putSharedPreferencesString(ctx, "errorMessages", Gson().toJson(list))
        // "5" matches the entry with ID 5, and with no LANGUAGE stored the English text is picked.
        assertEquals("Data missing.", utils.getErrorMessage(ctx, "5"))
        assertEquals("Try again", utils.getErrorMessage(ctx, "Try again"))
        prefs.putSharedPreferencesString(ctx, "LANGUAGE", "ar")
        assertEquals("كلمة مرور خاطئة.", utils.getErrorMessage(ctx, "1"))
        // No entry has ID 9, so the given text comes back as it was.
        assertEquals("9", utils.getErrorMessage(ctx, "9"))
    }

    /** As the login screen stores the picked server and MainActivity each country service under its key. */
    @Test
    fun serverDataAndServiceSwitchesComeFromTheStoredPrefs() {
        assertEquals(null, utils.getServerData(ctx))
        val server = Gson().fromJson(
            """{"ID":2,"CountryName":"Saudi Arabia","BaseUrlAPI":"http://127.0.0.1:9/","WebsiteURL":"http://127.0.0.1:9/web/",
                "HyperpayId":"pay-2","Isloyalty":true}""", GetCountriesModel::class.java
        )
        prefs.putSharedPreferencesObject(ctx, "appServer", server)
        assertEquals(2, utils.getServerData(ctx)?.id)
        assertEquals("http://127.0.0.1:9/", utils.getBaseUrl(ctx))
        assertEquals("pay-2", utils.getPaymentDetailsId(ctx))
        assertTrue(utils.isLoyatliAvilable(ctx))
        // The currency follows the stored server; for this one, getAppCurrency with false gives
        // SAR.
        assertEquals("SAR", utils.getAppCurrency(ctx, false))

        // one service active at a time: exactly its switch is on
        val switches = listOf(utils::isRadiology, utils::isHouseCall, utils::isInsuarnce,
            utils::isHouseCallInsuarnce, utils::isPaymentActive, utils::isPrePaymentActive)
        // For each service in turn, only that one is stored as active, so switch i alone must be
        // true. For example, i = 5 stores "Pre Payment" under "Prepayment", and only
        // isPrePaymentActive holds.
        services.forEachIndexed { i, name ->
            storeServices(activeOnly = name)
            assertEquals(name, List(6) { it == i }, switches.map { it(ctx) })
        }
        assertEquals("5", utils.getServiceFees(ctx))
        // The portal's ServiceURL has no trailing slash, and getPortalLinkk returns it with one
        // appended.
        assertEquals("http://127.0.0.1:9/portal/", utils.getPortalLinkk(ctx))
    }

    /** Logged out, a patient and a doctor, as the login screens store "login" and the splash removes it. */
    @Test
    fun loginStateFollowsTheStoredLogin() {
        assertFalse(utils.isLogin(ctx))
        assertEquals(null, utils.getLoginUserData(ctx))
        assertFalse(utils.isDr(ctx))
        // With no authToken stored, the header text is empty rather than null.
        assertEquals("", utils.getApisAuthToken(ctx))

        prefs.putSharedPreferencesObject(ctx, "authToken",
            Gson().fromJson("""{"access_token":"tok123","token_type":"bearer"}""", APIsAuthToken::class.java))
        // The token type and the access token are joined with a space.
        assertEquals("bearer tok123", utils.getApisAuthToken(ctx))

        storeLogin("""{"Patientnumber":100201,"Patientname":"Ahmad","Reftype":0}""")
        assertTrue(utils.isLogin(ctx))
        assertEquals(100201, utils.getLoginUserData(ctx).patientNumber)
        assertFalse(utils.isDr(ctx))

        // Reftype 31 marks a doctor, where 0 marked a patient; isDr reads it from the stored
        // login.
        storeLogin("""{"Patientnumber":500101,"Patientname":"Rami","Reftype":31}""")
        assertTrue(utils.isDr(ctx))

        prefs.remove(ctx, "login")
        assertFalse(utils.isLogin(ctx))
    }

    private fun storeLogin(json: String) =
        prefs.putSharedPreferencesObject(ctx, "login", Gson().fromJson(json, LoginModel::class.java))

    private val services = listOf("Radiology", "Housecall", "Pre-insured", "Housecall-insured", "Payment", "Pre Payment")

    /** MainActivity.getCountryService: each service of the reply under its own key (some renamed). */
    private fun storeServices(activeOnly: String) {
        // Builds one JSON array: the six services, with Active true only for the named one, then
        // ServiceFees and Portal result, which are always active. joinToString ends with a comma
        // instead of "]", so the two fixed entries follow and close the array.
        val reply = Gson().fromJson(
            services.joinToString(",", "[", ",") { """{"ServiceName":"$it","ServiceURL":"","Active":${it == activeOnly}}""" } +
                """{"ServiceName":"ServiceFees","ServiceURL":"5","Active":true},
                   {"ServiceName":"Portal result","ServiceURL":"http://127.0.0.1:9/portal","Active":true}]""",
            Array<CountryServiceModel>::class.java
        )
        // Maps reply names to the keys the services are stored under; three are renamed, such as
        // "ServiceFees" to "servceFees". Every name is in the reply, so find never stores null
        // here.
        mapOf("Radiology" to "Radiology", "Housecall" to "Housecall", "Pre-insured" to "Pre-insured",
            "Housecall-insured" to "Housecall-insured", "Payment" to "Payment", "Pre Payment" to "Prepayment",
            "ServiceFees" to "servceFees", "Portal result" to "portalLink").forEach { (name, key) ->
            prefs.putSharedPreferencesObject(ctx, key, reply.find { it.serviceName == name })
        }
    }
}
