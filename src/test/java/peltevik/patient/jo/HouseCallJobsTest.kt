/*
 * Runs end-to-end Robolectric journeys through house calls, insurance approvals and saved
 * addresses, starting from the launcher activity. Each test changes screens through Host gestures,
 * waits on a predicate over the current activity or screen texts, and finally checks both what the
 * screen shows and the JSON that LabServer stored from the app's requests. Every Host action
 * returns the Host, so a step can be chained straight into the `until` condition that must hold
 * before the next step. The extension functions at the end of the file add the gestures the tests
 * need: a GPS fix, doctor login, taps inside list rows, pressed check boxes, turned number wheels
 * and dialog buttons.
 */
package peltevik.patient.jo

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.github.dhaval2404.imagepicker.ImagePicker
import peltevik.patient.jo.ui.Activities.AddAddressActivity
import peltevik.patient.jo.ui.Activities.AddNewHouseCallMemberActivity
import peltevik.patient.jo.ui.Activities.HouseCallListActivity
import peltevik.patient.jo.ui.Activities.InsuranceComapnyActivity
import peltevik.patient.jo.ui.Activities.NewHouseCallActivity
import peltevik.patient.jo.ui.Activities.SelectAddressActivity
import peltevik.patient.jo.ui.Activities.SelectPatientHouseCallActivity
import peltevik.patient.jo.ui.Activities.SelectTestTabsActivity
import peltevik.patient.jo.ui.Activities.EditAddressActivity
import peltevik.patient.jo.ui.Activities.EditHouseCallActivity
import peltevik.patient.jo.ui.Activities.EnterCoorprateAccounttHouseCallActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.NotElgibaleActivity
import peltevik.patient.jo.ui.Activities.EditPreInsuranceActivity
import peltevik.patient.jo.ui.Activities.NewInsuranceApprovalActivity
import peltevik.patient.jo.ui.Activities.PaymentActivity
import peltevik.patient.jo.ui.Activities.PreInsuranceActivity
import peltevik.patient.jo.ui.Activities.SelectPatientInsuranceActivity
import peltevik.patient.jo.ui.Activities.SavedAddressActivity
import peltevik.stub.LabServer

/** House calls, saved addresses and insurance approvals, from the launcher activity against the lab stand-in. */
@RunWith(RobolectricTestRunner::class)
class HouseCallJobsTest {

    /**
     * JUnit 4 makes a new instance of the class for each test method, so every test gets its own
     * freshly launched Host, and `run(3_500)` is called before any test step.
     */
    private val host = Host().launch().run(3_500)

    /**
     * Reftype is changed in LabServer's data before `doctorLogin`, so the account the app loads
     * already has the refused type; both menu entries must then lead to the not-eligible screen.
     */
    @Test
    fun doctorNotAllowedGetsTheNotEligibleScreen() {
        // this doctor's account type may not book house calls (only type 31 may); no doctor may ask for approvals
        LabServer.data().getAsJsonArray("doctors")[0].asJsonObject.addProperty("Reftype", 30)
        // The GPS helper is not called here, so this doctor login runs without a granted location
        // permission or fix.
        host.doctorLogin()
        host.clickText(host.current.getString(R.string.house_call)).until { it is NotElgibaleActivity }
        // Going back from the not-eligible screen must return to MainActivity, so the second entry
        // is tapped from the home screen.
        host.click(R.id.ivBack).until { it is MainActivity }
        host.clickText(host.current.getString(R.string.insurance_approvial)).until { it is NotElgibaleActivity }
    }

