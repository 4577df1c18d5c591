/*
 * Drives the loyalty screens end to end under Robolectric, checking both what the screen renders
 * and the member's record held by LabServer, so each screen step and its server effect are
 * asserted together. Each test logs a member in through the launched Host, opens the points home
 * from the drawer and goes through one job. The shown Host calls chain, and until waits for a
 * condition on the current activity before the next step. The private Host extensions at the end
 * reach what the tests need beyond Host: the showing dialog, the QR bitmap, the front pager page
 * and a pause-to-resume cycle.
 */
package peltevik.patient.jo

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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
import peltevik.patient.jo.ui.Activities.FacebookConnectActivity
import peltevik.patient.jo.ui.Activities.HistoryLoyaltyActivity
import peltevik.patient.jo.ui.Activities.InstagramConnectActivity
import peltevik.patient.jo.ui.Activities.LoyatliStepsActivity
import peltevik.patient.jo.ui.Activities.LoyatliTermsAndConditionsActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.PlayWinWebLinkActivity
import peltevik.patient.jo.ui.Activities.RedeemPointsActivity
import peltevik.patient.jo.ui.Activities.TransferPointsActivity
import peltevik.patient.jo.ui.Activities.WaterActivity
import peltevik.stub.LabServer

/** The loyalty (BioCoin points) jobs, from the launcher activity against the lab and loyalty stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {

    /**
     * JUnit builds a fresh instance for every test method, so each test gets its own launched
     * Host, already run for 3,500 ms before the first login.
     */
    private val host = Host().launch().run(3_500)

    /** The loyalty server's record of a member (seed/loyalty.json, live). */
    private fun member(number: String) =
        LabServer.data().getAsJsonObject("loyalty").getAsJsonObject("members").getAsJsonObject(number)

    /**
     * Member 100202 has no loyalty record yet. The register button stays off until both checkboxes
     * are ticked, and the 50 welcome points appear both as 50.0 on screen and in the server
     * record.
     */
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
        // The wait includes the tier name as well as the activity, because the points text read
        // next is filled in only once the home has loaded.
        host.confirmDialog().until { it is BioCoinActivity && host.texts().contains("White") }
        assertEquals("50.0", host.view<TextView>(R.id.points).text.toString())
        // The balance is read from the server record rather than the screen, which shows that
        // registration reached the server.
        assertEquals(50.0, member("100202").get("currentPoints").asDouble, 0.0)
    }

    /**
     * Member 100201 starts at 1250 points, which is Bronze. The screen reports 1150 short of
     * Orange, so this data puts Orange at 2400, and a cashback of 12.5, which is 1250 points at
     * Bronze's 0.01 a point.
     */
    @Test
    fun bioCoinHomeShowsPointsTierCashbackAndTilesAndRegistersTheDevice() {
        host.login("791234567", "Test1234").until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad") } }
        host.openBioPoints().until { it is BioCoinActivity && host.texts().contains(it.getString(R.string.water_consumption)) }
        val texts = host.texts()
        assertTrue(texts.contains("Bronze"))
        assertEquals("1250.0", host.view<TextView>(R.id.points).text.toString())
        assertTrue(texts.contains("Collect 1150 more points to reach Orange"))
        // Only the prefix is matched, because the cashback text carries more after the number.
        assertTrue(texts.any { it.startsWith("12.5 ") })
        // the tier card and its progress meter (tier part 2 of 4 on the way to Orange)
        assertEquals(R.drawable.card_brown, shadowOf(host.view<ImageView>(R.id.levelbackground).drawable).createdFromResId)
        assertEquals(R.drawable.bronze_meter_tow, shadowOf(host.view<ImageView>(R.id.setMeter).drawable).createdFromResId)
        // the tiles with the points of their schemas: play & win, steps 20, water 15, transfer, Facebook 25, Instagram 30
        for (tile in listOf("Play & Win", "Steps counter", "Water consumption", "Transfer BioPoints", "Connect Facebook", "Connect Instagram"))
            assertTrue(tile, texts.contains(tile))
        // containsAll only checks that each number text appears somewhere on screen; it does not
        // check which tile shows it.
        assertTrue(texts.containsAll(listOf("40", "20", "15", "25", "30")))
        // the device was registered (nsd) with the push token's place and the platform
        val devices = member("100201").getAsJsonObject("devices")
        // first() throws on an empty map, so this line also requires that at least one device was
        // registered by the time the home loaded.
        assertEquals("android", devices.entrySet().first().value.asJsonObject.get("mobilePlatform").asString)
    }
    /**
     * Shared start of the later tests: member 100201 logs in, and the wait holds until the home
     * shows its water tile, whose label is read from the app resources.
     */
    private fun loginAhmadToBioCoin() {
        host.login("791234567", "Test1234").until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad") } }
        host.openBioPoints().until { it is BioCoinActivity && host.texts().contains(it.getString(R.string.water_consumption)) }
    }

    /**
     * Live server balance of member 100201. The later tests compare it with 1250 plus or minus the
     * job's points.
     */
    private fun points() = member("100201").get("currentPoints").asDouble

    @Test
    fun redeemASlotShowsTheCodesQrAndCancelGivesThePointsBack() {
        loginAhmadToBioCoin()
        host.click(R.id.redeemCoin).until { it is RedeemPointsActivity && host.texts().contains("500") }
        assertTrue(host.texts().contains("My loyalty ID: BC418207"))
        // more points than the balance: the calculation refuses them
        host.type(R.id.otherPoint, "2000").until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains("You don't have enough points: your balance is 1250 points."))
        assertFalse(host.view<View>(R.id.gernateQR).isEnabled)
        host.confirmDialog()
        // a slot: 500 points at Bronze's 0.01 a point
        host.clickText("500").until { host.view<TextView>(R.id.valueCalcedted).text.toString() == "5.00" }
        assertTrue(host.view<View>(R.id.gernateQR).isEnabled)
        // The dialog writes the same value as 5.0, a different format from the 5.00 on the screen.
        host.click(R.id.gernateQR).until { host.dialogTexts().contains("5.0") }
        val code = member("100201").getAsJsonObject("redeem").get("code").asString
        // The code the server stored for this redemption must be exactly what the QR image
        // encodes, as read back by qrText.
        assertEquals(code, host.qrText())
        // The points leave the balance as soon as the QR is generated: 1250 − 500 = 750.
        assertEquals(750.0, points(), 0.0)
        host.clickDialogView(R.id.canelRedeem).until { host.dialogTexts().contains("Your redeem request was cancelled and 500 points were returned.") }
        // Cancelling puts the 500 back, so the balance returns to 1250.
        assertEquals(1250.0, points(), 0.0)
    }

    @Test
    fun transferPointsToAnotherMembersLoyaltyId() {
        loginAhmadToBioCoin()
        host.clickText(host.current.getString(R.string.transfer_biopoinnts)).until { it is TransferPointsActivity && host.texts().contains("250") }
        // 250 points at 0.01 a point gives 2.50.
        host.clickText("250").until { host.view<TextView>(R.id.valueCalcedted).text.toString() == "2.50" }
        // no loyalty id typed
        host.click(R.id.gernateQR).until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains("Please enter the loyalty ID."))
        host.confirmDialog()
        // an id no member has
        host.type(R.id.loyaytiID, "BC000000").click(R.id.gernateQR).until { host.dialogTexts().any { it.startsWith("No member") } }
        assertTrue(host.dialogTexts().contains("No member has the loyalty ID BC000000."))
        host.confirmDialog()
        host.type(R.id.loyaytiID, "BC530911").click(R.id.gernateQR)
            .until { host.dialogTexts().contains("250 points were transferred to Lina Fawzi Nasser.") }
        assertEquals(1000.0, points(), 0.0)
        // The sender ends at 1250 − 250 = 1000. The recipient, 100290, ends at 550, so its
        // starting balance in the data is 300.
        assertEquals(550.0, member("100290").get("currentPoints").asDouble, 0.0)
        // Once the sheet closes, the home must show the lowered balance of 1000.0.
        host.confirmDialog().until { it is BioCoinActivity && host.view<TextView>(R.id.points).text.toString() == "1000.0" }
    }

    @Test
    fun historyTabsListEarnedAndRedeemedTransactions() {
        loginAhmadToBioCoin()
        host.click(R.id.cardHistory).until { it is HistoryLoyaltyActivity && host.texts().contains("Redeemed") }
        assertTrue(host.texts().containsAll(listOf("All", "Earned", "Redeemed")))
        // The first three texts of the front page make up its first row: description, time and
        // signed points. Redeemed rows carry a negative amount.
        assertEquals(listOf("Lab visit, request 51877", "2025-03-09 11:20", "570.0 Points"), host.pageTexts().take(3))
        // run(500) gives the pager time to scroll to the tab. pageTexts picks the page by scroll
        // position, so reading earlier would return the previous tab.
        host.clickText("Redeemed").run(500)
        assertEquals(listOf("Redeem 6950", "2025-01-20 17:05", "-600.0 Points"), host.pageTexts().take(3))
        host.clickText("Earned").run(500)
        assertFalse(host.pageTexts().contains("Redeem 6950"))
        assertTrue(host.pageTexts().contains("Welcome points"))
    }

    /**
     * The data has 6 cups logged today. Two taps reach the threshold of 8, which turns on the
     * claim.
     */
    @Test
    fun waterCupsUpToTheThresholdThenThePointsAreClaimedOnce() {
        loginAhmadToBioCoin()
        host.clickText(host.current.getString(R.string.water_consumption))
            .until { it is WaterActivity && host.texts().contains("6") }
        assertTrue(host.texts().contains("Reach 8 cups today to earn 15 points."))
        assertFalse(host.view<View>(R.id.btnClaim).isEnabled)
        host.click(R.id.plusBtn).until { host.view<TextView>(R.id.valueText).text.toString() == "7" }
        // The test lets 1,100 ms of host time pass before each further cup tap.
        host.run(1_100).click(R.id.plusBtn).until { host.view<TextView>(R.id.valueText).text.toString() == "8" }
        assertTrue(host.view<View>(R.id.btnClaim).isEnabled)
        // a ninth cup is past today's threshold
        host.run(1_100).click(R.id.plusBtn).until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains("You have already logged 8 cups today."))
        host.confirmDialog()
        assertEquals("Claim 15 points", host.view<TextView>(R.id.btnClaim).text.toString())
        host.click(R.id.btnClaim).until { host.dialogTexts().contains("15 points were added to your balance.") }
        // 1250 + 15 = 1265.
        assertEquals(1265.0, points(), 0.0)
        host.confirmDialog().until { it is BioCoinActivity && host.view<TextView>(R.id.points).text.toString() == "1265.0" }
        // once a day: the screen now says so and the claim stays off
        host.clickText(host.current.getString(R.string.water_consumption))
            .until { it is WaterActivity && host.texts().contains("You have gained today's 15 points. Come back tomorrow.") }
        // Coming back after the claim keeps the button off, because the server reports today's
        // points as already given.
        assertFalse(host.view<View>(R.id.btnClaim).isEnabled)
    }

    @Test
    fun facebookAndInstagramOpenTheirPageAndThePointsAreClaimedOnce() {
        loginAhmadToBioCoin()
        host.clickText(host.current.getString(R.string.connect_facebook))
            .until { it is FacebookConnectActivity && host.texts().contains("Follow our Facebook page and earn 25 points") }
        host.click(R.id.connect)
        // The connect tap sends an intent out of the app. host.outside records it, and its data
        // carries the page link.
        assertEquals("fb://page/000000000000000", host.outside.last().dataString)
        // No tap follows. The points are asked for when the screen comes back, so the test fakes
        // leaving the app and returning.
        host.leaveAndReturn().until { host.dialogTexts().contains("25 points were added to your balance.") }
        host.confirmDialog().until { host.texts().contains("You are connected") }
        assertTrue(host.texts().contains("25 points were added to your balance"))
        // 1250 + 25 = 1275.
        assertEquals(1275.0, points(), 0.0)
        // the screen asks again on every return: the server gives the points once
        host.leaveAndReturn().until { host.dialogTexts().contains("You have already gained the Facebook points.") }
        // The second return brings a refusal sheet, and the balance is unchanged.
        assertEquals(1275.0, points(), 0.0)
        host.confirmDialog().click(R.id.ivBack).until { it is BioCoinActivity }
        // Instagram: the seed member is already connected
        host.clickText(host.current.getString(R.string.connect_instagram))
            .until { it is InstagramConnectActivity && host.texts().contains("You are connected") }
        // The data already has this member connected to Instagram, so the screen shows the 30
        // points earned without any claim.
        assertTrue(host.texts().contains("30 points were added to your balance"))
    }

    @Test
    fun stepsAndPlayAndWinScreensShowWhatBioCoinPasses() {
        loginAhmadToBioCoin()
        host.clickText(host.current.getString(R.string.play_win)).until { it is PlayWinWebLinkActivity }
        assertTrue(host.texts().contains("Play & Win"))
        // The loaded URL is the server base plus the play-win path, with the member number as its
        // query.
        assertEquals(LabServer.baseUrl() + "/loyalty/play-win?member=100201",
            shadowOf(host.view<WebView>(R.id.webView)).lastLoadedUrl)
        host.click(R.id.ivBack).until { it is BioCoinActivity }
        host.clickText(host.current.getString(R.string.steps_counter))
            .until { it is LoyatliStepsActivity && host.texts().contains("Reach 8000 steps today to earn 20 points.") }
        val arc = host.view<ArcProgress>(R.id.arc_progress)
        // The arc's maximum is the 8000-step target.
        assertEquals(8000, arc.max)
        assertEquals(8000, arc.progress) // 8450 steps of 8000: the full arc
        assertEquals("Claim 20 points", host.view<TextView>(R.id.btnClaims).text.toString())
        host.click(R.id.btnClaims).until { host.dialogTexts().contains("20 points were added to your balance.") }
        // 1250 + 20 = 1270.
        assertEquals(1270.0, points(), 0.0)
    }
}

