package peltevik.patient.jo

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Switch
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import peltevik.patient.jo.data.models.LoginBioMetricModel
import peltevik.patient.jo.ui.Activities.AddFamilyMemberActivity
import peltevik.patient.jo.ui.Activities.AppNotificationsActivity
import peltevik.patient.jo.ui.Activities.FamilyMemberInformationActivity
import peltevik.patient.jo.ui.Activities.FamilyVerfiyOtpActivity
import peltevik.patient.jo.ui.Activities.LoginActivity
import peltevik.patient.jo.ui.Activities.SelectFamilyMemberActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.MyTestResultsActivity
import peltevik.patient.jo.ui.Activities.TestResultDetailsActivity
import peltevik.patient.jo.ui.Activities.MyProfileActivity
import peltevik.stub.LabServer
import java.io.File
import java.net.URL

/** Family, profile and notification jobs, from the launcher activity against the lab stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decode as on a device (the profile picture)
class FamilyJobsTest {

    /**
     * Launching runs 3.5 seconds of app clock after the launch wait, so the login screen is ready
     * before any test types into it.
     */
    private val host = Host().launch().run(3_500)

    /**
     * The patient's full name appears only once the home screen has its reply, so waiting for it
     * means the login has completed.
     */
    private fun Host.home(): Host = login("791234567", "Test1234")
        .until { it is MainActivity && texts().any { t -> t.contains("Ahmad Khaled Saleh") } }

    /**
     * The 500 ms lets the side drawer finish opening before its menu entry is looked up by the
     * localized string.
     */
    private fun Host.myProfile(): Host = click(R.id.sideMenuBtn).run(500)
        .clickText(current.getString(R.string.menu_my_profile))
        .until { it is MyProfileActivity && texts().contains("Ahmad Khaled Saleh") }

    /** Taps the view [id] of the dialog or bottom sheet in front. */
    private fun Host.clickInDialog(id: Int): Host {
        // getShownDialogs also keeps dismissed dialogs, so only the last one still showing counts
        // as the one in front.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(id).performClick()
        return run()
    }

    /** Taps the view [id] in the list row that shows [text]. */
    private fun Host.clickInRow(text: String, id: Int): Host {
        val list = view<RecyclerView>(R.id.familyRectycleRview)
        // Only rows attached to the list at this moment are searched, and first throws if none of
        // them shows the text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        row.findViewById<View>(id).performClick()
        return run()
    }

    /** Leaves the screen in front; the one beneath comes back to the front (resumes), as on a device. */
    private fun Host.back(): Host {
        // The run that follows lets settle resume the covered screen and hand it this screen's
        // result.
        current.finish()
        return run()
    }

    /**
     * Returns null while nothing is stored under the "biometric" key, which is the state the
     * fingerprint switch clears back to.
     */
    private fun biometric(): LoginBioMetricModel? = SharedPreferencesHelper().getSharedPreferencesObject(
        host.current, "biometric", LoginBioMetricModel::class.java) as LoginBioMetricModel?

    @Test
    fun myProfileShowsTheDataChangesThePictureAndTheFingerprintSwitch() {
        host.home().myProfile()
        val shown = host.texts()
        // Passing t as the message makes a failure name the missing value.
        for (t in listOf("791234567", "1985-04-12", "Jordanian", "Male", "9851012345")) assertTrue(t, shown.contains(t))

        // a new picture, from the picker, is stored and shown when the profile opens again
        val png = File.createTempFile("picture", ".png").apply {
            // A 4×3 PNG is enough to give the upload and the later byte comparison real image
            // data.
            outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // This is set before the tap, so the pick started by tapping the picture yields this file.
        ImagePicker.pickedFile = png
        host.click(R.id.ivProfile)
        host.until { LabServer.requests().any { it.endsWith("/insertprofilepicture -> 200") } }
        assertArrayEquals(png.readBytes(), URL(LabServer.baseUrl() + "/profile-pictures/100201").readBytes())
        // The picture counts as shown once the image is a bitmap that was not made from the
        // placeholder resource.
        host.back().myProfile().until { host.view<ImageView>(R.id.ivProfile).drawable.let {
            it is BitmapDrawable && shadowOf(it).createdFromResId != R.drawable.placeholder_image } }

        // the fingerprint switch stores the login for the fingerprint, and clears it
        assertNull(biometric())
        // Turning the switch on stores the mobile and password used at login, which the next two
        // asserts check.
        host.view<Switch>(R.id.switcher).performClick()
        assertEquals("791234567", biometric()!!.mobile)
        assertEquals("Test1234", biometric()!!.pass)
        host.view<Switch>(R.id.switcher).performClick()
        assertNull(biometric())
        assertFalse(host.view<Switch>(R.id.switcher).isChecked)
    }

    @Test
    fun removingSomeoneFromWhoCanViewMyResults() {
        host.home().myProfile().until { host.texts().containsAll(listOf("Zainab Ali Hassan", "Faisal Nasser Alharbi")) }
        // The icon in Faisal's row asks for confirmation first, which the dialog's this_will text
        // shows.
        host.clickInRow("Faisal Nasser Alharbi", R.id.ivRightCover)
        assertTrue(host.dialogTexts().contains(host.current.getString(R.string.this_will)))
        // Confirming sends the removal, and the success dialog appears only after the reply.
        host.clickInDialog(R.id.confirmBtn).until { host.dialogTexts().contains(host.current.getString(R.string.sucess)) }
        host.clickInDialog(R.id.buttonClick).until { !host.texts().contains("Faisal Nasser Alharbi") }
        // Zainab is still listed, so only the chosen row was removed.
        assertTrue(host.texts().contains("Zainab Ali Hassan"))
    }

    private fun unread(): List<String> = LabServer.data().getAsJsonObject("notifications").getAsJsonArray("100201")
        .map { it.asJsonObject }.filter { !it["Read"].asBoolean }.map { it["Title"].asString }

    @Test
    fun notificationsBadgeListOpenAndReadAll() {
        host.home().until { host.view<TextView>(R.id.cartID).isShown }
        // The badge counts unread notifications: "Visit registered" and "New check-up offer" are
        // unread, and "Your results are ready" is already read.
        assertEquals("2", host.view<TextView>(R.id.cartID).text.toString())
        host.click(R.id.notificationClick).until { it is AppNotificationsActivity && host.texts().contains("New check-up offer") }
        assertTrue(host.texts().containsAll(listOf("Your results are ready", "Visit registered")))

        // a tap marks it read and opens its screen (type 14: my results)
        host.clickText("Visit registered").until { it is MyTestResultsActivity }
        assertEquals(listOf("New check-up offer"), unread())
        host.back().until { it is AppNotificationsActivity }
        // type 7 opens the results of its visit, a ten-digit number
        host.clickText("Your results are ready").until { it is TestResultDetailsActivity }
        // The details screen shows the visit number the notification carried.
        assertEquals("2503120017", host.view<TextView>(R.id.invoce).text.toString())
        host.back().until { it is AppNotificationsActivity }

        // read all
        host.click(R.id.editNotification).click(R.id.selectAll)
        // With everything selected, the action button's label switches to read_all.
        assertEquals(host.current.getString(R.string.read_all), host.view<TextView>(R.id.read).text.toString())
        host.click(R.id.read).until { unread().isEmpty() }
        // With zero unread the badge hides, which is checked after going back home.
        host.back().until { it is MainActivity && !host.view<TextView>(R.id.cartID).isShown }
    }

    @Test
    fun pushOfAFamilyResultOpensItAfterLogin() {
        // A data-only message: Type 23 with the visit in Trans and the family member in
        // FamilyNumber.
        val push = com.google.firebase.messaging.RemoteMessage.Builder("lab@fcm.googleapis.com")
            .addData("title", "Sara's results are ready").addData("body", "The results of visit 2502080021 are ready.")
            .addData("Trans", "2502080021").addData("Type", "23").addData("FamilyNumber", "100202").build()
        // setupService creates the messaging service, and the message is handed to it directly, as
        // delivery would.
        org.robolectric.Robolectric.setupService(peltevik.patient.jo.services.MyFirebaseMessagingService::class.java)
            .onMessageReceived(push)
        val manager = host.current.getSystemService(android.app.NotificationManager::class.java)
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Sara's results are ready", posted.extras.getString(android.app.Notification.EXTRA_TITLE))

        // the tap starts the app; after login the result of that family member opens
        posted.contentIntent.send()
        // Sending the content intent starts the app from the notification, so the splash and login
        // must be passed again.
        host.run(3_500).login("791234567", "Test1234")
            .until { it is TestResultDetailsActivity && host.texts().contains("Hemoglobin") }
        // The opened result belongs to the family member, whose number arrives as patientID.
        assertEquals("100202", host.current.intent.getStringExtra("patientID"))
    }

    /** Sara's results, family tab. */
    private fun Host.familyTab(): Host = clickText(current.getString(R.string.my_test_results))
        .until { it is MyTestResultsActivity && view<com.google.android.material.tabs.TabLayout>(R.id.tab_tablayout).tabCount > 1 }
        .apply { view<com.google.android.material.tabs.TabLayout>(R.id.tab_tablayout).getTabAt(1)!!.select() }.run(500)

    @Test
    fun aPatientWithTwoFamilyMembersAddsAThirdByHisPhone() {
        // Sara has none yet: her family tab's panel opens the add-member screen
        host.login("797654321", "Sara2024").until { it is MainActivity && host.texts().contains("2 Visits") }
        // Sara's family tab is empty, so its add text leads straight to the add-member screen.
        host.familyTab().clickText(host.current.getString(R.string.add_family_member)).until { it is AddFamilyMemberActivity }
        // Two backs close the add screen and the results screen, then logging out returns to the
        // login screen for Ahmad.
        host.back().back().until { it is MainActivity }.click(R.id.sideMenuBtn).run(500)
            .clickText(host.current.getString(R.string.menu_logout)).until { it is LoginActivity }

        // Ahmad's family tab lists Sara and Zainab; the text beside their tabs adds one more
        host.home().familyTab().until { host.texts().contains("Zainab Ali Hassan") }
            .clickText(host.current.getString(R.string.add_family_member)).until { it is AddFamilyMemberActivity }

        // the phone, the code sent to it, and the profiles registered to it
        host.type(R.id.etMobilNumber, "791234567").click(R.id.btnVerify).until { it is FamilyVerfiyOtpActivity }
        // The code is looked up by the number with the +962 prefix, and !! fails if no code was
        // sent to it.
        host.type(R.id.pinView, com.google.firebase.auth.PhoneAuthProvider.lastCodeFor("+962791234567")!!)
            .until { it is SelectFamilyMemberActivity && host.texts().contains("Omar Ahmad Saleh") }
        // Ten entries mean the relationship list has been filled in before the form is used.
        host.clickText("Omar Ahmad Saleh")
            .until { it is FamilyMemberInformationActivity && host.view<android.widget.Spinner>(R.id.relationSpinner).count == 10 }

        // a mistake: adding without the date of birth, then without the relationship
        host.click(R.id.btnAdd)
        assertTrue(host.dialogTexts().contains(host.current.getString(R.string.please_enter_birth_of_date)))
        host.clickInDialog(R.id.buttonClick).click(R.id.dateOfBirth)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
            // DatePicker months count from zero, so 7 is August.
            updateDate(2014, 7, 21)
            getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        // The run lets the date listener write the chosen date onto the screen.
        host.run()
        // The month is shown plus one and unpadded, so (2014, 7, 21) reads as 2014-8-21.
        assertEquals("2014-8-21", host.view<TextView>(R.id.tvDateBirth).text.toString())
        host.click(R.id.btnAdd)
        assertTrue(host.dialogTexts().contains(host.current.getString(R.string.please_enter_relation)))
        host.clickInDialog(R.id.buttonClick)

        host.view<android.widget.Spinner>(R.id.relationSpinner).setSelection(6, false) // Son (Robolectric's one-argument form reports no view)
        host.run().click(R.id.btnAdd).until { host.dialogTexts().contains(host.current.getString(R.string.sucess_genral)) }
        // The home screen is back in front once it shows the visit count returned after the member
        // was added.
        host.clickInDialog(R.id.buttonClick).until { it is MainActivity && host.texts().contains("5 Visits") }

        // Omar has his own tab beside Sara's and Zainab's
        host.familyTab().until { host.texts().contains("Omar Ahmad Saleh") }
        // The tab label counts the members, so three means Omar was added beside the two already
        // there.
        assertTrue(host.texts().containsAll(listOf("Sara Omar Haddad", "Zainab Ali Hassan", host.current.getString(R.string.family) + " (3)")))
    }
}
