/*
 * Shows one lab test's details and its reference ranges, for the test code passed in the "number"
 * intent extra. onCreate starts two view-model requests. The details response fills the data-bound
 * layout and the price, then swaps the shimmer loader for the content. The range response is
 * grouped by gender, age bounds and tstWord into TestGuideMasterModel entries kept in
 * mArrayFullList and listed in refRange. The gender spinner narrows mArrayFullList into age
 * choices, and picking an age lists only the matching groups, so both filters depend on the range
 * response having arrived first.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.NormalRangeModel
import peltevik.patient.jo.data.models.TestGuideMasterModel
import peltevik.patient.jo.data.models.TestGuideModel
import peltevik.patient.jo.databinding.ActivityTestGuideDetailsBinding
import peltevik.patient.jo.ui.Adapters.RefreanceAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

class TestGuideDetailsActivity : BaseActivity() {

    /**
     * Nullable only because it is assigned in onCreate; the details observer dereferences it with
     * !!.
     */
    var binding: ActivityTestGuideDetailsBinding? = null
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Scratch list: setGroupBy replaces it for each group and hands it to that group's
     * TestGuideMasterModel.
     */
    var mArrayList: ArrayList<NormalRangeModel>? = null
    /**
     * All grouped ranges. It stays null when no test code was passed, so the filter methods' !!
     * would throw.
     */
    var mArrayFullList: ArrayList<TestGuideMasterModel>? = null
    /**
     * The groups whose gender matches the gender spinner, rebuilt on each gender pick.
     */
    var mArrayFilterdList: ArrayList<TestGuideMasterModel> = ArrayList()
    /**
     * The groups matching both the chosen gender and the chosen age label; this is what refRange
     * shows after filtering.
     */
    var mArrayFiltered: ArrayList<TestGuideMasterModel> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_guide_details)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<MaterialButton>(R.id.btnBack).setOnClickListener { finish() }

        // Both requests and the analytics call run only when the extra is present; otherwise the
        // screen keeps its loader.
        val testCode = intent.getStringExtra("number")
        if (testCode != null) {
            getTestDetailsView(testCode)
            setRefRange(testCode)
            customerBehaviorAnalysisMobileApplication(testCode, "", "")
        }
        setGenderDroplist()
    }

    fun setGenderDroplist() {
        val list = arrayOf(
            getString(R.string.select_gender_),
            getString(R.string.male_),
            getString(R.string.female_),
            getString(R.string.both)
        )
        val adapter = ArrayAdapter(this, R.layout.spinnerlayout_gray, list)
        findViewById<Spinner>(R.id.genderRange).adapter = adapter
        findViewById<Spinner>(R.id.genderRange).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                viewSpinner: View?,
                position: Int,
                l: Long
            ) {
                // Position 0 is the "select" prompt and does nothing. The other positions pass
                // fixed English values rather than the localized labels, because setRefAges
                // compares them with the gender stored in each group.
                when (position) {
                    1 -> {
                        setRefAges("Male")
                    }

                    2 -> {
                        setRefAges("Female")
                    }

                    3 -> {
                        setRefAges("Both")
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setRefAges(value: String) {
        // Replaced, not cleared, so each gender choice starts from an empty list.
        mArrayFilterdList = ArrayList()
        // Any exception is swallowed, for example the !! on a null mArrayFullList; the age spinner
        // is then left unchanged.
        try {
            for (i in 0 until mArrayFullList!!.size) {
                if (value == mArrayFullList!![i].gender.toString()) {
                    mArrayFilterdList.add(mArrayFullList!![i])
                }
            }

            // Slot 0 holds the prompt, so group p goes to slot p + 1.
            val ages_list = arrayOfNulls<String>(mArrayFilterdList.size + 1)
            ages_list[0] = getString(R.string.select_age_)
            var age: String
            for (p in mArrayFilterdList.indices) {

                // Builds "from unit - to unit". For example, 1 Year to 5 Year gives "1 Year - 5
                // Year".
                age =
                    mArrayFilterdList[p].tstagefrom.toString() + " " + mArrayFilterdList[p].tstdayfrom.toString() + " - " + mArrayFilterdList[p].tstageto.toString() + " " + mArrayFilterdList[p].tstdayto.toString()

                // Ranges whose units carry open-ended markers, or that span 0 to 999, are labelled
                // "N/A". Several groups can therefore share one label.
                if (mArrayFilterdList[p].tstdayfrom.toString() == "< Year" && mArrayFilterdList[p].tstdayto.toString() == "> Year") {
                    age = "N/A"
                }
                if (mArrayFilterdList[p].tstdayfrom.toString() == "< Day" && mArrayFilterdList[p].tstdayto.toString() == "> Year") {
                    age = "N/A"
                }

                if (mArrayFilterdList[p].tstdayfrom.toString() == "< Year" && mArrayFilterdList[p].tstdayto.toString() == "> Day") {
                    age = "N/A"
                }

                if (age == "0 Day - 999 Year") {
                    age = "N/A"
                }
                if (age == "0 Year - 999 Year") {
                    age = "N/A"
                }
                ages_list[p + 1] = age
            }
            // toSet keeps first-seen order, so the prompt stays at index 0 while duplicate labels,
            // such as repeated "N/A", collapse to one entry. Positions below index this
            // deduplicated list, not mArrayFilterdList.
            val distinctLocations = ages_list.toSet().toList()

            // Arabic gets its own spinner item layout; the entries are the same.
            val firstSpinnerAdapter = if (Utils().getLanguage(this) == "ar") {
                ArrayAdapter<String?>(
                    this,
                    R.layout.filter_age_spinner,
                    distinctLocations
                )
            } else {
                ArrayAdapter<String?>(
                    this,
                    R.layout.filter_spinner,
                    distinctLocations
                )
            }
            findViewById<Spinner>(R.id.agesSpinner).adapter = firstSpinnerAdapter
            findViewById<Spinner>(R.id.agesSpinner).onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    viewSpinner: View?,
                    position: Int,
                    l: Long
                ) {
                    // Skipping the prompt keeps the list unchanged until a real age is picked.
                    if (position != 0) {
                        setfilterdData(value, distinctLocations[position]!!)
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The age spinner only knows label strings, so each group's label is rebuilt and compared. The
     * "N/A" rules here must stay identical to setRefAges, or a picked label will match nothing.
     */
    fun setfilterdData(gender: String, age: String) {
        mArrayFiltered = ArrayList()
        for (i in 0 until mArrayFullList!!.size) {
            var age_value =
                mArrayFullList!![i].tstagefrom.toString() + " " + mArrayFullList!![i].tstdayfrom.toString() + " - " + mArrayFullList!![i].tstageto.toString() + " " + mArrayFullList!![i].tstdayto.toString()


            if (mArrayFullList!![i].tstdayfrom.toString() == "< Year" && mArrayFullList!![i].tstdayto.toString() == "> Year") {
                age_value = "N/A"
            }
            if (mArrayFullList!![i].tstdayfrom.toString() == "< Day" && mArrayFullList!![i].tstdayto.toString() == "> Year") {
                age_value = "N/A"
            }
            if (mArrayFullList!![i].tstdayfrom.toString() == "< Year" && mArrayFullList!![i].tstdayto.toString() == "> Day") {
                age_value = "N/A"
            }
            if (age_value == "0 Day - 999 Year") {
                age_value = "N/A"
            }
            if (age_value == "0 Year - 999 Year") {
                age_value = "N/A"
            }
            // A group must match both the gender and the label. Every group that maps to "N/A" for
            // this gender is shown together.
            if (gender == mArrayFullList!![i].gender) {
                if (age == age_value) {
                    mArrayFiltered.add(mArrayFullList!![i])
                }

            }

        }
        // Replaces the full list with the filtered one. An empty result shows an empty list.
        findViewById<RecyclerView>(R.id.refRange).adapter = RefreanceAdapter(
            mArrayFiltered,
            this
        )
    }

    fun setRefRange(number: String) {
        // Reset before the request, so a gender pick made before the response yields only the
        // prompt instead of an exception.
        mArrayFullList = ArrayList()
        findViewById<RecyclerView>(R.id.refRange).layoutManager = LinearLayoutManager(this)
        // Parse failures and non-success statuses leave mArrayFullList empty with no message.
        homeViewModel.getNormalRange(this, number).observe(this) {


            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        setGroupBy(Gson().fromJson(it.data, Array<NormalRangeModel>::class.java))
                    } catch (e: Exception) {
                    }
                }

                else -> {
                }
            }

        }


    }

    /**
     * Groups rows that share gender, both age bounds with their units, and tstWord. Each group
     * becomes one TestGuideMasterModel whose mArrayList holds that group's rows.
     */
    fun setGroupBy(
        objectData: Array<NormalRangeModel>,
    ) {
        // mutableMapOf keeps insertion order, so groups appear in the order their first row
        // arrives. Only the keys are used afterwards.
        val map = mutableMapOf<String, String?>()
        for (i in objectData.indices) {
            val value = objectData[i].tstagefrom + "-" +
                    objectData[i].tstdayfrom + "-" +
                    objectData[i].tstageto + "-" +
                    objectData[i].tstdayto + "-" +
                    objectData[i].tstWord
            // The key is gender-from-unitfrom-to-unitto-word. For example,
            // "Male-1-Year-5-Year-High".
            map[objectData[i].tstgender + "-" + value] = objectData[i].tstgender + value
        }
        val list = map.keys.toList()
        for (i in list.indices) {
            // For each distinct key, every row is scanned again and the rows with an equal key are
            // collected.
            mArrayList = ArrayList()
            for (j in objectData.indices) {
                val value = objectData[j].tstagefrom + "-" +
                        objectData[j].tstdayfrom + "-" +
                        objectData[j].tstageto + "-" +
                        objectData[j].tstdayto + "-" +
                        objectData[j].tstWord

                if (list[i] == objectData[j].tstgender + "-" + value) {
                    mArrayList!!.add(objectData[j])
                }
            }
            val data = TestGuideMasterModel()
            // Indices 0 to 4 recover the fields only when none of them contains "-". The word at
            // index 5 is not copied onto the group.
            val split = list[i].split("-")
            data.gender = split[0]
            data.tstagefrom = split[1]
            data.tstdayfrom = split[2]
            data.tstageto = split[3]
            data.tstdayto = split[4]
            data.mArrayList = mArrayList
            mArrayFullList!!.add(data)
            // The adapter is rebuilt after each added group, so the list ends up showing every
            // group.
            findViewById<RecyclerView>(R.id.refRange).adapter = RefreanceAdapter(
                mArrayFullList!!,
                this
            )
        }


    }


    /**
     * Called once the details response has been handled. It reveals the toolbar, content and back
     * button and removes the shimmer from layout.
     */
    fun removeLoader() {
        findViewById<LinearLayout>(R.id.toolbarLinear).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.btnBack).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
    }

    fun getTestDetailsView(number: String) {

        homeViewModel.getTestDetailsView(this, number).observe(this) {


            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        val objectData: TestGuideModel = Gson().fromJson(it.data, TestGuideModel::class.java)
                        binding!!.data = objectData
                        // INVISIBLE keeps the price's space in the layout. The text is still set
                        // below, so the view holds the amount while hidden.
                        if (objectData.price.toString() == "0") {
                            findViewById<TextView>(R.id.price).visibility = View.INVISIBLE
                        }
                        findViewById<TextView>(R.id.price).text =
                            objectData.price.toString() + " " + Utils().getAppCurrency(this, false)
                        // A successful or failed parse hides the shimmer. On any non-success
                        // status, the loader stays visible.
                        removeLoader()


                    } catch (e: Exception) {
                        // Hides the loader even when the response cannot be parsed. The bound data
                        // and price then stay as the layout left them.
                        removeLoader()
                    }

                }

                else -> {
                }
            }

        }

    }

}
