/*
 * Drives the account jobs from the app's launch: an existing patient creating an app account, a
 * new patient registering through passport scanning, patient and doctor password resets, the
 * language switch, the forced update, remember me and fingerprint login. Each test gets a new
 * Host, launched and run for 3,500 ms of clock, and moves from screen to screen by waiting on the
 * current activity or on texts. Codes sent by SMS, by the resend route or by e-mail are read back
 * from PhoneAuthProvider and AccountRoutes, and the records the app writes are read from
 * LabServer.
 */
package peltevik.patient.jo

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import peltevik.stub.AccountRoutes
import peltevik.stub.LabServer
import peltevik.patient.jo.ui.Activities.CreateAccountActivity
import peltevik.patient.jo.ui.Activities.CreateDrPasswordActivity
import peltevik.patient.jo.ui.Activities.DrAccountLoginn
import peltevik.patient.jo.ui.Activities.DrOtpActivity
import peltevik.patient.jo.ui.Activities.ForgetDrPasswordActivity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.hardware.biometrics.BiometricManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.util.Locale
import peltevik.patient.jo.ui.Activities.AddManuallyPersonalInfoActivity
import peltevik.patient.jo.ui.Activities.NewUserCreatePasswordActivity
import peltevik.patient.jo.reader.HMSCaptureActivity
import peltevik.patient.jo.ui.Activities.PersonalInformationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.PhoneAuthProvider
import peltevik.patient.jo.ui.Activities.CreatePasswordActivity
import peltevik.patient.jo.ui.Activities.LoginActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.VerfiyOtpActivity
import peltevik.patient.jo.ui.Activities.VerifyIdentityActivity

