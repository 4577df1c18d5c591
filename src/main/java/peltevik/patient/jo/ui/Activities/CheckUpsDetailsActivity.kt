/*
 * Shows one check-up profile passed in through the intent: its localized title, description,
 * special request, image, prices and the tests it includes. onCreate reads the ProfileListModel
 * first. getProfileList then asks HomeViewModel for the profile's tests by category number. When
 * that call succeeds, setUpGroupBy groups the parsed tests by package name and hands them to the
 * RecyclerView adapter. The view-filling block depends on profileListModel having been set by the
 * first try block.
 */
package peltevik.patient.jo.ui.Activities

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.ProfileListModel
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.ui.Adapters.ProfileIncludeFullViewAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.google.gson.Gson
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

class CheckUpsDetailsActivity : BaseActivity() {
    /**
     * Set only from the "ProfileList" intent extra; if it was never set, the view-filling block
     * below ends in its catch and the layout keeps its defaults.
     */
    lateinit var profileListModel: ProfileListModel
    /**
     * Reused as the working list for each group in setUpGroupBy, so afterwards it holds only the
     * last group's tests.
     */
    var mArrayList: List<TestGuideProfileListModel>?=null

    val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_check_ups_details)

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val screenName = findViewById<AppCompatTextView>(R.id.screenName)
        val title = getString(R.string.empty)
        setToolbar(ivBack, screenName, title)
        try {
            val data = intent.getSerializableExtra("ProfileList")
            // The cast throws when the extra is absent or of another type, so the test list and
            // the behavior call are both skipped.
            profileListModel = data as ProfileListModel
            getProfileList(profileListModel.catNumber.toString())
            customerBehaviorAnalysisMobileApplication("", profileListModel.profileNumber.toString(), "")
        }catch (e: Exception){}

        try {
            // Any language other than "ar" falls through to the English fields.
            if(Utils().getLanguage(this).toString() == "ar"){
                findViewById<TextView>(R.id.tvDescription).text = profileListModel.arabicDescription
                // Skipped when the request text is empty, so the view keeps its layout text
                // instead of a lone dash.
                if(profileListModel.arabicSpecialRequest != ""){
                    findViewById<TextView>(R.id.tvSpecialRequirements).text = "- " + profileListModel.arabicSpecialRequest
                }
                findViewById<TextView>(R.id.tvTitle).text = profileListModel.arabicCatName.toString()
            }
            else{
                findViewById<TextView>(R.id.tvDescription).text = profileListModel.description
                if(profileListModel.specialRequest != ""){
                    findViewById<TextView>(R.id.tvSpecialRequirements).text = "- " + profileListModel.specialRequest
                }
                findViewById<TextView>(R.id.tvTitle).text = profileListModel.catName.toString()
            }

            imageLoader(findViewById<ImageView>(R.id.ivCheckUp), url = addImageBaseUrl(profileListModel.mobileImgPath.toString().trim()))
            findViewById<TextView>(R.id.tvOldPrice).text = profileListModel.totalprice.toString() + " ${Utils().getAppCurrency(this, false)}"
            // OR-ing keeps the view's existing paint flags and adds the strike-through.
            findViewById<TextView>(R.id.tvOldPrice).paintFlags = findViewById<TextView>(R.id.tvOldPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.tvNewPrice).text = profileListModel.priceAfterDiscount.toString() + " ${Utils().getAppCurrency(this, false)}"
            // The "xxxx" placeholder in save_by is replaced case-sensitively; e.g. a priceDiscount
            // of 5 puts "5 " plus the currency text in its place.
            findViewById<TextView>(R.id.tvSave).text = getString(R.string.save_by).replace("xxxx", profileListModel.priceDiscount.toString() + " ${Utils().getAppCurrency(this, false)}", false)

        }
        catch (e: Exception){

        }
    }
    fun getProfileList(number: String) {
        val llm = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.profileInclude).layoutManager = llm
        // Observed with this activity as owner; only SUCCESS is handled, its data must be a JSON
        // array string, and parse failures leave the list empty.
        homeViewModel.getProfileTest(this, number).observe(this) {
            when(it.status){
                ApiStatus.SUCCESS -> {
                    try {
                        val response = it.data as String
                        val data = Gson().fromJson(response, Array<TestGuideProfileListModel>::class.java)
                        setUpGroupBy(data)
                    }
                    catch (e: Exception){

                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds one group per distinct package name, holding each test whose English or Arabic
     * package name equals it; e.g. tests packaged A, B, A give A with two tests and B with one.
     */
    fun setUpGroupBy(objectData: Array<TestGuideProfileListModel>) {
        val arrayList = arrayListOf<ProfileIncludeMainModel>()
        // Used as a set: key and value are the same name, so duplicates collapse, and HashMap
        // gives no fixed group order.
        val map = HashMap<String, String>()

        for (i in objectData.indices) {
            if (Utils().getLanguage(this).equals("en",false)) {
                map.put(objectData[i].pakagename.toString(), objectData[i].pakagename.toString())
            } else {
                map.put(objectData[i].arabicPackagename.toString(), objectData[i].arabicPackagename.toString())
            }
        }

        val setCatName = map.keys
        val arrayListCatName: ArrayList<String> = ArrayList(setCatName)

        for (k in arrayListCatName.indices) {
            // A fresh list for each group, so groups never share one list.
            mArrayList = arrayListOf<TestGuideProfileListModel>()
            for (i in objectData.indices) {
                // Matching either name lets a test join its group whichever language built the
                // keys.
                if (arrayListCatName[k] == objectData[i].pakagename.toString() || arrayListCatName[k] == objectData[i].arabicPackagename.toString()) {
                    (mArrayList as ArrayList<TestGuideProfileListModel>).add(objectData[i])
                }
            }
            arrayList.add(ProfileIncludeMainModel().apply {
                testName = arrayListCatName[k]
                testArray = mArrayList as ArrayList<TestGuideProfileListModel>
            })

        }
        findViewById<RecyclerView>(R.id.profileInclude).adapter = ProfileIncludeFullViewAdapter(arrayList,this)
    }
}