/** Opens the drawer of the home screen and taps "Bio Points". */
fun Host.openBioPoints(): Host {
    // The label comes from the app resources, so the tap matches whatever text the drawer shows.
    val label = current.getString(R.string.menu_bio_point)
    // The drawer opens after the menu tap, so the label is waited on before it is tapped.
    return click(R.id.sideMenuBtn).until { texts().contains(label) }.clickText(label)
}

/** Taps the button of the success or error sheet on screen. */
private fun Host.confirmDialog(): Host {
    // Dialogs that have closed stay in ShadowDialog's list, so the last one still showing is
    // taken. last throws if none is showing. run then lets the app handle the tap.
    ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.buttonClick).performClick()
    return run()
}

/** Taps a view of the sheet or dialog on screen. */
private fun Host.clickDialogView(id: Int): Host {
    // findViewById returns null when the dialog lacks this ID, and performClick then fails the
    // test with a NullPointerException.
    ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(id).performClick()
    return run()
}

/** The text of the QR code the dialog on screen shows (read back with zxing, as a branch's scanner would). */
private fun Host.qrText(): String {
    // The preview must hold a BitmapDrawable; any other drawable fails the cast.
    val bitmap = (ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<ImageView>(R.id.previewImage)
        .drawable as BitmapDrawable).bitmap
    val pixels = IntArray(bitmap.width * bitmap.height)
    // getPixels fills ARGB ints row by row with a stride equal to the width, which is the layout
    // RGBLuminanceSource expects.
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    // HybridBinarizer turns luminance into black and white. decode throws NotFoundException when
    // no code is found, failing the test.
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
}

/** The texts of the pager page in front (the pager keeps its neighbours laid out beside it). */
private fun Host.pageTexts(): List<String> {
    val pager = view<ViewPager>(R.id.viewPager)
    // The front page is the child whose left edge equals the pager's scrollX. first throws if no
    // child lines up, for example while a scroll is still under way.
    val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
    return texts(page)
}

/** The user goes to the other app and comes back: the screen in front pauses, stops, restarts and resumes. */
private fun Host.leaveAndReturn(): Host {
    // The activity is captured once, so all five callbacks go to the same screen even if current
    // changes along the way.
    val screen = current
    InstrumentationRegistry.getInstrumentation().run {
        // The order follows the platform's own lifecycle: pause, stop, restart, start, resume.
        callActivityOnPause(screen)
        callActivityOnStop(screen)
        callActivityOnRestart(screen)
        callActivityOnStart(screen)
        callActivityOnResume(screen)
    }
    // run lets the work started on resume proceed before callers begin waiting.
    return run()
}