/** The account jobs, from the launcher activity against the lab stand-in (and its Firebase / Infobip stand-ins). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * A new test instance means a new launch for each test, with 3,500 ms of clock run before the
     * first step.
     */
    private val host = Host().launch().run(3_500)

    @After
    fun closeDialogs() = ShadowDialog.getShownDialogs().forEach { it.dismiss() }

    @Test
    fun existingPatientCreatesHisAppAccount() {
        // Zainab (300401, Iraq) is a patient of the lab without an app account
        host.pickServer(2).click(R.id.btnCreateAccount).type(R.id.etMobilNumber, "7901234567").click(R.id.btnVerify)
            .until { it is VerfiyOtpActivity }
        // With server 2 (Iraq in pickServer's order), the code went to "+964" plus the mobile, as
        // lastCodeFor is asked below. A wrong code "000000" first brings up the correctCode
        // message.
        host.type(R.id.pinView, "000000").until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains(host.current.getString(R.string.correctCode)))
        host.closeDialogs()
        // The code PhoneAuthProvider recorded for that number opens the identity check.
        host.type(R.id.pinView, PhoneAuthProvider.lastCodeFor("+9647901234567")!!).until { it is VerifyIdentityActivity }

        // the hint sheet tells where the transaction number is, and its button closes it
        host.click(R.id.lastTransInfo).run(300)
        assertTrue(host.dialogTexts().contains("Last transaction number"))
        // The sheet's back button closes it, leaving no dialog texts.
        host.dialogButton(R.id.btnBack)
        assertTrue(host.dialogTexts().isEmpty())
        // pickDate takes its month counting from 1. The transaction number, patient id and birth
        // date together let the lab match this patient.
        host.type(R.id.etLastTransaction, "2412030005").type(R.id.etPatientId, "300401")
            .click(R.id.ivDateBirth).pickDate(2000, 6, 15).click(R.id.btnVerify)
            .until { it is CreatePasswordActivity }

        // "zainab" has only lower-case letters, so the lower-case rule turns green, the upper-case
        // rule turns red and save stays disabled.
        host.type(R.id.etPassword, "zainab")
        assertEquals(R.drawable.green_tick, host.rule(R.id.ivOneLower))
        assertEquals(R.drawable.red_error, host.rule(R.id.ivOneUpper))
        assertFalse(host.view<MaterialButton>(R.id.btnSave).isEnabled)
        // A password with a digit, both cases, a special sign and more than eight characters turns
        // all five rule icons green.
        host.type(R.id.etPassword, "Zainab@2025")
        listOf(R.id.ivOneNumber, R.id.ivOneLower, R.id.ivOneUpper, R.id.ivOneSpecial, R.id.ivEightChar)
            .forEach { assertEquals(R.drawable.green_tick, host.rule(it)) }
        host.click(R.id.btnSave).until { it is LoginActivity }

        // Logging in with the new password must reach the main screen showing the patient's name
        // from the lab.
        host.login("7901234567", "Zainab@2025")
            .until { it is MainActivity && host.texts().any { t -> t.contains("Zainab Ali Hassan") } }
    }

    @Test
    fun newPatientRegistersAndLogsIn() {
        // On the default server the number gets the "+962" prefix, which is the key used to read
        // back the code.
        host.click(R.id.btnCreateAccount).type(R.id.etMobilNumber, "795551234").click(R.id.btnVerify)
            .until { it is VerfiyOtpActivity }
        host.type(R.id.pinView, PhoneAuthProvider.lastCodeFor("+962795551234")!!).until { it is PersonalInformationActivity }

        // once the nationality list has arrived
        host.until { (it as PersonalInformationActivity).countries.isNotEmpty() }
        // the phone turned while the list is open: the list closes (its copy re-created by Android holds no
        // countries), and the nationality is picked again
        host.click(R.id.tvNationality).rotate()
        assertNull((host.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("CountryDialog"))
        host.until { (it as PersonalInformationActivity).countries.isNotEmpty() }
        // clickPopupText finds the "Egypt" item in the list's window and taps it as a user would.
        host.click(R.id.tvNationality).clickPopupText("Egypt")
        assertEquals("Egypt", host.view<TextView>(R.id.tvNationality).text.toString())
        // no Play services here: Scan opens the other scanner, which answers on its take-photo button with what it
        // read from the passport's machine-readable zone (the stand-in reads it from its intent)
        shadowOf(host.current.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Camera and storage permissions are granted before Scan so the capture activity can open.
        host.click(R.id.btnScan).until { it is HMSCaptureActivity }
        // The extras are put on the capture activity's intent before takePhoto, which reads them
        // as the scan result.
        host.current.intent.putExtra("name", "PHADDAD SYR RAMI FADI NOUR").putExtra("birthdate", "1988-7-19")
            .putExtra("gender", "male").putExtra("doc", "N7654321")
        host.click(R.id.takePhoto).until { it is AddManuallyPersonalInfoActivity }
        // The scanned name is split into the four name fields, and the date, document number and
        // gender are copied as they came.
        assertEquals(listOf("RAMI", "FADI", "NOUR", "HADDAD", "1988-7-19", "N7654321", "male"),
            listOf(R.id.firstName, R.id.secoundName, R.id.thirdName, R.id.lastName, R.id.dob, R.id.doc, R.id.gender)
                .map { host.view<TextView>(it).text.toString() })
        // a keyboard leaves a space after the first name, which the account's name does not keep
        host.type(R.id.firstName, "RAMI ")
        // the gender is cleared, then chosen from the menu
        host.type(R.id.gender, "").click(R.id.btnScan)
        // With the gender empty, the continue button (btnScan on this screen) refuses and sets the
        // gender__ error on the gender input.
        assertEquals(host.current.getString(R.string.gender__), host.view<TextInputLayout>(R.id.genderINP).error)
        host.click(R.id.gender).clickPopupText(host.current.getString(R.string.male)).click(R.id.btnScan)
            .until { it is NewUserCreatePasswordActivity }
            .type(R.id.etPassword, "Rami#1988").click(R.id.btnSave).until { host.dialogTexts().isNotEmpty() }
        // The success sheet must be closed through its own button, which then leads to the login
        // screen.
        assertTrue(host.dialogTexts().contains(host.current.getString(R.string.sucess_genral)))
        host.closeDialogs().until { it is LoginActivity }

        // The lab now holds the patient under the mobile without a prefix. The stored name is
        // title-cased from the upper-case fields, without the first name's trailing space, and the
        // gender is stored as "Male".
        val rami = LabServer.patient("795551234")!!
        assertEquals("Rami Fadi Nour Haddad", rami["Patientname"].asString)
        assertEquals("1988-7-19", rami["DateOfBirth"].asString)
        assertEquals("Male", rami["Gender"].asString)
        assertEquals("818", rami["NationalityID"].asString)
        assertEquals("N7654321", rami["DocumentID"].asString)
        // The new account logs in at once, and its main screen shows the title-cased name.
        host.login("795551234", "Rami#1988")
            .until { it is MainActivity && host.texts().any { t -> t.contains("Rami Fadi Nour Haddad") } }
        // the new patient may join the loyalty points: the loyalty server offers him its terms
        host.openBioPoints().until { it is peltevik.patient.jo.ui.Activities.LoyatliTermsAndConditionsActivity }
    }

    @Test
    fun forgottenPasswordIsResetByAnInfobipCodeAndTheOldOneNoLongerLogsIn() {
        // Forget password carries the typed mobile to the create-account screen, which shows the
        // forget-password title.
        host.type(R.id.etMobilNumber, "791234567").click(R.id.tvForgetPassword).until { it is CreateAccountActivity }
        assertTrue(host.texts().contains(host.current.getString(R.string.forget_password_)))
        host.click(R.id.btnVerify).until { it is VerfiyOtpActivity }
        // no SMS from the first service: after the countdown the user asks for the code again (Infobip)
        host.run(31_000).click(R.id.resendId).until { AccountRoutes.lastPinFor("962791234567") != null }
        host.type(R.id.pinView, "000000").until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains(host.current.getString(R.string.correctCode)))
        // The pin from AccountRoutes opens the new-password screen.
        host.closeDialogs().type(R.id.pinView, AccountRoutes.lastPinFor("962791234567")!!)
            .until { it is CreatePasswordActivity }
            .type(R.id.etPassword, "Ahmad@2026").click(R.id.btnSave).until { it is LoginActivity }

        // The old password "Test1234" now fails with the server's message, while the new one logs
        // in.
        host.login("791234567", "Test1234").until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains("The mobile number or password is incorrect."))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        host.login("791234567", "Ahmad@2026")
            .until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad Khaled Saleh") } }
    }

    @Test
    fun doctorResetsHisPasswordByEmailAndLogsInWithIt() {
        // The doctor's flow uses an e-mail address: forget password and verify send a code to it,
        // and the OTP screen shows the address.
        host.click(R.id.corborateAccount).until { it is DrAccountLoginn }
            .type(R.id.drEmailAddress, "doctor@lab.example").click(R.id.tvForgetPassword)
            .until { it is ForgetDrPasswordActivity }.click(R.id.btnVerify).until { it is DrOtpActivity }
        assertTrue(host.texts().contains("doctor@lab.example"))
        host.type(R.id.pinView, "000000").until { host.dialogTexts().isNotEmpty() }
        // A wrong code shows otp_not_vailed. The code mailed to the address, read from
        // AccountRoutes, opens the doctor's new-password screen.
        assertTrue(host.dialogTexts().contains(host.current.getString(R.string.otp_not_vailed)))
        host.closeDialogs().type(R.id.pinView, AccountRoutes.lastMailedOtp("doctor@lab.example")!!)
            .until { it is CreateDrPasswordActivity }
            .type(R.id.etPassword, "Doctor@456").click(R.id.btnSave).until { it is LoginActivity }

        // The new password logs the doctor in, reaching the main screen with the doctor's name.
        host.click(R.id.corborateAccount).until { it is DrAccountLoginn }
            .type(R.id.drEmailAddress, "doctor@lab.example").type(R.id.etPassword, "Doctor@456").click(R.id.btnLogin)
            .until { it is MainActivity && host.texts().any { t -> t.contains("Rami Nabil Odeh") } }
    }

    @Test
    fun languageSwitchRestartsTheAppInArabicAndBack() {
        // The switch restarts the app, so 3,500 ms of clock is run again before waiting for the
        // login screen. The default locale and the layout direction follow the chosen language.
        host.click(R.id.tvArabic).run(3_500).until { it is LoginActivity }
        assertEquals("ar", Locale.getDefault().language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, host.current.window.decorView.layoutDirection)
        assertTrue(host.texts().contains("تسجيل الدخول"))
        // the server's texts come in Arabic (its error list)
        host.login("791234567", "Wrong1234").until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains("رقم الهاتف أو كلمة المرور غير صحيحة."))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        host.login("791234567", "Test1234").until { it is MainActivity && host.texts().contains("نتائج فحوصاتي") }
        // The app sends the language to the lab after login, so the test waits for the record's
        // CommunicationLanguage to read "1" here and "0" after the English switch below.
        host.until { LabServer.patient("791234567")!!["CommunicationLanguage"].asString == "1" }

        // English is chosen from the side menu, which is opened and given 500 ms first; the switch
        // lands on the main screen again.
        host.click(R.id.sideMenuBtn).run(500).click(R.id.tvEnglish)
            .until { it is MainActivity && host.texts().contains("My Test Results") }
        assertEquals("en", Locale.getDefault().language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, host.current.window.decorView.layoutDirection)
        host.until { LabServer.patient("791234567")!!["CommunicationLanguage"].asString == "0" }
    }

    @Test
    fun forceUpdateShowsOnlyWhenTheServersVersionIsNewer() {
        // The update string is read once, so both launches compare against the same text.
        val update = host.current.getString(R.string.update_required)
        val forceUpdate = LabServer.data().getAsJsonObject("forceUpdate")
        // the app counts itself version 9 here (as it tells the loyalty API: app_version 9)
        forceUpdate.addProperty("Android", 9)
        // A server version of 9 is not newer than the app's 9, so no update dialog shows after
        // launch plus a further second, and login works.
        host.launch().run(3_500).until { it is LoginActivity }.run(1_000)
        assertFalse(host.dialogTexts().contains(update))
        host.login("791234567", "Test1234").until { it is MainActivity }

        // 10 is newer, so the relaunch shows the update dialog on the login screen.
        forceUpdate.addProperty("Android", 10)
        host.launch().run(3_500).until { it is LoginActivity && host.dialogTexts().contains(update) }
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        // A back press on the newest shown dialog must leave it showing.
        dialog.onBackPressed()
        assertTrue("the update dialog cannot be put away", dialog.isShowing)
    }

    @Test
    fun rememberMeRefillsThePatientsAndTheDoctorsCredentialsOnTheNextStart() {
        // Remember me is ticked before login; finishAffinity then closes the app's task.
        host.click(R.id.rembmerMe).login("791234567", "Test1234")
            .until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad Khaled Saleh") } }
        host.current.finishAffinity()

        // A second Host starts a new launch, whose login screen must come back filled in and with
        // the box ticked.
        val second = Host().launch().run(3_500).until { it is LoginActivity }
        assertEquals("791234567", second.view<EditText>(R.id.etMobilNumber).text.toString())
        assertEquals("Test1234", second.view<EditText>(R.id.etPassword).text.toString())
        assertTrue(second.view<CheckBox>(R.id.rembmerMe).isChecked)
        // The doctor's remember box is ticked on the doctors' login, and logging in as the doctor
        // changes where the next launch goes.
        second.click(R.id.corborateAccount).until { it is DrAccountLoginn }.click(R.id.rembmerMeDR)
            .type(R.id.drEmailAddress, "doctor@lab.example").type(R.id.etPassword, "Doctor123").click(R.id.btnLogin)
            .until { it is MainActivity && second.texts().any { t -> t.contains("Rami Nabil Odeh") } }
        second.current.finishAffinity()

        // a remembered doctor goes straight to the doctors' login, filled in
        val third = Host().launch().run(3_500).until { it is DrAccountLoginn }
        assertEquals("doctor@lab.example", third.view<EditText>(R.id.drEmailAddress).text.toString())
        assertEquals("Doctor123", third.view<EditText>(R.id.etPassword).text.toString())
        // The stored password logs the doctor in without any typing.
        third.click(R.id.btnLogin).until { it is MainActivity && third.texts().any { t -> t.contains("Rami Nabil Odeh") } }
    }

    @Test
    fun fingerprintLogsInWithTheCredentialsStoredWithTheNewPassword() {
        val app = host.current.application
        // the phone has a fingerprint sensor with a finger enrolled
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // The reset sets the new password with the switcher on. The wait ends only once the login
        // screen has raised a biometric prompt.
        host.type(R.id.etMobilNumber, "797654321").click(R.id.tvForgetPassword).until { it is CreateAccountActivity }
            .click(R.id.btnVerify).until { it is VerfiyOtpActivity }
            .type(R.id.pinView, PhoneAuthProvider.lastCodeFor("+962797654321")!!).until { it is CreatePasswordActivity }
            .type(R.id.etPassword, "Sara@2026").click(R.id.switcher).click(R.id.btnSave)
            .until { it is LoginActivity && ShadowBiometricPrompt.getCurrentPrompt() != null }
        // the login screen asks for the finger at once; the sensor accepts it
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // A successful fingerprint logs in with the stored credentials, reaching the main screen
        // with the patient's name.
        host.until { it is MainActivity && host.texts().any { t -> t.contains("Sara Omar Haddad") } }
    }
}

