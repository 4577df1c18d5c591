/*
 * Shows branches in a tabbed pager: an "all branches" tab comes first, followed by one tab per
 * area. On creation it asks for fine-location permission, prompts for location settings when GPS
 * cannot give a fix, and asks HomeViewModel for branches; a granted permission restarts the screen
 * so the next load can use location. When the observed result succeeds, the JSON array is parsed
 * and, if a location is available, sorted by distance from the device. setUpBranchData then groups
 * it by area and hands it to the pager setup, which styles the first tab and installs a listener
 * that restyles tabs as the selection changes.
 */
package peltevik.patient.jo.ui.Activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.BranchesMainModel
import peltevik.patient.jo.data.models.BranchesModel
import peltevik.patient.jo.ui.Adapters.BranchesViewPagerAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.GPSLocation
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

class BranchesActivity : BaseActivity() {
    /**
     * Created lazily on first access, which is the getBranches call at the end of onCreate.
     */
    val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the location request.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * Scratch list reused by setUpBranchData for each tab's branches; after it runs, it holds the
     * last area's list.
     */
    var mArrayList: List<BranchesModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this@BranchesActivity)
        setContentView(R.layout.activity_branches)

        // The permission request runs asynchronously, so getBranches below still runs before the
        // user answers.
        checkLocationPermission()
        val gpsLocation = GPSLocation(this@BranchesActivity)
        // Only prompts; loading continues either way, and the sort decision is made again when the
        // data arrives.
        if (!gpsLocation.canGetLocation()){
            gpsLocation.showSettingsAlert(this@BranchesActivity)
        }

        getBranches()
    }

    fun setUpViews(){
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.toolbarLinear).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.pagerLayout).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.ivBackBranch).setOnClickListener { finish() }
    }
    /**
     * Answers the request made in checkLocationPermission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode)
        {
            MY_PERMISSIONS_REQUEST_LOCATION ->
            {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty())
                {
                    // Only one permission is requested, so at most one entry is expected here;
                    // each granted entry closes this screen and opens a fresh one, which reloads
                    // the branches with location now usable.
                    for (permission in grantResults)
                    {
                        // Permission granted: restart the screen so the location can be used.
                        if (permission == PackageManager.PERMISSION_GRANTED)
                        {
                            finish()
                            val intent = Intent(this, BranchesActivity::class.java)
                            startActivity(intent)
                        }
                    }

                }
                // The return makes no difference here, because nothing follows the when block.
                return
            }
        }
    }

    fun getBranches(){
        // The observer is bound to this activity's lifecycle; only SUCCESS is handled, and other
        // statuses leave the loading shimmer in place.
        homeViewModel.getBranches(this).observe(this, {

            when(it.status){
                ApiStatus.SUCCESS->{
                    try {
                        // The payload is expected to be a JSON array string; any exception from
                        // parsing or building the tabs is caught below and ignored.
                        val data: Array<BranchesModel> = Gson().fromJson(it.data as String, Array<BranchesModel>::class.java)
                        setUpViews()
                        // A new GPSLocation is created here, so the location is read when the
                        // response arrives, not when the screen opened.
                        val gpsLocation = GPSLocation(this@BranchesActivity)
                        if (gpsLocation.canGetLocation()){
                            setUpBranchData(sortLocations(data.toCollection(ArrayList()),gpsLocation.latitude,gpsLocation.longitude))
                        }else{
                            setUpBranchData(data.toCollection(ArrayList()))
                        }

                    }catch (ex:Exception){}
                }
                else->{
                }
            }
        })
    }
    /**
     * The areas become tab titles in first-seen order, because the LinkedHashMap keeps insertion
     * order and drops duplicate keys. Example in English: "Amman, Jordan", "Irbid - Jordan" and
     * "Amman" give the keys "Amman" and "Irbid  Jordan". That produces the tabs All (3 branches),
     * Amman (2) and "Irbid  " (1).
     */
    fun setUpBranchData(objectData: ArrayList<BranchesModel>){
        val mainList: ArrayList<BranchesMainModel> = ArrayList()

        val areaList: MutableMap<String, String> = LinkedHashMap()
        for (i in 0 until objectData.count()) {
            val location = objectData[i].mainlocation.toString().trim()
            // The language setting picks which spelling groups every location mentioning the
            // capital into one key; the English check ignores case.
            if (Utils().getLanguage(this) == "en") {
                if (location.contains("amman", true)) {
                    areaList["Amman"] = "Amman"
                } else {
                    // Strips the characters - + . ^ : and comma, so variants that differ only in
                    // punctuation share a key.
                    val regexValue = location.replace(Regex("[\\-\\+\\.\\^:,]"), "")
                    areaList[regexValue] = regexValue
                }
            } else {
                if (location.contains("عمان")) {
                    areaList["عمان"] = "عمان"
                } else {
                    val regexValue = location.replace(Regex("[\\-\\+\\.\\^:,]"), "")
                    areaList[regexValue] = regexValue
                }
            }

        }
        val placeList  = ArrayList<String>(areaList.keys)
        mArrayList = ArrayList<BranchesModel>()
        // The "all" tab gets its own copy of the input, in the order received, which is distance
        // order when sorting ran.
        for (i in 0 until objectData.count()) {
            (mArrayList as ArrayList<BranchesModel>).add(objectData[i])
        }

        var model=  BranchesMainModel()
        model.branchname = resources.getString(R.string.all_branches)
        model.branchModel= mArrayList as ArrayList<BranchesModel>
        mainList.add(model)

        for (j in 0 until placeList.count()) {
            mArrayList = ArrayList<BranchesModel>()
            for (i in 0 until objectData.count()) {
                // The same normalisation as above, so each branch matches the key it produced. The
                // match is a case-insensitive contains, so a branch can land in more than one tab
                // if one key appears inside another location.
                val my =  objectData[i].mainlocation.toString().trim().replace(Regex("[\\-\\+\\.\\^:,]"), "")
                if (my.contains(placeList[j], true)) {
                    (mArrayList as ArrayList<BranchesModel>).add(objectData[i])
                }
            }
            model = BranchesMainModel()
            // Only the title drops commas and "Jordan"; the key used for matching is left
            // unchanged.
            model.branchname = placeList[j].replace(",", "").replace("Jordan","")
            model.branchModel= mArrayList as ArrayList<BranchesModel>

            mainList.add(model)
            // Called once per area with the growing list, so the pager is rebuilt each time and
            // the last call shows every tab; with no areas it is never called.
            setupBranchesViewPager(mainList)
        }

    }
    /**
     * A new adapter replaces the old one on every call, and the tab custom views are reapplied
     * because setupWithViewPager recreates the tabs from the adapter.
     */
    fun setupBranchesViewPager(categoriesModels:ArrayList<BranchesMainModel>){
        val branchesViewPagerAdapter = BranchesViewPagerAdapter(this, supportFragmentManager, categoriesModels)
        findViewById<RtlViewPager>(R.id.viewPager)!!.adapter = branchesViewPagerAdapter
        findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(findViewById<RtlViewPager>(R.id.viewPager))
        // Tab custom views come from the adapter, whose layout must contain titleTexttab for the
        // styling below to find it.
        for (i in 0 until findViewById<TabLayout>(R.id.tabLayout)?.tabCount!!) {
            findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(i)!!.customView = branchesViewPagerAdapter.getTabView(i)
        }
        findViewById<RtlViewPager>(R.id.viewPager)!!.currentItem = 0
        setTabSelectedStyle()

    }
    /**
     * The selected look is applied by hand to the first tab, because the listener below only
     * reacts to later selection changes. It matches currentItem = 0 set just before.
     */
    fun setTabSelectedStyle(){
        findViewById<TabLayout>(R.id.tabLayout)?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(resources.getColor(R.color.white))
        findViewById<TabLayout>(R.id.tabLayout)?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)?.setBackgroundResource(R.drawable.green_rounded_rectangle)

        findViewById<TabLayout>(R.id.tabLayout)?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)?.setTypeface(
            ResourcesCompat.getFont(this, R.font.ge_ss_medium),
            Typeface.BOLD
        )
        findViewById<TabLayout>(R.id.tabLayout)?.let {
            // The listener is set rather than added, so the repeated pager rebuilds replace it
            // instead of stacking copies.
            it.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(resources.getColor(R.color.white))
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setBackgroundResource(R.drawable.green_rounded_rectangle)

                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTypeface(
                        ResourcesCompat.getFont(
                            this@BranchesActivity,
                            R.font.ge_ss_medium
                        ),
                        Typeface.BOLD
                    )
                }

                // This reverses every change made in onTabSelected, with black text, a gray
                // background and a normal weight.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(resources.getColor(R.color.black))
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setBackgroundResource(R.drawable.gray_rounded_rectangle)
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTypeface(
                        ResourcesCompat.getFont(
                            this@BranchesActivity,
                            R.font.ge_ss_medium
                        ),
                        Typeface.NORMAL
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
    }
    /**
     * Does nothing when permission is already held. Otherwise it requests permission, first
     * showing an explanation dialog if the system says one is due.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                //Prompt the user once explanation has been shown
                AlertDialog.Builder(this)
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton("OK"
                    ) { dialogInterface, _ -> //Prompt the user once explanation has been shown
                        ActivityCompat.requestPermissions(this@BranchesActivity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION)
                    }
                    .create()
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION)
            }
        }
    }


    /**
     * Sorts the given list in place and returns that same list. Each branch's placeDistance is set
     * in kilometres, because distanceTo returns metres: 2500 m becomes 2.5.
     */
    fun sortLocations(locations: ArrayList<BranchesModel>, myLatitude:Double, myLongitude:Double): ArrayList<BranchesModel> {
        val targetLocation = Location("")
        targetLocation.latitude = myLatitude
        targetLocation.longitude = myLongitude
        for (branchModel in locations) {

            val location = Location("")

            // Unparsable coordinates fall back to 0.0
            try {
                location.latitude = branchModel.longitude!!.toDouble()
            } catch (ex: Exception) {
                location.latitude = 0.0
            }

            try {
                location.longitude = branchModel.latitude!!.toDouble()
            } catch (ex: Exception) {
                location.longitude = 0.0
            }

            branchModel.placeDistance = targetLocation.distanceTo(location) / 1000
        }
        // The sort is ascending, so the nearest branch comes first; branches at equal distance
        // keep their order, because sortWith is stable.
        locations.sortWith { i1, i2 -> i1.placeDistance.compareTo(i2.placeDistance) }
        return locations
    }
}