    @Test
    fun patientRequestsAHouseCallForHimselfAndANewPerson() {
        // `withGps` is applied before login, so the location permission and last fix are already
        // in place when the app's screens start.
        host.withGps(31.9515, 35.9239).login("791234567", "Test1234").until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad Khaled Saleh") } }
        host.clickText(host.current.getString(R.string.house_call)).until { it is HouseCallListActivity }
        // The wait needs the logged-in patient's row to be listed; until it is, the Next tap below
        // would meet an empty list.
        host.click(R.id.houseCallNext).until { it is SelectPatientHouseCallActivity && host.texts().contains("Ahmad Khaled Saleh") }

        // no patient chosen: the screen says so
        host.click(R.id.nextBtnClick)
        // `shows` checks the alert's message and then closes the alert with its button, so the
        // next step acts on the screen underneath.
        host.shows(R.string.please_select_)

        // a new person added in place, then both chosen
        host.click(R.id.tvNewAdd).until { it is AddNewHouseCallMemberActivity }
            .type(R.id.firstName, "Lina").type(R.id.secoundName, "Ahmad").type(R.id.thirdName, "Khaled")
            .type(R.id.lastName, "Saleh").type(R.id.dob, "2015-3-4").type(R.id.gender, "Female").click(R.id.saveBtn)
            .until { it is SelectPatientHouseCallActivity && host.texts().contains("Lina Ahmad Khaled Saleh") }
        // The existing patient is picked first and the new member second, and the later row
        // indices rely on that order: row 0 is the insured patient and row 1 is the new member, as
        // `patients[1]` is checked below.
        host.clickText("Ahmad Khaled Saleh").clickText("Lina Ahmad Khaled Saleh").click(R.id.nextBtnClick)
            .until { it is NewHouseCallActivity }

        // Ahmad: insured, with his company and the card, ID and form images (the company's approval names his tests)
        host.rowClick(R.id.recyclerCallHouseData, 0, R.id.llBackgroundCover)
        // Waiting for a known company name makes sure the company list has loaded before one of
        // its entries is tapped.
        host.rowClick(R.id.recyclerCallHouseData, 0, R.id.insuranceSelection).until { it is InsuranceComapnyActivity && host.texts().contains("Arab Orient Insurance") }
        host.clickText("Arab Orient Insurance").until { it is NewHouseCallActivity && host.texts().contains("Arab Orient Insurance") }
        // Every upload card tapped below takes this temporary file, holding a few bytes, as the
        // picked image.
        ImagePicker.pickedFile = java.io.File.createTempFile("card", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        for (card in listOf(R.id.cardUploadImageInsuranceFront, R.id.cardUploadImageInsurancePassport, R.id.cardUploadImageInsuranceForm))
            // Each tap waits until the house-call screen is back on top and then runs a little
            // longer before the next card is tapped.
            host.rowClick(R.id.recyclerCallHouseData, 0, card).until { it is NewHouseCallActivity }.run(300)
        // The uploads finish on their own, so the test counts the LabServer requests whose text
        // contains "returnpathimage" and moves on only when there are at least three, one for each
        // card.
        host.until { peltevik.stub.LabServer.requests().count { r -> r.contains("returnpathimage") } >= 3 }.run(300)

        // Lina not yet marked insured or not: the screen says so
        host.click(R.id.nextBtnClick)
        // At this point row 1 has neither the covered nor the not-covered option chosen, so Next
        // must be refused with this message.
        host.shows(R.string.please_select_insuarnce)

        // Lina: not insured, a test from the A-Z guide and a check-up package
        host.rowClick(R.id.recyclerCallHouseData, 1, R.id.llBackgroundNotCover)
        // The wait needs both a single test and a package in the picker, because the next step
        // picks one of each.
        host.rowClick(R.id.recyclerCallHouseData, 1, R.id.cardSelectTest)
            .until { it is SelectTestTabsActivity && host.texts().containsAll(listOf("Albumin", "Basic Check-up")) }
        // The package is ticked through its check box while the box is pressed, not through its
        // text; the single test is picked by tapping its name.
        host.pressCheckbox("Basic Check-up").clickText("HbA1c").click(R.id.done_button)
            .until { it is NewHouseCallActivity && host.texts().containsAll(listOf("HbA1c", "Basic Check-up")) }

        // the address step: a saved address, the mobile, staff gender and a slot
        host.click(R.id.nextBtnClick).until { it is SelectAddressActivity && host.texts().contains("Home") }
        // The mobile field arrives already filled with the number used to log in.
        assertEquals("791234567", host.view<TextView>(R.id.etMobilNumber).text.toString())
        host.click(R.id.nextBtnClick)
        // No address has been chosen yet, so Next must show this alert.
        host.shows(R.string.select_address)
        // Next with an address chosen opens a sheet of slots. The wait needs a text ending in " -
        // 08:00", which is the first slot offered.
        host.clickText("Home").click(R.id.nextBtnClick).until { host.dialogTexts().any { t -> t.endsWith(" - 08:00") } }
        // the day after: its only slot (male staff) is shown and booked
        host.turnWheel(R.id.datesPick, 1).until { host.dialogTexts().any { t -> t.endsWith(" - 10:00") && !t.startsWith(" ") } }
        // The first tap on the sheet's button books the slot. The success alert then carries a
        // button with the same id, so the next line taps that one.
        host.dialogButton(R.id.buttonClick).until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        // Closing the success alert goes back to the list, and the wait needs a request number
        // row, which starts with "#".
        host.dialogButton(R.id.buttonClick).until { it is HouseCallListActivity && host.texts().any { t -> t.startsWith("#") } }

        // The new request's status line is the status label followed by " Not Confirmed".
        assertTrue(host.texts().contains(host.current.getString(R.string.appountment_status) + " Not Confirmed"))
        assertTrue(host.texts().contains(host.current.getString(R.string.groub_visit)))
        // `last()` picks the request this test just sent, because the app adds it at the end of
        // `hcRequests`.
        val request = LabServer.data().getAsJsonArray("hcRequests").last().asJsonObject
        // what the app sent: Lina's test and package, and the service fees of the patient's country
        assertEquals(listOf("HbA1c", "Basic Check-up"), request.getAsJsonArray("patients")[1].asJsonObject
            .getAsJsonArray("tests").map { it.asJsonObject["TestName"].asString })
        // The fee is sent as the string "5", so it is read with `asString`.
        assertEquals("5", request["ServiceFees"].asString)
        assertEquals("Home", request["NickName"].asString)
        // Row 1 of the date wheel must be the day after the first day offered. With the first day
        // offered tomorrow, that is today plus two days, and the slot shown for it is 10:00.
        assertEquals(java.time.LocalDate.now().plusDays(2).toString() + " 10:00", request["AppointmentDate"].asString)
    }

    @Test
    fun doctorRequestsAHouseCallForHisPatients() {
        // This fix differs from the patient test's fix; the doctor's saved address "Clinic" is the
        // one picked below.
        host.withGps(31.9930, 35.8450).doctorLogin()
        host.clickText(host.current.getString(R.string.house_call)).until { it is HouseCallListActivity }
        // For a doctor, Next on the list opens the corporate-account screen instead of the patient
        // picker.
        host.click(R.id.houseCallNext).until { it is EnterCoorprateAccounttHouseCallActivity }
        host.click(R.id.nextBtnClick)
        // The missing patient count is reported as the error of the TextInputLayout, not as an
        // alert, so it is read from there.
        assertEquals(host.current.getString(R.string.enter_number_of_patients),
            host.view<com.google.android.material.textfield.TextInputLayout>(R.id.nIDINPPaTNUMBER).error.toString())
        // Three patients are entered, but only row 0 gets a test below.
        host.type(R.id.numberOfPatients, "3").click(R.id.nextBtnClick).until { it is NewHouseCallActivity }

        // no tests yet: the screen says so
        host.click(R.id.nextBtnClick).shows(R.string.please_select_tests)
        // Only row 0 gets a test; the request check below reads `patients[0]`.
        host.rowClick(R.id.recyclerCallHouseData, 0, R.id.cardSelectTest).until { it is SelectTestTabsActivity && host.texts().contains("Albumin") }
        host.clickText("TSH").click(R.id.done_button).until { it is NewHouseCallActivity && host.texts().contains("TSH") }

        host.click(R.id.nextBtnClick).until { it is SelectAddressActivity && host.texts().contains("Clinic") }
        host.clickText("Clinic").click(R.id.nextBtnClick).until { host.dialogTexts().any { t -> t.endsWith(" - 08:00") } }
        // only the time turned: the first day shows with it
        host.turnWheel(R.id.day, 1).until { host.dialogTexts().any { t -> t.endsWith(" - 09:00") && !t.startsWith(" ") } }
        // As in the patient journey, the first button tap books the slot and the second closes the
        // success alert.
        host.dialogButton(R.id.buttonClick).until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        host.dialogButton(R.id.buttonClick).until { it is HouseCallListActivity && host.texts().any { t -> t.startsWith("#") } }
        // The list row shows the count label followed by " 1".
        assertTrue(host.texts().contains(host.current.getString(R.string.patient_number_of) + " 1"))

        val request = LabServer.data().getAsJsonArray("hcRequests").last().asJsonObject
        // The request carries the corporate number as an int, 5001, read with `asInt`.
        assertEquals(5001, request["Corporate"].asInt)
        assertEquals("Dr. Rami Nabil Odeh 3", request.getAsJsonArray("patients")[0].asJsonObject["Patname"].asString)
        // Only the time is checked here, because the day comes from the first row of the date
        // wheel, which moves with the date the test runs on.
        assertTrue(request["AppointmentDate"].asString.endsWith(" 09:00"))
        assertEquals("TSH", request.getAsJsonArray("patients")[0].asJsonObject.getAsJsonArray("tests")[0].asJsonObject["TestName"].asString)
        assertEquals("5", request["ServiceFees"].asString)
    }

    @Test
    fun patientEditsTheTestsOfHerHouseCall() {
        // This account owns request #4001 in LabServer's data, with a single test (CBC) and a
        // package (Vitamins Check-up).
        host.login("797654321", "Sara2024").until { it is MainActivity && host.texts().any { t -> t.contains("Sara Omar Haddad") } }
        host.clickText(host.current.getString(R.string.house_call)).until { it is HouseCallListActivity && host.texts().contains("#4001") }
        host.clickText("#4001").until { it is EditHouseCallActivity && host.texts().containsAll(listOf("CBC", "Vitamins Check-up")) }

        // a test removed (after the confirmation), two added from the picker, then sent
        host.rowOf("CBC").findViewById<View>(R.id.deleteView).performClick()
        // `run()` lets the confirmation dialog appear before its confirm button is looked up.
        host.run().dialogButton(R.id.confirmBtn).until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        // Closing the success alert must leave a list without "CBC", which shows the removal was
        // applied.
        host.dialogButton(R.id.buttonClick).until { !host.texts().contains("CBC") }
        // The edit screen uses the id cardSelectTestEdit on its patient rows, which is not the id
        // the new-request screen uses.
        host.rowClick(R.id.recyclerSelectMember, 0, R.id.cardSelectTestEdit).until { it is SelectTestTabsActivity && host.texts().contains("Albumin") }
        host.clickText("Lipid Profile").clickText("TSH").click(R.id.done_button)
            .until { it is EditHouseCallActivity && host.texts().containsAll(listOf("Lipid Profile", "TSH")) }
        // the package removed too: each removal sends the edits queued since the last one sent; Next, with none
        // left, closes the screen
        host.rowOf("Vitamins Check-up").findViewById<View>(R.id.deleteICon).performClick()
        host.run().dialogButton(R.id.confirmBtn).until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        host.dialogButton(R.id.buttonClick).until { !host.texts().contains("Vitamins Check-up") }
        // Next closes the edit screen and returns to the list.
        host.click(R.id.nextBtnClick).until { it is HouseCallListActivity }
        // Index 0 is request #4001, the request that was edited; the edits are checked on its
        // stored copy.
        val request = LabServer.data().getAsJsonArray("hcRequests")[0].asJsonObject
        assertEquals(listOf("Lipid Profile", "TSH"), request.getAsJsonArray("patients")[0].asJsonObject
            .getAsJsonArray("tests").map { it.asJsonObject["TestName"].asString })

        // once the lab confirms it, the unpaid request offers the payment
        request.addProperty("Status", "Confirmed")
        host.click(R.id.ivBack).until { it is MainActivity }
        host.clickText(host.current.getString(R.string.house_call)).until { it is HouseCallListActivity && host.texts().contains("#4001") }
        // The pay-now string holds the placeholder "xxxx"; the test drops the placeholder and
        // looks for the remaining text on screen.
        assertTrue(host.texts().contains(host.current.getString(R.string.pay_now).replace("xxxx", "")))
        host.clickText("#4001").until { it is EditHouseCallActivity && host.texts().contains("TSH") }
        // Once confirmed, the edit screen's Next button is labelled go-to-payment instead of Next.
        assertEquals(host.current.getString(R.string.go_to_payment), host.view<TextView>(R.id.nextBtnClick).text.toString())
        // the payment screen shows the edited request's own tests
        host.click(R.id.nextBtnClick).until { it is PaymentActivity && host.texts().contains(it.getString(R.string.cash_upon_visit)) }
        // Tapping the patient's name on the payment screen shows that patient's tests with their
        // prices.
        host.clickText("Sara Omar Haddad")
        // The screen texts are passed as the failure message, so a failed check shows everything
        // that was on screen.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Lipid Profile", "15.0 JOD", "TSH", "9.0 JOD")))
    }

    @Test
    fun patientAsksForAnInsuranceApproval() {
        // This account already has approval request #6001, and the wait needs it listed.
        host.login("791234567", "Test1234").until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad Khaled Saleh") } }
        host.clickText(host.current.getString(R.string.insurance_approvial)).until { it is PreInsuranceActivity && host.texts().contains("#6001") }
        host.click(R.id.tvNewAdd).until { it is SelectPatientInsuranceActivity && host.texts().contains("Ahmad Khaled Saleh") }
        // The patient is picked and Next opens the new-approval form for that patient.
        host.clickText("Ahmad Khaled Saleh").click(R.id.nextBtnClick).until { it is NewInsuranceApprovalActivity }

        // no company chosen yet: the screen says so
        host.click(R.id.nextBtnClick).shows(R.string.please_select_insuarncecompany)

        // The wait needs a known company name, so the company list has loaded before one is
        // tapped.
        host.rowClick(R.id.recyclerCallHouseData, 0, R.id.insuranceSelection).until { it is InsuranceComapnyActivity && host.texts().contains("MedNet Jordan") }
        host.clickText("MedNet Jordan").until { it is NewInsuranceApprovalActivity && host.texts().contains("MedNet Jordan") }
        // All four upload cards below take this temporary file, holding a few bytes, as the picked
        // image.
        ImagePicker.pickedFile = java.io.File.createTempFile("card", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // The approval form has a back-of-card image as well, so four cards are tapped here where
        // the house-call form had three.
        for (card in listOf(R.id.cardUploadImageInsuranceFront, R.id.cardUploadImageInsuranceBack, R.id.cardUploadImageInsuranceForm, R.id.cardUploadImageInsurancePassport))
            host.rowClick(R.id.recyclerCallHouseData, 0, card).until { it is NewInsuranceApprovalActivity }.run(300)
        // The test moves on only after at least four requests containing "returnpathimage" have
        // been logged, one for each card.
        host.until { LabServer.requests().count { r -> r.contains("returnpathimage") } >= 4 }.run(300)
        host.rowClick(R.id.recyclerCallHouseData, 0, R.id.cardSelectTest).until { it is SelectTestTabsActivity && host.texts().contains("Albumin") }
        // The picker returns to the approval form, and the wait needs the chosen test on it.
        host.clickText("Vitamin D").click(R.id.done_button).until { it is NewInsuranceApprovalActivity && host.texts().contains("Vitamin D") }

        // Sending the approval shows the success alert straight away, with no slot sheet before
        // it.
        host.click(R.id.nextBtnClick).until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        // The new request is listed as #7001, next to the existing #6001.
        host.dialogButton(R.id.buttonClick).until { it is PreInsuranceActivity && host.texts().contains("#7001") }
        assertTrue(host.texts().containsAll(listOf("MedNet Jordan", "Pending")))
        val request = LabServer.data().getAsJsonArray("insuranceRequests").last().asJsonObject
        assertEquals("Vitamin D", request.getAsJsonArray("tests")[0].asJsonObject["TestName"].asString)
        // The stored card image path must end in ".png", as the temporary file's name does.
        assertTrue(request["cardImage"].asString.endsWith(".png"))
    }

    @Test
    fun patientAddsTestsToHisInsuranceRequestAndPaysItOnceApproved() {
        // Request #6001 is stored with HbA1c and a Pending status.
        host.login("791234567", "Test1234").until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad Khaled Saleh") } }
        host.clickText(host.current.getString(R.string.insurance_approvial)).until { it is PreInsuranceActivity && host.texts().contains("#6001") }
        // The wait needs the existing test, the company and the status on screen before any step
        // on this screen.
        host.clickText("#6001").until { it is EditPreInsuranceActivity && host.texts().containsAll(listOf("HbA1c", "Jordan Insurance", "Pending")) }

        // the request's images: the card opens large
        host.click(R.id.itemImg1)
        // Tapping the first image opens it in a dialog, and the dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The dialog is closed so that the later taps reach the screen underneath.
        ShadowDialog.getLatestDialog().dismiss()

        // two tests added from the picker, then sent
        host.click(R.id.cardSelectTest).until { it is SelectTestTabsActivity && host.texts().contains("Albumin") }
        // The two picked tests are added to the one the request already had.
        host.clickText("Ferritin").clickText("Zinc").click(R.id.done_button)
            .until { it is EditPreInsuranceActivity && host.texts().containsAll(listOf("HbA1c", "Ferritin", "Zinc")) }
        // Next sends the edited request, and the success alert is expected at once.
        host.click(R.id.nextBtnClick).until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        // This tap closes the success alert; nothing is awaited after it.
        host.dialogButton(R.id.buttonClick)
        val request = LabServer.data().getAsJsonArray("insuranceRequests")[0].asJsonObject
        // The stored test list keeps the old test first and then the two new ones in the order
        // they were picked.
        assertEquals(listOf("HbA1c", "Ferritin", "Zinc"), request.getAsJsonArray("tests").map { it.asJsonObject["TestName"].asString })

        // once the lab approves it, the unpaid request is paid from its screen
        request.addProperty("ReqStatusUser", "2")
        // Each screen has its own back id (ivBackClick, then ivBack), and the list is left
        // completely so that it loads again when reopened.
        host.click(R.id.ivBackClick).until { it is PreInsuranceActivity }.click(R.id.ivBack).until { it is MainActivity }
        // The status "2" set in the data must now be shown as "Approved".
        host.clickText(host.current.getString(R.string.insurance_approvial)).until { it is PreInsuranceActivity && host.texts().contains("Approved") }
        assertTrue(host.texts().contains(host.current.getString(R.string.pay_now).replace("xxxx", "")))
        // The wait needs a test added earlier in this journey, which shows the edits were kept.
        host.clickText("#6001").until { it is EditPreInsuranceActivity && host.texts().contains("Zinc") }
        host.click(R.id.nextBtnClick).until { it is PaymentActivity && host.texts().contains(it.getString(R.string.cash_upon_visit)) }
        // The payment screen is started with a PaymentTypeModel extra under "objectData", and its
        // paymentFlag is 3 for this approval payment.
        assertEquals(3, (host.current.intent.getSerializableExtra("objectData") as peltevik.patient.jo.data.models.PaymentTypeModel).paymentFlag)
    }

    @Test
    fun savedAddressesAreAddedEditedAndDeleted() {
        host.withGps(31.9600, 35.8700).login("791234567", "Test1234").until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad Khaled Saleh") } }
        // `run(500)` lets the side menu open before its entry is looked up by text.
        host.click(R.id.sideMenuBtn).run(500).clickText(host.current.getString(R.string.menu_my_address))
            .until { it is SavedAddressActivity && host.texts().contains("Home") }

        // a new address at the GPS position; a missing field is named first
        host.click(R.id.tvNewAddAddress).until { it is AddAddressActivity }
        // Building and apartment are left empty, so saving must first name the missing building.
        host.clickText(host.current.getString(R.string.office)).type(R.id.area, "Shmeisani")
            .type(R.id.street, "Queen Noor Street").click(R.id.saveAddress)
        // After the alert is closed the form is still open, so the missing fields can be filled
        // in.
        host.shows(R.string.please_fill_location_building)
        // The save is awaited through the success alert, whose button is tapped on the next line.
        host.type(R.id.buildingNo, "45").type(R.id.apartment, "7").click(R.id.saveAddress)
            .until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        host.dialogButton(R.id.buttonClick).until { it is SavedAddressActivity && host.texts().contains("Office") }
        // The address line joins area, street, apartment and building with " , ", so apartment 7
        // comes before building 45.
        assertTrue(host.texts().contains("Shmeisani , Queen Noor Street , 7 , 45"))
        // Addresses are stored per key "100201". Index 0 is the existing Home address, so the new
        // one is at index 1.
        val added = LabServer.data().getAsJsonObject("hcAddresses").getAsJsonArray("100201")[1].asJsonObject
        // The GPS latitude 31.9600 is stored as the string "31.96".
        assertEquals("31.96", added["Latitude"].asString)

        // edit it: the street changes, the position stays
        host.clickText("Office").until { it is EditAddressActivity }
        // The edit form opens with the saved street already filled in.
        assertEquals("Queen Noor Street", host.view<TextView>(R.id.street).text.toString())
        host.type(R.id.street, "Abdul Hamid Sharaf Street").click(R.id.saveAddress)
            .until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        host.dialogButton(R.id.buttonClick)
            .until { it is SavedAddressActivity && host.texts().contains("Shmeisani , Abdul Hamid Sharaf Street , 7 , 45") }

        // delete the first one, after the confirmation
        host.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyeclerViewAddress)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteAddress).performClick()
        // `run()` lets the confirmation dialog appear before its confirm button is tapped.
        host.run().dialogButton(R.id.confirmBtn).until { host.dialogTexts().contains(it.getString(R.string.sucess_genral)) }
        // After deleting row 0, Home must be gone while Office stays.
        host.dialogButton(R.id.buttonClick).until { it is SavedAddressActivity && !host.texts().contains("Home") }
        assertTrue(host.texts().contains("Office"))
    }
}

