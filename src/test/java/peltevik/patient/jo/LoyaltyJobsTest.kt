package peltevik.patient.jo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import peltevik.patient.jo.ui.Activities.BioCoinActivity
import peltevik.patient.jo.ui.Activities.LoyatliTermsAndConditionsActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.stub.LabServer

/** The loyalty (BioCoin points) jobs, from the launcher activity against the lab and loyalty stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {

    private val host = Host().launch().run(3_500)

    /** The loyalty server's record of a member (seed/loyalty.json, live). */
    private fun member(number: String) =
        LabServer.data().getAsJsonObject("loyalty").getAsJsonObject("members").getAsJsonObject(number)

    @Test
    fun patientJoinsBioRewardsThroughTheTermsAndReachesBioCoinHome() {
        host.login("797654321", "Sara2024").until { it is MainActivity && host.texts().any { t -> t.contains("Sara") } }
        host.openBioPoints().until { it is LoyatliTermsAndConditionsActivity }
        assertTrue(host.texts().any { it.contains("You earn BioPoints on lab visits") })
        assertNotNull(host.view<View>(R.id.videoPlayer))
        assertFalse(host.view<View>(R.id.registerToloaylti).isEnabled)
        host.click(R.id.termsCheckbox).click(R.id.policyCheckBox)
        assertTrue(host.view<View>(R.id.registerToloaylti).isEnabled)
        host.click(R.id.registerToloaylti).until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains("Welcome to BioRewards! 50 welcome points were added."))
        host.confirmDialog().until { it is BioCoinActivity && host.texts().contains("White") }
        assertEquals("50.0", host.view<TextView>(R.id.points).text.toString())
        assertEquals(50.0, member("100202").get("currentPoints").asDouble, 0.0)
    }

    @Test
    fun bioCoinHomeShowsPointsTierCashbackAndTilesAndRegistersTheDevice() {
        host.login("791234567", "Test1234").until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad") } }
        host.openBioPoints().until { it is BioCoinActivity && host.texts().contains(it.getString(R.string.water_consumption)) }
        val texts = host.texts()
        assertTrue(texts.contains("Bronze"))
        assertEquals("1250.0", host.view<TextView>(R.id.points).text.toString())
        assertTrue(texts.contains("Collect 1150 more points to reach Orange"))
        assertTrue(texts.any { it.startsWith("12.5 ") })
        // the tier card and its progress meter (tier part 2 of 4 on the way to Orange)
        assertEquals(R.drawable.card_brown, shadowOf(host.view<ImageView>(R.id.levelbackground).drawable).createdFromResId)
        assertEquals(R.drawable.bronze_meter_tow, shadowOf(host.view<ImageView>(R.id.setMeter).drawable).createdFromResId)
        // the tiles with the points of their schemas: play & win, steps 20, water 15, transfer, Facebook 25, Instagram 30
        for (tile in listOf("Play & Win", "Steps counter", "Water consumption", "Transfer BioPoints", "Connect Facebook", "Connect Instagram"))
            assertTrue(tile, texts.contains(tile))
        assertTrue(texts.containsAll(listOf("40", "20", "15", "25", "30")))
        // the device was registered (nsd) with the push token's place and the platform
        val devices = member("100201").getAsJsonObject("devices")
        assertEquals("android", devices.entrySet().first().value.asJsonObject.get("mobilePlatform").asString)
    }
}

/** Opens the drawer of the home screen and taps "Bio Points". */
fun Host.openBioPoints(): Host = click(R.id.sideMenuBtn).run(500).clickText(current.getString(R.string.menu_bio_point))

/** Taps the button of the success or error sheet on screen. */
fun Host.confirmDialog(): Host {
    ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.buttonClick).performClick()
    return run()
}