/** Picks the lab's server country on the login screen (0 Jordan, 1 Saudi Arabia, 2 Iraq). */
fun Host.pickServer(position: Int): Host {
    // Waits for the spinner's adapter, since setSelection needs the list in place.
    until { view<Spinner>(R.id.spinnerCountries).adapter != null }
    view<Spinner>(R.id.spinnerCountries).setSelection(position)
    // 500 ms of clock lets the selection's effects run.
    return run(500)
}

/** Picks a date in the date dialog on screen and taps its OK button. */
fun Host.pickDate(year: Int, month: Int, day: Int): Host {
    // The newest showing dialog must be a DatePickerDialog, or the cast throws.
    val dialog = ShadowDialog.getShownDialogs().last { it.isShowing } as DatePickerDialog
    // DatePicker months start at 0, so a month of 6 passed here becomes 5, which is June.
    dialog.updateDate(year, month - 1, day)
    // Tapping the positive button runs the dialog's own date handler, as a user's OK would.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    return run()
}

/** Taps the button of the message sheets on screen. */
fun Host.closeDialogs(): Host {
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
        // Sheets with a buttonClick view are closed through it so their handler runs, as after a
        // successful registration, where it leads to login. Other dialogs are only dismissed.
        it.findViewById<android.view.View>(R.id.buttonClick)?.performClick() ?: it.dismiss()
    }
    return run()
}

