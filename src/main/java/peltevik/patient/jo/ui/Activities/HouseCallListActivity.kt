/*
 * Shows the user's house-call appointments as a list and reloads it on swipe-to-refresh. onCreate
 * wires the click handlers first and then starts the first fetch. Each fetch observes a result
 * from the view model whose status drives the refresh spinner. On success, a JSON string is parsed
 * into an array that either shows an empty-state panel or fills the RecyclerView. The add card
 * opens a different screen depending on whether Utils reports a doctor, and the empty-state panel
 * forwards its click to that card.
 */
package peltevik.patient.jo.ui.Activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.HouseCallListModel
import peltevik.patient.jo.ui.Adapters.HouseCallListAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HouseCallViewModel
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

class HouseCallListActivity : AppCompatActivity() {
    val homeViewModel: HouseCallViewModel by viewModels()
    lateinit var objectdata: Array<HouseCallListModel>
    lateinit var houseCallListAdapter: HouseCallListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_call_list)

        setClick()
        houseCallAppointment()
    }

    fun setClick(){
        findViewById<MaterialCardView>(R.id.tvNewAdd).setOnClickListener {
            if (Utils().isDr(this)){
                startActivity(Intent(this,EnterCoorprateAccounttHouseCallActivity::class.java))
            }else{
                startActivity(Intent(this,SelectPatientHouseCallActivity::class.java))
            }

        }

        findViewById<RelativeLayout>(R.id.houseCallNext).setOnClickListener {
            // The empty-state panel simulates a click on the add card, so both follow the same
            // doctor or patient branching.
            findViewById<MaterialCardView>(R.id.tvNewAdd).performClick()
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<SwipeRefreshLayout>(R.id.swiper).setOnRefreshListener {
            // Each pull runs the whole fetch again, which calls observe on a newly returned
            // observable.
            houseCallAppointment()
        }
    }

    fun houseCallAppointment(){
        homeViewModel.SelectMainAppointmentHousecall_MobileApplication(this).observe(this){
            when(it.status){
                // LOADING only shows the spinner, and the list and panel visibility stay as they
                // were.
                ApiStatus.LOADING -> findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing=true

                ApiStatus.SUCCESS ->{
                    try {
                        findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing=false

                        // it.data is cast to String. A non-string value or malformed JSON throws,
                        // and the empty catch below leaves the previous list and views unchanged,
                        // with the spinner already stopped.
                        objectdata = Gson().fromJson(it.data as String, Array<HouseCallListModel>::class.java)
                        // An empty array, such as "[]", shows only the houseCallNext panel and
                        // hides the list and the add card. A non-empty array reverses all three.
                        if (objectdata.isNullOrEmpty()){
                            findViewById<RelativeLayout>(R.id.houseCallNext).visibility=View.VISIBLE
                            findViewById<SwipeRefreshLayout>(R.id.swiper).visibility=View.GONE
                            findViewById<MaterialCardView>(R.id.tvNewAdd).visibility=View.GONE
                        }else{
                            findViewById<RelativeLayout>(R.id.houseCallNext).visibility=View.GONE
                            findViewById<SwipeRefreshLayout>(R.id.swiper).visibility=View.VISIBLE
                            findViewById<MaterialCardView>(R.id.tvNewAdd).visibility=View.VISIBLE
                        }

                        // A new adapter is built on every success and replaces the old one, even
                        // when the array is empty.
                        houseCallListAdapter = HouseCallListAdapter(this as Activity, objectdata)
                        val mLayoutManagerContact =
                            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.recyclerCallHouse)?.layoutManager = mLayoutManagerContact
                        findViewById<RecyclerView>(R.id.recyclerCallHouse)!!.adapter= houseCallListAdapter
                    }catch (e:Exception) {

                    }
                }

                // ERROR and FAILED only stop the spinner, so the previously shown list or panel
                // stays on screen.
                ApiStatus.ERROR -> findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing=false

                ApiStatus.FAILED -> findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing=false
            }

        }
    }
}
