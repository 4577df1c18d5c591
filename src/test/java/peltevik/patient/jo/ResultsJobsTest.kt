package peltevik.patient.jo

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.github.barteksc.pdfviewer.PDFView
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
import peltevik.patient.jo.data.models.BioScanLogin
import peltevik.patient.jo.ui.Activities.BioScanActivity
import peltevik.patient.jo.ui.Activities.BioScanResultDetailsActivity
import peltevik.patient.jo.ui.Activities.BioScanSharePDFActivity
import peltevik.patient.jo.ui.Activities.BioScanWebLinkActivity
import peltevik.patient.jo.ui.Activities.DrAccountLoginn
import peltevik.patient.jo.ui.Activities.DrResultsAcitvity
import peltevik.patient.jo.ui.Activities.InternalPDFWEBVIEWActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.SharePDFActivity
import peltevik.patient.jo.ui.Activities.MyTestResultsActivity
import peltevik.patient.jo.ui.Activities.ResultChartActivity
import peltevik.patient.jo.ui.Activities.TestResultDetailsActivity
import peltevik.patient.jo.utilites.CustomProgressBar
import peltevik.patient.jo.utilites.Utils
import peltevik.stub.LabServer

/** The results jobs, from the launcher activity against the lab stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResultsJobsTest {

    private val host = Host().launch().run(3_500)

    @Test
    fun doctorSeesHisReferredPatientsVisitsPagedSearchedAndOpensOne() {
        host.click(R.id.corborateAccount).until { it is DrAccountLoginn }
            .type(R.id.drEmailAddress, "doctor@lab.example").type(R.id.etPassword, "Doctor123").click(R.id.btnLogin)
            .until { it is MainActivity && host.texts().any { t -> t.contains("Rami Nabil Odeh") } }
            .clickText(host.current.getString(R.string.my_test_results))
            .until { it is DrResultsAcitvity && host.rowTexts(R.id.date).size == 6 }
        assertEquals(listOf("2025-10-15", "2025-06-02", "2025-04-19", "2025-03-12", "2025-02-08", "2024-12-03"), host.rowTexts(R.id.date))
        // a tab for all and one per visit, titled with its patient
        val tabs = host.view<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("All", "Ahmad Khaled Saleh", "Ahmad Khaled Saleh", "Faisal Nasser Alharbi", "Ahmad Khaled Saleh",
            "Sara Omar Haddad", "Zainab Ali Hassan"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.titleTexttab).text.toString() })

        // without a network the next page does not come; once it is back, a later scroll asks for it again
        host.network(false).scrollLists().run(4_000)
        assertEquals(6, host.rowTexts(R.id.date).size)
        host.network(true).scrollLists(-3_000)
        // scrolling down loads the next page once; past its end nothing more
        host.scrollLists().until { host.rowTexts(R.id.date).size == 10 }
        assertEquals(listOf("2024-11-30", "2024-11-05", "2024-09-22", "2024-06-18"), host.rowTexts(R.id.date).takeLast(4))
        host.scrollLists().run(4_000)
        assertEquals(10, host.rowTexts(R.id.date).size)

        // search by name over both pages; a name with no visit says so
        host.click(R.id.searchIconViewDR)
        assertTrue(host.view<View>(R.id.cardSearchDr).isShown)
        host.type(R.id.etSearch, "Nobody")
        assertEquals(emptyList<String>(), host.rowTexts(R.id.date))
        assertEquals(host.current.getString(R.string.no_data_found), ShadowToast.getTextOfLatestToast())
        host.type(R.id.etSearch, "sara")
        assertEquals(listOf("2025-02-08", "2024-09-22"), host.rowTexts(R.id.date))

        // a visit's tab shows it alone, and it opens to its tests
        host.view<RtlViewPager>(R.id.viewPager).currentItem = 3
        host.run()
        assertEquals(listOf("2025-04-19"), host.rowTexts(R.id.date))
        host.clickText("2025-04-19").until { it is TestResultDetailsActivity && host.rowTexts(R.id.testName).isNotEmpty() }
        assertEquals("Faisal Nasser Alharbi", host.view<TextView>(R.id.titleResult).text.toString())
        // a test's chart shows that patient's last results
        host.clickText("Glucose (fasting)").until { it is ResultChartActivity && host.view<LineChart>(R.id.mChart).data != null }
        val set = host.view<LineChart>(R.id.mChart).data!!.dataSets[0]
        assertEquals(listOf(118f, 131f), (0 until set.entryCount).map { set.getEntryForIndex(it).`val` })
    }

    @Test
    fun myResultsNewestFirstWithStatusColoursSearchAndRefresh() {
        host.openMyResults()
        assertEquals(listOf("2025-10-15", "2025-06-02", "2025-03-12", "2024-11-05", "2024-06-18"), host.rowTexts(R.id.date))
        assertEquals(Color.parseColor("#2E7D32"), host.row("2025-03-12").findViewById<TextView>(R.id.statusText).currentTextColor)
        assertEquals(Color.parseColor("#F9A825"), host.row("2025-06-02").findViewById<TextView>(R.id.statusText).currentTextColor)

        // a search that matches nothing empties the list and says so
        host.click(R.id.searchIconView)
        assertTrue(host.view<View>(R.id.cardSearch).isShown)
        host.type(R.id.etSearch, "Zainab")
        assertEquals(emptyList<String>(), host.rowTexts(R.id.date))
        assertEquals(host.current.getString(R.string.no_data_found), ShadowToast.getTextOfLatestToast())
        host.type(R.id.etSearch, "ahmad")
        assertEquals(5, host.rowTexts(R.id.date).size)

        // a visit registered meanwhile shows after pulling the list down
        val visit = LabServer.data().getAsJsonObject("histories").getAsJsonArray("100201")[0].asJsonObject.deepCopy()
        visit.addProperty("TransNumber", "2511200001"); visit.addProperty("tradate", "20251120")
        LabServer.data().getAsJsonObject("histories").getAsJsonArray("100201").add(visit)
        host.pullDown(R.id.recyclerPersonalResult).until { host.rowTexts(R.id.date).size == 6 }
        assertEquals("2025-11-20", host.rowTexts(R.id.date)[0])
    }

    @Test
    fun resultDetailsColoursAbnormalSwitchAndRename() {
        host.openMyResults().clickText("2025-03-12")
            .until { it is TestResultDetailsActivity && host.rowTexts(R.id.testName).size == 4 }
        assertEquals(listOf("Glucose (fasting)", "Vitamin D (25-OH)", "Cholesterol, total", "Hemoglobin"), host.rowTexts(R.id.testName))
        assertEquals("92 mg/dL", host.row("Glucose (fasting)").findViewById<TextView>(R.id.testValue).text.toString())
        assertEquals(Color.parseColor("#18B537"), host.row("Glucose (fasting)").findViewById<TextView>(R.id.testValue).currentTextColor)
        assertEquals(Color.parseColor("#C62828"), host.row("Vitamin D (25-OH)").findViewById<TextView>(R.id.testValue).currentTextColor)

        host.click(R.id.switchBtn)
        assertEquals(listOf("Vitamin D (25-OH)", "Cholesterol, total"), host.rowTexts(R.id.testName))
        host.click(R.id.switchBtn)
        assertEquals(4, host.rowTexts(R.id.testName).size)

        // a blank name is refused: the title stays in edit mode
        host.click(R.id.clickrename).type(R.id.resultTitle, "").click(R.id.saveBtn)
        assertTrue(host.view<View>(R.id.saveBtn).isShown)
        host.type(R.id.resultTitle, "Yearly check-up").click(R.id.saveBtn)
        assertFalse(host.view<View>(R.id.saveBtn).isShown)
        host.click(R.id.ivBack).until { it is MyTestResultsActivity }
        assertEquals("Yearly check-up", host.row("2025-03-12").findViewById<TextView>(R.id.titleResult).text.toString())
        // kept: a new visit of the results screen shows the name too
        host.current.finish()
        host.run().clickText(host.current.getString(R.string.my_test_results))
            .until { it is MyTestResultsActivity && host.rowTexts(R.id.date).size == 5 }
        assertEquals("Yearly check-up", host.row("2025-03-12").findViewById<TextView>(R.id.titleResult).text.toString())
    }

    @Test
    fun chartShowsValueRangeBarAndLastThreeResults() {
        host.openMyResults().clickText("2025-03-12")
            .until { it is TestResultDetailsActivity && host.rowTexts(R.id.testName).size == 4 }
        host.clickText("Glucose (fasting)").until { it is ResultChartActivity && host.view<LineChart>(R.id.mChart).data != null }
        assertEquals("92 mg/dL", host.view<TextView>(R.id.testValue).text.toString())
        assertTrue(host.texts().containsAll(listOf("Low", "Normal", "High", "40 - 70 mg/dL", "70 - 100 mg/dL")))
        // 92 lies in the normal range (70-100, second of 20/50/30): 20 + (92-70)/30*50 = 56
        assertEquals(56, host.view<android.widget.SeekBar>(R.id.seekbarCircle).progress)
        assertEquals(3, host.view<CustomProgressBar>(R.id.seekBar0).let { bar ->
            CustomProgressBar::class.java.getDeclaredField("progressItemList").apply { isAccessible = true }.get(bar) as List<*>
        }.size)
        val set = host.view<LineChart>(R.id.mChart).data!!.dataSets[0] as com.github.mikephil.charting.data.LineDataSet
        assertEquals(listOf(99f, 105f, 92f), (0 until set.entryCount).map { set.getEntryForIndex(it).`val` })
        assertEquals(listOf("2024-06-18", "2024-11-05", "2025-03-12"), host.view<LineChart>(R.id.mChart).data!!.xVals)
        // fewer than five results: the chart fits in its scroll view, so all points are on screen
        assertTrue(host.view<LineChart>(R.id.mChart).width in 1..host.view<View>(R.id.scrollableView).width)
    }

    @Test
    fun visitReportsListedViewedDownloadedSharedAndTheVisitRecorded() {
        // the user has allowed the app to save files (else the screen asks Android, which the host does not answer)
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        host.openMyResults().clickText("2025-03-12").until { it is TestResultDetailsActivity }
            .click(R.id.clickToView).until { it is SharePDFActivity && host.rowTexts(R.id.pdfName).size == 2 }
        assertEquals(listOf("Result report 2503120017.pdf", "Invoice INV-2503120017.pdf"), host.rowTexts(R.id.pdfName))
        // viewed: downloaded from the stand-in into the PDF screen (one page per test)
        host.clickText("Result report 2503120017.pdf")
            .until { it is InternalPDFWEBVIEWActivity && host.view<PDFView>(R.id.pdfView).pageCount == 4 }
        host.current.finish()
        host.run().until { it is SharePDFActivity }
        // downloaded by the download manager
        host.onScreenRow("Invoice INV-2503120017.pdf").findViewById<View>(R.id.downloadPDf).performClick()
        val downloads = org.robolectric.Shadows.shadowOf(host.current.getSystemService(android.app.DownloadManager::class.java))
        assertEquals(LabServer.baseUrl() + "/reports/2503120017/invoice.pdf", org.robolectric.Shadows.shadowOf((0L..10L).mapNotNull { downloads.getRequest(it) }.single()).uri.toString())
        // shared: fetched, then offered to other apps as a PDF
        host.sharePdf("Result report 2503120017.pdf")
        // the lab's own report page: the visit is recorded first
        host.click(R.id.internalPDFClick).until { it is InternalPDFWEBVIEWActivity && host.view<PDFView>(R.id.pdfView).pageCount == 4 }
        val recorded = LabServer.data().getAsJsonArray("webVisits").map { it.asJsonObject }
        assertTrue(recorded.any { it["transactionNo"].asString == "2503120017" && it["NumberVisito"].asString == "100201" && it["TypeVisitor"].asString == "101" })
    }

    @Test
    fun familyMembersVisitsDetailsAndRemoval() {
        host.openMyResults().clickText(host.current.getString(R.string.family) + " (2)").run(500)
        assertTrue(host.texts().containsAll(listOf("Sara Omar Haddad", "Zainab Ali Hassan", "2025-02-08", "2024-09-22", "2024-12-03")))
        host.clickText("2025-02-08").until { it is TestResultDetailsActivity && host.rowTexts(R.id.testName).size == 3 }
        assertEquals(listOf("Hemoglobin", "TSH", "Vitamin D (25-OH)"), host.rowTexts(R.id.testName))
        host.current.finish()
        host.run().until { it is MyTestResultsActivity }
        // without a network the removal fails, and an alert says so
        host.network(false).click(R.id.deleteFamily).run(300)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBtn).performClick()
        host.until { host.dialogTexts().contains(host.current.getString(R.string.error_info)) }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonClick).performClick()
        // remove Sara (the first member's page): confirmed, done, and she is gone from the tabs
        host.network(true).click(R.id.deleteFamily).run(300)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBtn).performClick()
        host.until { host.dialogTexts().contains(host.current.getString(R.string.sucess_genral)) }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonClick).performClick()
        host.run().until { it is MainActivity }
            .clickText(host.current.getString(R.string.my_test_results))
            .until { it is MyTestResultsActivity && host.texts().contains(host.current.getString(R.string.family) + " (1)") }
        assertTrue(host.texts().contains("Zainab Ali Hassan"))
        assertFalse(host.texts().contains("Sara Omar Haddad"))
    }

    @Test
    fun radiologyVisitsResultsAndPdfsThroughBioScan() {
        // Sara has no BioScan account: the radiology tile says so
        host.login("797654321", "Sara2024").until { it is MainActivity && host.texts().contains("2 Visits") }.tapRadiologyTile()
            .until { host.dialogTexts().contains(host.current.getString(R.string.bioscan_errror_login)) }
        assertEquals(MainActivity::class.java, host.current.javaClass)

        // Ahmad's BioScan credentials log him in there: his radiology visits, newest first, the unpaid one priced
        val ahmad = Host().launch().run(3_500)
        ahmad.login("791234567", "Test1234").until { it is MainActivity && ahmad.texts().contains("5 Visits") }.tapRadiologyTile()
            .until { it is BioScanActivity && ahmad.rowTexts(R.id.date).size == 3 }
        assertEquals(listOf("2025-11-03", "2025-09-14", "2025-03-02"), ahmad.rowTexts(R.id.date))
        assertEquals("Pay now 35.0 JOD", ahmad.onScreenRow("2025-11-03").findViewById<TextView>(R.id.statusText).text.toString())
        assertEquals("Ready", ahmad.onScreenRow("2025-09-14").findViewById<TextView>(R.id.statusText).text.toString())
        // his BioScan login has expired: a pull to refresh is refused there, and its spinner stops
        val login = Utils().getBioScanAuth(ahmad.current)
        SharedPreferencesHelper().putSharedPreferencesObject(ahmad.current, "bioScan", Gson().fromJson("""{"response": "expired"}""", BioScanLogin::class.java))
        val swipe = ahmad.view<SwipeRefreshLayout>(R.id.swipeToRerfreshBioScan)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(swipe.isRefreshing)
        ahmad.until { !swipe.isRefreshing }
        SharedPreferencesHelper().putSharedPreferencesObject(ahmad.current, "bioScan", login)
        // a visit's examinations, then its reports, one opened
        ahmad.clickText("2025-09-14").until { it is BioScanResultDetailsActivity && ahmad.rowTexts(R.id.testName).size == 2 }
        assertEquals(listOf("Chest X-ray (PA view)", "Lumbar spine X-ray"), ahmad.rowTexts(R.id.testName))
        assertEquals(listOf("XR-CH", "XR-LS"), ahmad.rowTexts(R.id.testCode))
        ahmad.click(R.id.clickToView).until { it is BioScanSharePDFActivity && ahmad.rowTexts(R.id.pdfName).size == 2 }
        ahmad.sharePdf("Chest X-ray (PA view) report.pdf")
        ahmad.clickText("Lumbar spine X-ray report.pdf").until { it is BioScanWebLinkActivity }
        assertEquals("Lumbar spine X-ray report.pdf", ahmad.view<TextView>(R.id.screenName).text.toString())
        assertEquals(LabServer.baseUrl() + "/bioscan/files/3250914003/2.pdf",
            org.robolectric.Shadows.shadowOf(ahmad.view<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }
}

/** Taps home's radiology tile (the e-services tile showing the BioScan logo, which has no text). */
fun Host.tapRadiologyTile(): Host {
    val home = view<RecyclerView>(R.id.mainRecyclerView)
    repeat(20) {
        var tile = findView(home) { it.id == R.id.bioscan && it.isShown }
        if (tile != null) {
            while (tile!!.parent !is RecyclerView) tile = tile.parent as View
            tile.performClick()
            return run()
        }
        // down the home list, and along its rows of tiles
        home.scrollBy(0, 200)
        (0 until home.childCount).mapNotNull { home.getChildAt(it).findViewById<RecyclerView>(R.id.categoiesReyclerView) }
            .forEach { it.scrollBy(200, 0) }
        run()
    }
    error("no radiology tile")
}