/** The device's location: permission granted, GPS on, this last fix (what the GPS stand-in of the device gives). */
fun Host.withGps(latitude: Double, longitude: Double): Host {
    // Robolectric's shadows of the Application and its LocationManager are changed directly, so
    // the fix is in place before any screen asks for it.
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    // Both fine and coarse location are granted, so a check on either permission passes.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // The provider is enabled as well, because a last known fix alone does not make GPS count as
    // on.
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        // The fix is stamped with the current time.
        time = System.currentTimeMillis()
    })
    // The Host is returned so that the call can be chained into the login.
    return this
}

/**
 * Taps the corporate-account entry, fills in the fixed doctor credentials and waits until home
 * shows the doctor's name. It does not change the location setup.
 */
fun Host.doctorLogin(): Host {
    click(R.id.corborateAccount).until { it is peltevik.patient.jo.ui.Activities.DrAccountLoginn }
        .type(R.id.drEmailAddress, "doctor@lab.example").type(R.id.etPassword, "Doctor123").click(R.id.btnLogin)
    // The wait needs the doctor's name on the home screen, not just MainActivity, so the profile
    // has loaded before the caller goes on.
    return until { it is MainActivity && texts().any { t -> t.contains("Rami Nabil Odeh") } }
}

/** Taps a view of one row of a list, scrolling the list to the row first. */
fun Host.rowClick(list: Int, position: Int, id: Int): Host {
    // The row is scrolled into view first, because `findViewHolderForAdapterPosition` gives null
    // for a row that is not laid out, and the `!!` below would then throw.
    view<androidx.recyclerview.widget.RecyclerView>(list).scrollToPosition(position)
    // `run()` lets the layout pass after the scroll take place before the holder is looked up.
    run()
    // The list is looked up again by id after the run, which gets the list of whichever screen is
    // now on top.
    val row = view<androidx.recyclerview.widget.RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    row.findViewById<View>(id).performClick()
    return run()
}

