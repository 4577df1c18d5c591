/*
 * Drives the whole app on screen through Host, starting each job from the screen reached after the
 * splash: the login screen with its server list, a patient login and logout, a wrong password,
 * guest entry and a doctor login. Each job acts, waits with until on a condition over the current
 * activity and its texts, then asserts.
 */
package peltevik.patient.jo

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltevik.patient.jo.ui.Activities.DrAccountLoginn
import peltevik.patient.jo.ui.Activities.LoginActivity
import peltevik.patient.jo.ui.Activities.MainActivity

/** The first jobs, from the launcher activity against the lab stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * Built once per test, since JUnit makes a new instance for each test method; 3_500 ms leaves
     * half a second past the three-second splash.
     */
    private val host = Host().launch().run(3_500)

    @Test
    fun appStartsOnTheLoginScreenWithTheServerList() {
        assertEquals(LoginActivity::class.java, host.current.javaClass)
        assertTrue(host.texts().toString(), host.texts().contains("Jordan"))
    }

    @Test
    fun patientLogsInSeesHisNameAndResultsThenLogsOut() {
        host.login("791234567", "Test1234")
            .until { it is MainActivity && host.texts().any { t -> t.contains("Ahmad Khaled Saleh") } }
        assertTrue(host.texts().contains("5 Visits"))
        // run(500) lets the side menu open before the logout item is looked up by its string
        // resource, so the text matches in the app language.
        host.click(R.id.sideMenuBtn).run(500).clickText(host.current.getString(R.string.menu_logout))
            .until { it is LoginActivity }
    }

    @Test
    fun wrongPasswordShowsTheStoredErrorText() {
        host.login("791234567", "Wrong1234").until { host.dialogTexts().isNotEmpty() }
        assertTrue(host.dialogTexts().contains("The mobile number or password is incorrect."))
        assertEquals(LoginActivity::class.java, host.current.javaClass)
    }

    @Test
    fun guestReachesHome() {
        host.click(R.id.guestBtn).until { it is MainActivity && it.findViewById<TextView>(R.id.patientName) != null }
        // nobody is logged in: the greeting stays as inflated, with no name
        assertEquals(host.current.getString(R.string.hi), host.view<TextView>(R.id.patientName).text.toString())
    }

    @Test
    fun doctorLogsInByEmail() {
        host.click(R.id.corborateAccount).until { it is DrAccountLoginn }
            .type(R.id.drEmailAddress, "doctor@lab.example").type(R.id.etPassword, "Doctor123").click(R.id.btnLogin)
            .until { it is MainActivity && host.texts().any { t -> t.contains("Rami Nabil Odeh") } }
    }
}
