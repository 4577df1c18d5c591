/*
 * Runs the information screens end to end: news with paging and search, health awareness, lab
 * services, the test guide, check-up packages, featured tests, branches, contact channels,
 * complaints, terms and what happens without a network. Each test starts from a freshly launched
 * Host, reaches home with `home` and then goes on through the side menu (`menu`), a home row
 * (`inHomeRow`) or a tile inside a home row (`homeTile`). Links to other apps are caught with
 * `tapForIntent`, which takes the activity start that Robolectric recorded. `requests` counts
 * successful LabServer calls by their log line, and `allViews` flattens the view tree to find
 * unnamed lists.
 */
package peltevik.patient.jo

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import peltevik.patient.jo.ui.Activities.BranchesActivity
import peltevik.patient.jo.ui.Activities.CheckUpsActivity
import peltevik.patient.jo.ui.Activities.CheckUpsDetailsActivity
import peltevik.patient.jo.ui.Activities.ComingSoonAcitivity
import peltevik.patient.jo.ui.Activities.ComplainsSuggestionsActivity
import peltevik.patient.jo.ui.Activities.ContactUsActivity
import peltevik.patient.jo.ui.Activities.FeatureTestDetailsActivity
import peltevik.patient.jo.ui.Activities.FeatureTestViewAllActivity
import peltevik.patient.jo.ui.Activities.HealthAwarenessActivity
import peltevik.patient.jo.ui.Activities.LabServiceActviity
import peltevik.patient.jo.ui.Activities.LabServiceDetailsActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.NewsDetailsActivity
import peltevik.patient.jo.ui.Activities.NewsEventsViewAllActivity
import peltevik.patient.jo.ui.Activities.TabTermsAndConditionsActivity
import peltevik.patient.jo.ui.Activities.TestGuideActivity
import peltevik.patient.jo.ui.Activities.TestGuideDetailsActivity
import peltevik.patient.jo.ui.Activities.WebViewActivity
import peltevik.stub.LabServer

