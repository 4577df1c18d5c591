/*
 * Shows whether the user's Facebook page connection is done and lets them open the page to earn
 * loyalty points. onCreate fills the two message labels from a cached loyalty model, wires the
 * open-page taps, and starts getProfile, whose reply picks between setConnected and
 * setNotConnected. When the user comes back after tapping connect, onRestart calls gainInstantWin
 * to claim the reward. A successful claim calls getProfile again so the layout switches to the
 * connected state.
 */
package peltevik.patient.jo.ui.Activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.LoyaltiHomeModel
import peltevik.patient.jo.data.models.LoyaltiProfileModel
import peltevik.patient.jo.data.models.WaterGetCurrentModel
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.viewmodels.LoyaltiViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class FacebookConnectActivity : BaseActivity() {
    val loyaltiViewModel: LoyaltiViewModel by viewModels()
    /**
     * Set only by the connect button, never by the image, and never cleared, so once set every
     * later restart of this activity asks for the reward again.
     */
    var isClick = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facebook_connect)
        findViewById<MaterialButton>(R.id.connect).setOnClickListener {
            isClick = true
            try {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("fb://page/000000000000000")
                    )
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/examplelabpage/")
                    )
                    startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                // no app can open the link
            }
        }
        // Opens the same page as the connect button, but leaves isClick unchanged, so returning
        // from here claims no reward.
        findViewById<ImageView>(R.id.img).setOnClickListener {
            try {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("fb://page/000000000000000")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/examplelabpage/")
                    )
                    startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                // no app can open the link
            }
        }
        val sharedPreferencesHelper = SharedPreferencesHelper()
        // The cached model may be absent, and the cast then gives null, which the two try blocks
        // below turn into the fallback of 10.
        val loyal = sharedPreferencesHelper.getSharedPreferencesObject(this,
            "loyatliHome", LoyaltiHomeModel::class.java) as LoyaltiHomeModel?
        // "zzzz" is replaced by the points of the fourth schema, or 10 when they are unavailable
        try {
            // A null model, a null schema list or fewer than four schemas all throw here and land
            // in the catch. Example: points 25 turns "zzzz" into "25".
            findViewById<TextView>(R.id.userNameLAbel).text = getString(R.string.connect_facebook_message).replace("zzzz",loyal!!.schemas!!.get(3)!!.points.toString())
        }catch (e:Exception){
            findViewById<TextView>(R.id.userNameLAbel).text = getString(R.string.connect_facebook_message).replace("zzzz","10")
        }
        // Fills the text shown in the connected state with the same points or 10, following the
        // same rule as the label above.
        try {
            findViewById<TextView>(R.id.pointsAdded).text =
                getString(R.string.wereaddedd).replace("zzzz", loyal!!.schemas!!.get(3)!!.points.toString())
        }catch (e:Exception){
            findViewById<TextView>(R.id.pointsAdded).text =
                getString(R.string.wereaddedd).replace("zzzz", "10")
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        getProfile()
    }
    /**
     * Each call attaches a new observer to the LiveData that the view model returns. Only SUCCESS
     * is handled, so the shimmer keeps running on loading or on an error.
     */
    fun getProfile(){
        loyaltiViewModel.getProfile(this)
            .observe(this, Observer {
                when(it.status){
                    ApiStatus.SUCCESS-> {
                        try {
                            // Hides the shimmer placeholder and shows the real content before
                            // parsing, so the layout still appears if the JSON parse throws.
                            findViewById<RelativeLayout>(R.id.viewHome).visibility = View.VISIBLE
                            findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
                            val obj = Gson().fromJson(it.data as String, LoyaltiProfileModel::class.java)
                            // A null facebookConnect counts as not connected.
                            if (obj.facebookConnect == true){
                                setConnected()
                            }else{
                                setNotConnected()
                            }
                        }catch (e:Exception){

                        }
                    }
                    else -> {}
                }
            })
    }
    /**
     * Asks the view model to award the "facebook" action with the value "0", showing a progress
     * dialog while it loads and an alert with the server's description when it finishes.
     */
    fun gainInstantWin(){
        loyaltiViewModel.gainAPI(this,"facebook",0.toString())
            .observe(this, Observer {
                when(it.status){
                    ApiStatus.LOADING->{
                        ProgressUtil.showLoading(this@FacebookConnectActivity)
                    }
                    ApiStatus.SUCCESS->{
                        try {
                            ProgressUtil.hideLoading()

                            val response =
                                Gson().fromJson(it.data as String, WaterGetCurrentModel::class.java)
                            // Only errorCode 0 counts as success. For example, errorCode 0 shows
                            // descriptionCode as a success alert, while null or any other code
                            // such as 3 shows it as an error alert.
                            if (response.errorCode != null && response.errorCode == 0) {
                                this@FacebookConnectActivity.successAlert(
                                    "",
                                    response.descriptionCode.toString(),
                                    null
                                )
                                // Reloads the profile so that a now true facebookConnect switches
                                // the view to the connected state.
                                getProfile()

                            } else {
                                this@FacebookConnectActivity.errorAlert(
                                    "",
                                    response.descriptionCode.toString(),
                                    null
                                )
                            }
                        }catch (e:Exception){

                        }
                    }
                    // ERROR and FAILED are handled the same way, with a generic message in place
                    // of the server's text.
                    ApiStatus.ERROR->{
                        ProgressUtil.hideLoading()
                        this@FacebookConnectActivity.errorAlert(
                            "",
                            getString(R.string.something_wrong),
                            null
                        )
                    }
                    ApiStatus.FAILED->{
                        ProgressUtil.hideLoading()
                        this@FacebookConnectActivity.errorAlert(
                            "",
                            getString(R.string.something_wrong),
                            null
                        )
                    }
                    else -> {}
                }
            })
    }
    /**
     * Shows the prompt and the connect button and hides the confirmation texts. setConnected sets
     * exactly the opposite visibility on the same five views.
     */
    fun setNotConnected(){
        findViewById<TextView>(R.id.label).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.connect).visibility = View.VISIBLE
        findViewById<TextView>(R.id.userNameLAbel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.pointsAdded).visibility = View.GONE
        findViewById<TextView>(R.id.youareconnected).visibility = View.GONE

    }
    fun setConnected(){
        findViewById<TextView>(R.id.label).visibility = View.GONE
        findViewById<MaterialButton>(R.id.connect).visibility = View.GONE
        findViewById<TextView>(R.id.userNameLAbel).visibility = View.GONE
        findViewById<TextView>(R.id.pointsAdded).visibility = View.VISIBLE
        findViewById<TextView>(R.id.youareconnected).visibility = View.VISIBLE
    }

    /**
     * Runs when the user returns from the Facebook app or the browser that the connect button
     * opened, which is when the reward is claimed.
     */
    override fun onRestart() {
        if (isClick){
            gainInstantWin()
        }
        super.onRestart()
    }
}
