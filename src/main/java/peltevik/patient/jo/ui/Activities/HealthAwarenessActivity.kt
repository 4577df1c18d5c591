/*
 * Shows a list of health awareness items in a vertical list. onCreate applies the app language,
 * inflates the layout, sets the toolbar with a back icon and the title string, then calls
 * getLifeStyle. getLifeStyle observes the result from WebSiteViewModel, parses a successful
 * response from a JSON string into LifeStyleModel, and passes its data list to setUpLifeStyleData,
 * which binds it to the RecyclerView.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.LifeStyleModel
import peltevik.patient.jo.ui.Adapters.LifeStyleAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.WebSiteViewModel
import com.google.gson.Gson

class HealthAwarenessActivity : BaseActivity() {
    val homeViewModel: WebSiteViewModel by viewModels()
    lateinit var lifeStyleAdapter: LifeStyleAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // updateLanguage runs before setContentView, so the layout and the title string read below
        // come after it.
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_health_awareness)
        var ivBack = findViewById<ImageView>(R.id.ivBack)
        var screenName=findViewById<AppCompatTextView>(R.id.screenName)
        var healthAwarnce=resources.getString(R.string.health_awarnce)
        setToolbar(ivBack,screenName,healthAwarnce)
        getLifeStyle()
    }
    fun getLifeStyle() {
        // The observer is bound to this activity's lifecycle, and each call to getLifeStyle adds
        // another observer to the LiveData returned by healthAwarnessList.
        homeViewModel.healthAwarnessList(this).observe(this, Observer {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {


                        // On SUCCESS, data is cast to String and parsed with Gson. Any exception
                        // from the cast or the parse is caught below, and then no list is bound.
                        val plansListModels = Gson().fromJson(
                            it.data as String,
                            LifeStyleModel::class.java
                        )
                        setUpLifeStyleData(plansListModels.data)
                    } catch (ex: Exception) {}
                }
                ApiStatus.ERROR -> {

                }
                else -> {}
            }
        })
    }
    private fun setUpLifeStyleData(objectData: List<LifeStyleModel.Datum>)
    {
        // Each time data arrives, a new adapter is built and replaces the previous one on the same
        // RecyclerView.
        findViewById<RecyclerView>(R.id.recycleHealthAwareness).layoutManager = LinearLayoutManager(this)
        lifeStyleAdapter = LifeStyleAdapter(this,objectData)
        findViewById<RecyclerView>(R.id.recycleHealthAwareness).adapter = lifeStyleAdapter
    }
}