/** Logs Ahmad in and opens his results from the home card. */
fun Host.openMyResults(): Host =
    login("791234567", "Test1234").until { it is MainActivity && texts().contains("5 Visits") }
        .clickText(current.getString(R.string.my_test_results))
        .until { it is MyTestResultsActivity && rowTexts(R.id.date).size == 5 }

/** The texts of view [id] in each row of the list on screen, top to bottom (rows out of sight bound afresh). */
fun Host.rowTexts(id: Int): List<String> = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

/** The row of the list on screen showing [text]. */
fun Host.row(text: String): View = rows().first { rowTexts(it).contains(text) }

private fun rowTexts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is android.view.ViewGroup -> (0 until v.childCount).flatMap { rowTexts(v.getChildAt(it)) }
    else -> emptyList()
}

@Suppress("UNCHECKED_CAST")
private fun Host.rows(): List<View> {
    fun lists(v: View, nested: Boolean): List<RecyclerView> =
        (if (v is RecyclerView && !nested && v.isShown && v.adapter != null) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it), nested || v is RecyclerView) } } ?: emptyList())
    val list = lists(current.window.decorView, false).firstOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
        ?: return emptyList()
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { pos ->
        adapter.createViewHolder(list, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }.itemView.also {
            it.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
        }
    }
}