/** The list row (the view right under a list) showing [text]. */
fun Host.rowOf(text: String): View {
    // The search needs the text to equal [text] exactly and the view to be shown. If nothing
    // matches, the error message lists every text on screen.
    var row: View = checkNotNull(findView(current.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }) { "no \"$text\" in ${texts()}" }
    // The loop climbs the parents until it reaches the view whose parent is a RecyclerView, which
    // is the row itself. If no RecyclerView is found above the text, the cast fails at the root.
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    return row
}

/** Ticks the check box of the list row showing [text], as a finger does (pressed while it toggles). */
fun Host.pressCheckbox(text: String): Host {
    // Unlike `rowOf`, this search does not need the view to be shown, and a missing text fails
    // with a NullPointerException from `!!`.
    var row: View = findView(current.window.decorView) { it is TextView && it.text.toString() == text }!!
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    val box = row.findViewById<android.widget.CheckBox>(R.id.checkbox)
    // The box is marked pressed during the click, so a listener that reacts only to a press made
    // by the user still sees one. The pressed state is cleared afterwards.
    box.isPressed = true
    box.performClick()
    box.isPressed = false
    return run()
}

/** The message of the alert on screen is this one; the alert is closed. */
fun Host.shows(message: Int): Host {
    // The second text of the dialog is compared with the message; `getOrNull` makes a short dialog
    // fail as a mismatch, not with an index error.
    assertEquals(current.getString(message), dialogTexts().getOrNull(1))
    // The alert is then closed through its button, and that step's Host is returned.
    return dialogButton(R.id.buttonClick)
}

/** Turns the wheel [id] of the sheet on top to [row], as a finger's fling that stops there does. */
fun Host.turnWheel(id: Int, row: Int): Host {
    // The wheel is taken from the last showing dialog that contains [id], so an older dialog still
    // in the list is skipped.
    val wheel = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById<android.widget.NumberPicker>(id)
    // NumberPicker's public setValue does not call the value-change listener. The internal
    // `setValueInternal(value, true)` does, so the screen reacts to the change as it would to a
    // fling.
    org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(wheel, "setValueInternal",
        org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, row),
        org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    return run()
}

/** Taps a button of the dialog or bottom sheet on top. */
fun Host.dialogButton(id: Int): Host {
    // The last showing dialog that has [id] is used, because older dialogs stay in ShadowDialog's
    // list after they are closed.
    val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    dialog.findViewById<View>(id).performClick()
    return run()
}