/** The drawable a password rule's indicator shows. */
fun Host.rule(id: Int): Int = shadowOf(view<ImageView>(id).drawable).createdFromResId

/** Taps the item showing [text] in the top window showing it (a pop-up menu, a dialog's list), as a user would. */
fun Host.clickPopupText(text: String): Host {
    // WindowManagerGlobal and its mViews field are not public API. Reading them by reflection
    // gives every window's root view, including pop-ups and dialogs outside the activity's own
    // view tree.
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<android.view.View>
    // Searches one window depth first. An AdapterView child that holds the text is tapped as a
    // list item, and a TextView with exactly the text is tapped through its nearest clickable
    // ancestor.
    fun find(v: android.view.View): Boolean {
        if (v is android.widget.AdapterView<*> && v.isShown) {
            for (i in 0 until v.childCount) {
                if (texts(v.getChildAt(i)).contains(text)) {
                    // Child indexes count from the first visible row, so with a first visible
                    // position of 10, the child at index 2 is item 12.
                    val pos = v.firstVisiblePosition + i
                    v.performItemClick(v.getChildAt(i), pos, v.getItemIdAtPosition(pos)); return true
                }
            }
        }
        if (v is TextView && v.isShown && v.text?.toString() == text) {
            var target = v as android.view.View
            // Climbs to the first clickable parent, such as a row whose label itself is not
            // clickable.
            while (!target.isClickable && target.parent is android.view.View) target = target.parent as android.view.View
            target.performClick(); return true
        }
        return v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) }
    }
    // Windows are searched from the last added to the first, so the top window wins. With no
    // match, check throws IllegalStateException naming the text.
    check(roots.reversed().any { find(it) }) { "no pop-up item \"$text\"" }
    return run()
}