/** Pulls the list [id] down: its SwipeRefreshLayout starts refreshing and tells its listener, as at the end of the drag. */
fun Host.pullDown(id: Int): Host {
    val layout = view<View>(id).parent as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    layout.isRefreshing = true
    listener.onRefresh()
    return run()
}

/** Taps [id], which closes the screen with a result, and hands the result to the screen that asked for it, as Android does. */
/** The row on screen (a real child of the list) showing [text]. */
fun Host.onScreenRow(text: String): View {
    return findView(current.window.decorView) { it.parent is RecyclerView && rowTexts(it).contains(text) }!!
}

/** Taps the share button of the PDF row [name]: the file is fetched and offered to other apps as a PDF, through a
 *  content URI that the receiving app is allowed to read (Android 7 and later refuse a file URI). */
fun Host.sharePdf(name: String) {
    onScreenRow(name).findViewById<View>(R.id.sharePDfBtn).performClick()
    val shared = awaitChooser().getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
    assertEquals("application/pdf", shared.type)
    val stream = shared.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
    assertEquals("content", stream.scheme)
    assertTrue(shared.flags and android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    current.contentResolver.openInputStream(stream)!!.use { assertEquals("%PDF", String(it.readNBytes(4))) }
}

/** Waits for the app to offer something to other apps (a chooser, which the host cannot start) and takes it off the queue. */
fun Host.awaitChooser(): android.content.Intent {
    until { outside.any { it.action == android.content.Intent.ACTION_CHOOSER } }
    return outside.last { it.action == android.content.Intent.ACTION_CHOOSER }
}

/** Scrolls each list on screen down (up for a negative [by]), as a user's swipe does. */
fun Host.scrollLists(by: Int = 3_000): Host {
    fun scroll(v: View) {
        if (v is RecyclerView && v.isShown) v.scrollBy(0, by)
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { scroll(g.getChildAt(it)) } }
    }
    scroll(current.window.decorView)
    return run()
}