/** The information jobs, from the launcher activity through the real screens against the lab stand-in. */
@RunWith(RobolectricTestRunner::class)
class InformationJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A new test class instance is made for each test method, so this launch happens before every
     * test.
     */
    private val host = Host().launch().run(3_500)

    /**
     * Strings are read from the Application, so they do not depend on which activity is on top.
     */
    private fun str(id: Int) = app.getString(id)

    /** Home as a guest (or as Ahmad), once its list is on screen. */
    private fun home(login: Boolean = false): Host =
        (if (login) host.login("791234567", "Test1234") else host.click(R.id.guestBtn))
            .until { it is MainActivity && it.findViewById<View>(R.id.full_container).isShown }

    /** Opens the side menu and taps the entry [title]. */
    private fun Host.menu(title: Int): Host = click(R.id.sideMenuBtn).run(500).clickText(str(title))

    /** Scrolls the home list to the row titled [title] and taps the view [id] in it. */
    private fun Host.inHomeRow(title: Int, id: Int, tap: (View) -> Unit = { it.performClick() }): Host {
        // The home list is looked up once, so the scrolls below all act on this same RecyclerView.
        val list = view<RecyclerView>(R.id.mainRecyclerView)
        // At most 20 passes are made. Each pass checks the rows laid out now and then scrolls 200
        // pixels down, so the search covers about 4000 pixels before it gives up.
        repeat(20) {
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                // The row is matched by the text of its categoryName against the string resource
                // [title]; rows without that view are passed over.
                if (row.findViewById<TextView>(R.id.categoryName)?.text?.toString() == str(title)) {
                    // The view [id] inside the matching row is given to [tap], and the Host is
                    // returned after a run.
                    tap(row.findViewById(id)); return run()
                }
            }
            list.scrollBy(0, 200); run()
        }
        // The failure names the row's title, which makes a missing section easy to see.
        error("no row ${str(title)}")
    }

    /** Brings the home's know-more (or e-services) entry [label] into view and taps it. */
    private fun Host.homeTile(row: Int, label: Int, position: Int): Host =
        inHomeRow(row, R.id.categoiesReyclerView) { (it as RecyclerView).scrollToPosition(minOf(position, it.adapter!!.itemCount - 1)) }.clickText(str(label))

    /** The app's next request to another app (dial, browser, maps ...), taken before the host would start it. */
    private fun tapForIntent(view: View): Intent {
        // The click does not open another app under Robolectric. The started intent is recorded,
        // and the next line takes it, which also removes it from the queue.
        view.performClick()
        // If the tap started no activity, the test fails with "no intent".
        return checkNotNull(shadowOf(app).nextStartedActivity) { "no intent" }
    }

    /**
     * The path is lowercased and must match the whole log line. For example, ("GET",
     * "public/index.php/api/pageContent") counts lines equal to "GET
     * /public/index.php/api/pagecontent -> 200".
     */
    private fun requests(method: String, path: String) = LabServer.requests().count { it == "$method /${path.lowercase()} -> 200" }

    /**
     * Walks depth first: each view comes before its children, and a non-group view gives just
     * itself.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun newsFromHomeThenPagedListWithLoadMoreAndSearch() {
        // A guest opens a news item straight from home.
        home().clickText("Free diabetes screening day").until { it is NewsDetailsActivity }
        assertTrue(host.texts().any { it.startsWith("Free HbA1c screening on World Diabetes Day") })
        // The news body is a Spanned, so its images can be read as ImageSpans.
        val details = host.view<TextView>(R.id.newsDetails).text as Spanned
        val images = details.getSpans(0, details.length, ImageSpan::class.java).map { it.source }
        // The image source must be a full URL under LabServer's base URL.
        assertEquals(listOf(LabServer.baseUrl() + "/images/news/diabetes_day.png"), images)
        // Finishing the details screen returns to home, where the news row is found next.
        host.current.finish()

        host.run().inHomeRow(R.string.news_events, R.id.viewAll).until { it is NewsEventsViewAllActivity }
        val list = host.view<RecyclerView>(R.id.testGuideReyclerView)
        // The first page holds 15 items.
        host.until { list.adapter!!.itemCount == 15 }
        // a small scroll at the top loads nothing; scrolling near the end loads the next page (offset 15) after
        // the screen's 3-second pause
        list.scrollBy(0, 20)
        // The comment above names a 3-second pause on that screen, which this run covers.
        host.run(3_500)
        // The small scroll at the top must not have added any item.
        assertEquals(15, list.adapter!!.itemCount)
        // without a network the next page does not come: its loading row goes, and a later scroll asks for it again
        host.network(false)
        // Five scrolls of 400 pixels reach the end of the list, where the next page is asked for.
        repeat(5) { list.scrollBy(0, 400); host.run() }
        // Without a network the count falls back to 15 once the loading row is removed.
        host.run(3_500).until { list.adapter!!.itemCount == 15 }
        host.network(true)
        // Scrolling up once and then down again asks for the page again, now with the network back
        // on.
        list.scrollBy(0, -400); host.run()
        repeat(5) { list.scrollBy(0, 400); host.run() }
        // The second page adds 4 items, so the list holds 15 + 4 = 19.
        host.run(3_500).until { list.adapter!!.itemCount == 19 }
        // the search covers the loaded pages: the last item came with the second page
        host.click(R.id.searchIcon).type(R.id.etSearch, "zarqa")
        // The search filters the 19 loaded items down to the one whose text matches.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(host.texts().contains("New Zarqa branch"))
    }

    @Test
    fun healthAwarenessOpensThePdfAndRecordsTheView() {
        // `homeTile` scrolls the tile list to index 5, clamped to its last item, and then taps the
        // tile's text.
        home().homeTile(R.string.know_more, R.string.health_awarnce, 5).until { it is HealthAwarenessActivity && host.texts().contains("Healthy heart") }
        // The PDF has 3 pages, and the wait needs them all loaded.
        host.clickText("Diabetes and you").until { it is WebViewActivity && host.view<PDFView>(R.id.pdfViewlab).pageCount == 3 }
        assertTrue(host.texts().contains("Diabetes and you"))
        val views = LabServer.data().getAsJsonArray("behaviorAnalysis")
        // Opening the PDF records one view in behaviorAnalysis; the wait allows for the record to
        // arrive a little later.
        host.until { views.size() == 1 }
        assertEquals("Diabetes and you", views[0].asJsonObject["HealthAwarenessPdf"].asString)
    }

    @Test
    fun labServicesListThenDetails() {
        home().homeTile(R.string.know_more, R.string.lab_services, 2).until { it is LabServiceActviity && host.texts().contains("Genetic testing") }
        assertTrue(host.texts().containsAll(listOf("Home sample collection", "Corporate services")))
        host.clickText("Genetic testing").until { it is LabServiceDetailsActivity && host.texts().contains("Genetic testing") }
        // The description is matched by its start, since the full text is longer.
        assertTrue(host.texts().any { it.startsWith("Genetic tests with counselling before and after the test.") })
    }

    @Test
    fun testGuideIndexSearchDetailsAndNormalRangesByGenderAndAge() {
        // The guide's list starts at "A", which the wait checks with Albumin.
        home().homeTile(R.string.know_more, R.string.tests_guide, 1).until { it is TestGuideActivity && host.texts().contains("Albumin") }
        val list = host.view<RecyclerView>(R.id.testGuideReyclerView)
        // the A-Z index strip: its last letter (Z) jumps to Zinc
        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
            list.width - 4f, list.height - 4f, 0)
        // The touch lands 4 pixels inside the list's bottom-right corner, where the last letter of
        // the index strip sits.
        list.dispatchTouchEvent(down)
        host.run()
        assertTrue(host.texts().contains("Zinc"))
        // The jump moves the list, so the first item is no longer on screen.
        assertFalse(host.texts().contains("Albumin"))

        host.click(R.id.searchIcon).type(R.id.etSearch, "vit")
        // Typing "vit" filters the list to 2 tests.
        assertEquals(2, list.adapter!!.itemCount)
        host.clickText("Vitamin D").until { it is TestGuideDetailsActivity && host.texts().contains("Vitamin D") }
        // The details screen shows the price, the interpretation note and the preparation note
        // together.
        assertTrue(host.texts().containsAll(listOf("20 JOD", "Vitamin D below 20 ng/mL is a deficiency.", "No special preparation.")))
        val ranges = host.view<RecyclerView>(R.id.refRange)
        // Before any filter is set, the details screen shows 4 reference ranges.
        host.until { ranges.adapter?.itemCount == 4 }

        host.view<Spinner>(R.id.genderRange).setSelection(2, false)   // Female (as the drop-down sets it; Robolectric's one-argument form passes no view)
        host.run()
        // A second selection on a spinner takes effect only after a run, which is why `run()`
        // follows each selection.
        host.view<Spinner>(R.id.agesSpinner).setSelection(2, false)   // the second age group of women
        host.run()
        // With both filters set, one range is left.
        assertEquals(1, ranges.adapter!!.itemCount)
        // `texts(ranges)` reads only the texts inside the ranges list.
        val row = host.texts(ranges)
        assertTrue(row.toString(), row.containsAll(listOf("1 Year - 17 Year", "Sufficient", "20 - 80 ng/mL")))
    }

    @Test
    fun checkUpPackagesSearchThenAPackagesTestsAndPrices() {
        home().homeTile(R.string.know_more, R.string.checkupsnew_name, 0)
            .until { it is CheckUpsActivity && host.texts().contains("Basic Check-up") }
        // The saving is the list price minus the package price: 40 − 30 = 10 JOD.
        assertTrue(host.texts().containsAll(listOf("40 JOD", "30 JOD", "Save up to 10 JOD")))
        host.click(R.id.searchIcon).type(R.id.etSearch, "vita")
        // Typing "vita" leaves a single package.
        assertEquals(1, host.view<RecyclerView>(R.id.checkupsRecyclerView).adapter!!.itemCount)
        host.clickText("Vitamins Check-up").until { it is CheckUpsDetailsActivity && host.texts().contains("Iron stores") }
        // The same rule holds here: 50 − 35 = 15 JOD.
        assertTrue(host.texts().containsAll(listOf("Vitamins Check-up", "50 JOD", "35 JOD", "Save up to 15 JOD", "Vitamins")))
        // Tapping the category name shows the tests of that category.
        host.clickText("Vitamins")
        assertTrue(host.texts().containsAll(listOf("Vitamin D", "Vitamin B12")))
        val views = LabServer.data().getAsJsonArray("behaviorAnalysis")
        host.until { views.size() == 1 }
        // The view is recorded with the package's profile number, stored as the string "502".
        assertEquals("502", views[0].asJsonObject["FK_ProfileNumber"].asString)
    }

    @Test
    fun featuredTestsViewAllDetailsAndPagesTheyPointAt() {
        home().inHomeRow(R.string.featuredtests, R.id.viewAll).until { it is FeatureTestViewAllActivity }
        // The list mixes items that lead to different kinds of page.
        assertTrue(host.texts().containsAll(listOf("Home sample collection", "Check-up packages", "Vitamin D test", "Our lab services")))
        host.clickText("Vitamin D test").until { it is FeatureTestDetailsActivity }
        assertTrue(host.texts().containsAll(listOf("Vitamin D test", "Know your vitamin D level.", "Read more")))
        // its button opens the test guide page of test 1203
        host.clickText("Read more").until { it is TestGuideDetailsActivity && host.texts().contains("Vitamin D below 20 ng/mL is a deficiency.") }
        // Two screens are closed, each followed by a run, which brings the featured list back to
        // the top.
        host.current.finish(); host.run(); host.current.finish(); host.run()
        // an item without a button that points at a page (3, lab services) opens that page at once
        host.clickText("Our lab services").until { it is LabServiceActviity && host.texts().contains("Genetic testing") }
    }

    @Test
    fun branchesByCityNearestFirstOpenOrClosedWithCallAndDirections() {
        // Only fine location is granted here, with a last fix in Irbid, so the nearest branch is
        // expected first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // The location toggle and the GPS provider are both turned on; this test does not use
        // `withGps`.
        gps.setLocationEnabled(true)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 32.55; longitude = 35.85 })   // in Irbid
        home().menu(R.string.menu_branches).until { it is BranchesActivity && host.texts().contains("Irbid Branch") }
        // The city tabs include "Irbid " with a trailing space, and the assertion keeps it.
        assertTrue(host.texts().containsAll(listOf(str(R.string.all_branches), "Amman", "Irbid ", "Zarqa")))
        // The branch list has no id to look it up by, so it is found as the shown RecyclerView
        // with 4 items.
        val all = allViews(host.current.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.isShown && it.adapter?.itemCount == 4 }
        val rows = (0 until 4).map { i ->
            all.scrollToPosition(i); host.run()
            host.texts(all.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        // The first text of each row is its name, and the order goes from the nearest branch to
        // the farthest.
        assertEquals(listOf("Irbid Branch", "Zarqa Branch", "Main Branch - Amman", "Abdoun Branch"), rows.map { it[0] })
        // The second text of each row is its open or closed label.
        assertEquals(str(R.string.closed), rows[1][1])
        assertEquals(str(R.string.now_open), rows[2][1])

        // The list is scrolled back to the top so that row 0's holder exists again.
        all.scrollToPosition(0); host.run()
        val irbid = all.findViewHolderForAdapterPosition(0)!!.itemView
        val call = tapForIntent(irbid.findViewById(R.id.callClick))
        // The call link opens the dialer through ACTION_DIAL and does not place the call.
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+96227000000", call.data.toString())
        val directions = tapForIntent(irbid.findViewById(R.id.directionClick))
        // Directions are sent to the maps app's package.
        assertEquals("com.google.android.apps.maps", directions.component!!.packageName)
        // The link carries the branch's own coordinates and its name, not the device's position.
        assertEquals("http://maps.google.com/maps?q=loc:32.544,35.851 (Irbid Branch)", directions.data.toString())
    }

    @Test
    fun contactUsOpensEachStoredChannel() {
        home().menu(R.string.menu_contact).until { it is ContactUsActivity }
        assertTrue(host.texts().containsAll(listOf("962 65000000", "962 790000000", "info@lab.example")))
        // The number is dialled with its spaces removed.
        assertEquals("tel:96265000000", tapForIntent(host.view(R.id.tvPhoneNumber)).data.toString())
        assertEquals("tel:962790000000", tapForIntent(host.view(R.id.tvMobileNumber)).data.toString())
        // The email link is wrapped in a chooser, so the mail intent is read from EXTRA_INTENT.
        val mail = tapForIntent(host.view(R.id.tvEmail)).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("info@lab.example", mail.data!!.schemeSpecificPart)
        assertEquals("https://wa.me/962790000000", tapForIntent(host.view(R.id.ivWhatsUp)).data.toString())
        assertEquals("https://www.facebook.com/examplelab", tapForIntent(host.view(R.id.ivFacebook)).data.toString())
        val instagram = tapForIntent(host.view(R.id.ivInstegram))
        // The Instagram link names the app's package and carries the profile's web address.
        assertEquals("com.instagram.android", instagram.`package`)
        assertEquals("https://www.instagram.com/examplelab", instagram.data.toString())
        // the YouTube service is not active in Jordan
        assertFalse(host.view<View>(R.id.ivYoutube).isShown)
    }

    @Test
    fun complaintWithoutDepartmentIsRefusedThenSentWithOne() {
        home(login = true).menu(R.string.menu_complains).until { it is ComplainsSuggestionsActivity }
        // The wait needs all 4 departments loaded before anything is sent.
        host.until { host.view<Spinner>(R.id.departmentSpinner).adapter?.count == 4 }
        host.type(R.id.etMessage, "The results took too long.").click(R.id.btnSend)
            .until { host.dialogTexts().contains(str(R.string.error_info)) }
        val complaints = LabServer.data().getAsJsonArray("complaints")
        // Nothing is stored when the complaint is refused.
        assertEquals(0, complaints.size())

        host.view<Spinner>(R.id.departmentSpinner).setSelection(2, false)   // Results
        // With a department chosen, the same message is sent and the success alert is shown.
        host.run().click(R.id.btnSend).until { host.dialogTexts().contains(str(R.string.sucess_genral)) }
        val sent = complaints[0].asJsonObject
        assertEquals("The results took too long.", sent["description"].asString)
        assertEquals("2", sent["department"].asString)
        // The sender's name comes from the logged-in account.
        assertEquals("Ahmad Khaled Saleh", sent["full_name"].asString)
    }

    @Test
    fun termsShowTheActivePolicyTabsEachLoadedFromTheWebsite() {
        home().menu(R.string.terms_conditions).until { it is TabTermsAndConditionsActivity && host.texts().contains("Biorewards policy") }
        val tabs = host.view<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutTerms)
        // Only the active policies get tabs, so the count is 3.
        assertEquals(3, tabs.tabCount)   // the complaint policy is not active
        // The condition takes either the exact text with its trailing blank lines or any text
        // starting with the same words.
        host.until { host.texts().contains("Points are earned on every paid visit.\n\n") || host.texts().any { it.startsWith("Points are earned") } }
        // Selecting the third tab loads its page.
        tabs.getTabAt(2)!!.select()
        host.until { host.texts().any { it.startsWith("Your results are shared only with you") } }
        // 3 content requests are made in all, for the pages shown and the ones next to them.
        assertEquals(3, requests("GET", "public/index.php/api/pageContent"))   // the pages shown and beside them
    }

    @Test
    fun withoutANetworkTheTermsShowNoTabAndTheCheckUpsSaySo() {
        // home opened without a network: the lab's services never came, and the terms screen opens with no tab
        host.network(false)
        // The network was off from the start, so the terms screen is opened without the lab's
        // services.
        home().menu(R.string.terms_conditions).until { it is TabTermsAndConditionsActivity }
        // The terms screen has no tabs when the services never arrived.
        assertEquals(0, host.view<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutTerms).tabCount)
        // Finishing the screen brings home back before the next tile is tapped.
        host.current.finish()
        // the check-up packages cannot come: the loader goes and an alert says so
        host.run().homeTile(R.string.know_more, R.string.checkupsnew_name, 0)
            .until { it is CheckUpsActivity && host.dialogTexts().contains(str(R.string.something_wrong)) }
        // When the load fails, the loading shimmer is hidden and the alert is shown.
        assertFalse(host.view<View>(R.id.shimmer_layout).isShown)
    }

    @Test
    fun servicesNotYetAvailableOpenComingSoon() {
        // The e-services row has its own tile list, and index 3 is used for both rows.
        home().homeTile(R.string.eservice, R.string.health_tracker, 3).until { it is ComingSoonAcitivity }
        host.current.finish()
        // A tile in the know-more row leads to the same coming-soon screen.
        host.run().homeTile(R.string.know_more, R.string.wellness_center, 3).until { it is ComingSoonAcitivity }
    }
}
