/*
 * Shows the list of lab services. On creation the screen sets up its toolbar and asks the view
 * model for the services menu, then observes the result. A SUCCESS result carries a response
 * string, which Gson parses into LabSerivceModel; its data goes to LabServiceAdapter in a vertical
 * list. Any other status, and any parse failure, leaves the list unset.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.LabSerivceModel
import peltevik.patient.jo.ui.Adapters.LabServiceAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.WebSiteViewModel
import com.google.gson.Gson

class LabServiceActviity : BaseActivity() {

    val homeViewModel: WebSiteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lab_service_actviity)
        setToolbar(findViewById<ImageView>(R.id.ivBack), findViewById<AppCompatTextView>(R.id.screenName), resources.getString(R.string.lab_services))
        getLifeStyle()
    }

    fun getLifeStyle() {
        // Each SUCCESS emission replaces both the layout manager and the adapter, so a later
        // result rebuilds the list rather than adding to it.
        homeViewModel.getServicesMenu(this).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        var gson = Gson()
                        // it.data is cast to String; a non-String payload or malformed JSON throws
                        // here and is swallowed by the empty catch, so no adapter is attached.
                        var itemData: LabSerivceModel = gson.fromJson(it.data as String, LabSerivceModel::class.java)
                        findViewById<RecyclerView>(R.id.labServices).layoutManager = LinearLayoutManager(this)
                        findViewById<RecyclerView>(R.id.labServices).adapter = LabServiceAdapter(this, itemData.data)
                    } catch (e: Exception) {
                    }
                }

                else -> {
                }
            }
        }
    }
}
