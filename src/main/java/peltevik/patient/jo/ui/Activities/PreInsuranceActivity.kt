/*
 * Shows the list of pre-insurance approvals fetched through the view model, and reloads it on
 * every resume and on pull-to-refresh. `houseCallAppointment` observes the LiveData that the view
 * model returns and drives the refresh spinner from the API status. On success it parses the JSON
 * payload with Gson into an array and switches between the list and an empty-state entry. Both the
 * add card and the empty-state entry open `SelectPatientInsuranceActivity`.
 */
package peltevik.patient.jo.ui.Activities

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
import peltevik.patient.jo.data.models.PreInsuranceListModel
import peltevik.patient.jo.ui.Adapters.PreInusranceListAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.PreInsuranceViewModel
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

class PreInsuranceActivity : AppCompatActivity() {
    lateinit var houseCallListAdapter: PreInusranceListAdapter
    /**
     * Holds the last parsed array; because it is lateinit, reading it before the first successful
     * load throws.
     */
    lateinit var objectdata: Array<PreInsuranceListModel>
    val preInsuranceViewModel:PreInsuranceViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_insurance)
        setClick()
    }

    /**
     * `onResume` also runs right after `onCreate`, so this single call covers the first load as
     * well as each return to the screen.
     */
    override fun onResume() {
        houseCallAppointment()
        super.onResume()
    }

    fun setClick() {
        findViewById<MaterialCardView>(R.id.tvNewAdd).setOnClickListener{
            startActivity(Intent(this,SelectPatientInsuranceActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.houseCallNext).setOnClickListener{
            // The empty-state entry forwards to the add card's click listener, so both open the
            // same screen; `performClick` invokes the listener even while the card is GONE.
            findViewById<MaterialCardView>(R.id.tvNewAdd).performClick()

        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener{
            finish()
        }
        findViewById<SwipeRefreshLayout>(R.id.swiper).setOnRefreshListener{
            houseCallAppointment()
        }
    }


   /**
    * Each call registers another observer, bound to this activity's lifecycle, on whatever
    * LiveData the view model returns.
    */
   fun houseCallAppointment(){
        preInsuranceViewModel.getMobilePreinsuredApprovalList(this)
            .observe(this){
                when(it.status){
                    ApiStatus.LOADING->{
                        findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing=true
                    }

                    ApiStatus.SUCCESS->{
                        try {
                            findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing=false
                            // A malformed payload throws here and lands in the catch below, which
                            // leaves the previous list and visibility as they were, although the
                            // spinner has already been turned off.
                            val objectdata =
                                Gson().fromJson(
                                    it.data,
                                    Array<PreInsuranceListModel>::class.java
                                ) as Array<PreInsuranceListModel>

                            this.objectdata = objectdata

                            // Empty list: show only the "next" entry; otherwise show the list
                            if(objectdata.isNullOrEmpty()) {

                                findViewById<RelativeLayout>(R.id.houseCallNext).visibility = View.VISIBLE
                                findViewById<SwipeRefreshLayout>(R.id.swiper).visibility = View.GONE
                                findViewById<MaterialCardView>(R.id.tvNewAdd).visibility = View.GONE

                            }else{
                                findViewById<RelativeLayout>(R.id.houseCallNext).visibility = View.GONE
                                findViewById<SwipeRefreshLayout>(R.id.swiper).visibility = View.VISIBLE
                                findViewById<MaterialCardView>(R.id.tvNewAdd).visibility = View.VISIBLE

                            }

                            // The adapter and layout manager are rebuilt on every successful
                            // response, including an empty one, so the old list is replaced rather
                            // than updated.
                            houseCallListAdapter = PreInusranceListAdapter(this@PreInsuranceActivity,objectdata)
                            val layoutManager1 = LinearLayoutManager(
                                this@PreInsuranceActivity, LinearLayoutManager.VERTICAL, false
                            )
                            findViewById<RecyclerView>(R.id.recyclerCallHouse)?.layoutManager = layoutManager1
                            // If the view is missing, `!!` throws, and the catch below absorbs it.
                            findViewById<RecyclerView>(R.id.recyclerCallHouse)!!.adapter = houseCallListAdapter

                        } catch (e: Exception) {
                            // parse or view errors are ignored
                        }

                    }

                    // `ERROR` and `FAILED` only stop the spinner; the list and visibility shown
                    // before stay unchanged.
                    ApiStatus.ERROR->{
                        findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing=false
                    }

                    ApiStatus.FAILED->{
                        findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing=false
                    }

                   else -> {}
                }
            }
    }


}
