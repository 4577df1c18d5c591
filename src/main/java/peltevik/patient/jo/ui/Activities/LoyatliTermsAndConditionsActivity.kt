/*
 * Shows the loyalty terms screen, where a register button stays disabled until both the terms and
 * the policy checkboxes are ticked. Tapping the button asks LoyaltiViewModel to register the user
 * and observes the result, turning each ApiStatus into a spinner or an alert. When errorCode is
 * zero, confirming the success dialog opens BioCoinActivity, closes this screen and stores the
 * parsed profile in shared preferences. A VideoView in the layout is suspended and resumed along
 * with the activity lifecycle.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.LoyaltiProfileModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.LoyaltiViewModel

import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class LoyatliTermsAndConditionsActivity : BaseActivity() {

    /**
     * Created lazily through the activity's viewModels delegate, so it is first built when
     * registerNewUser uses it and is kept across configuration changes.
     */
    val loyaltiViewModel: LoyaltiViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyatli_terms_and_conditions)
        findViewById<TextView>(R.id.termsText).setText(Html.fromHtml(getString(R.string.terms_)))
// In Arabic the header is right-aligned, and other languages keep the gravity set in the layout.
if (Utils().getLanguage(this).equals("ar")){
    findViewById<AppCompatTextView>(R.id.headerTextterms).setGravity(Gravity.RIGHT)
}
        // Starts disabled, so the button stays off until a checkbox change finds both boxes
        // ticked.
        setDisabled()

        findViewById<RelativeLayout>(R.id.registerToloaylti).setOnClickListener {
            registerNewUser()
        }

        // Each listener takes its own new state and reads the other box, so the button is enabled
        // only when both are ticked. For example, ticking terms while policy is clear calls
        // setDisabled, and ticking policy after that calls setEnabled.
        findViewById<CheckBox>(R.id.termsCheckbox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && findViewById<CheckBox>(R.id.policyCheckBox).isChecked)
                setEnabled()
            else setDisabled()
        }

        findViewById<CheckBox>(R.id.policyCheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && findViewById<CheckBox>(R.id.termsCheckbox).isChecked)
                setEnabled()
            else setDisabled()
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    fun registerNewUser() {
        // Observed with this activity as the lifecycle owner, so updates stop once it is
        // destroyed. LOADING shows the spinner, and every other handled status hides it.
        loyaltiViewModel.registerUser(this).observe(this) { result ->
            when (result.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.SUCCESS -> {
                    try {
                        // The spinner is hidden before parsing, so a parse failure reported by
                        // the catch below does not leave it showing.
                        ProgressUtil.hideLoading()
                        val loyaltiProfileModel =
                            Gson().fromJson(result.data, LoyaltiProfileModel::class.java)
                        // Success needs errorCode to be exactly 0. A null code, or any other value
                        // such as 3, shows descriptionCode in an error alert instead.
                        if (loyaltiProfileModel!!.errorCode == null || loyaltiProfileModel.errorCode != 0) {
                            errorAlert("",loyaltiProfileModel.descriptionCode.toString(), null)
                        } else {

                            successAlertNonCancelable("",loyaltiProfileModel.registrationMsg.toString(),
                                object : OnDialogConfirmClick {
                                    override fun onConfirm() {
                                        val myIntent = Intent(
                                            this@LoyatliTermsAndConditionsActivity,
                                            BioCoinActivity::class.java
                                        )
                                        this@LoyatliTermsAndConditionsActivity.startActivity(myIntent)
                                        this@LoyatliTermsAndConditionsActivity.finish()


                                        // The profile is saved after BioCoinActivity is started
                                        // and this screen is finished. A failure here is caught
                                        // and ignored, so the navigation still goes ahead.
                                        try {
                                            SharedPreferencesHelper().putSharedPreferencesObject(
                                                this@LoyatliTermsAndConditionsActivity,
                                                "loyatliProfile",
                                                loyaltiProfileModel
                                            )
                                        } catch (e: Exception) {

                                        }
                                    }

                                })

                        }
                    } catch (e: Exception) {
                        // Reached when result.data fails to parse, or when Gson returns null and
                        // the !! turns that into an exception.
                        errorAlert(getString(R.string.genral_error), getString(R.string.something_wrong), null)
                    }
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    errorAlert(
                        getString(R.string.genral_error),
                        getString(R.string.something_wrong),
                        null
                    )
                }

                // ERROR and FAILED are handled the same way, and any other status falls to the
                // empty else and does nothing.
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong), null)
                }

                else -> {}
            }
        }
    }

    /**
     * Pairs with onPause: the player is suspended when the screen is hidden and resumed when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        findViewById<VideoView>(R.id.videoPlayer).resume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<VideoView>(R.id.videoPlayer).suspend()
    }

    /**
     * The player shows white until the second delayed post clears its background at 300 ms, and
     * the URI is posted at 100 ms. When playback completes, the whole video container is hidden
     * and playback is stopped.
     */
    fun initVedio() {
        findViewById<VideoView>(R.id.videoPlayer).setBackgroundColor(Color.WHITE)
        findViewById<VideoView>(R.id.videoPlayer).postDelayed({
            findViewById<VideoView>(R.id.videoPlayer).setVideoURI(Uri.parse("android.resource://" + packageName + "/2131820587"))
        }, 100)
        findViewById<VideoView>(R.id.videoPlayer).postDelayed({
            findViewById<VideoView>(R.id.videoPlayer).setBackgroundColor(Color.TRANSPARENT)
        }, 300)
        findViewById<VideoView>(R.id.videoPlayer).requestFocus()
        findViewById<VideoView>(R.id.videoPlayer).setZOrderOnTop(true)
        findViewById<VideoView>(R.id.videoPlayer).seekTo(0)
        findViewById<VideoView>(R.id.videoPlayer).start()

        findViewById<VideoView>(R.id.videoPlayer).setOnCompletionListener {
            findViewById<RelativeLayout>(R.id.videoplayerReltive).visibility= View.GONE
            findViewById<VideoView>(R.id.videoPlayer).stopPlayback()
        }

    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * A disabled view does not fire its click listener on touch, so registerNewUser cannot run
     * until setEnabled is called.
     */
    fun setDisabled() {
        findViewById<RelativeLayout>(R.id.registerToloaylti).isEnabled = false
        findViewById<RelativeLayout>(R.id.registerToloaylti).background =
            getDrawable(R.drawable.backgroundtabgray)
    }

    fun setEnabled() {
        findViewById<RelativeLayout>(R.id.registerToloaylti).isEnabled = true
        findViewById<RelativeLayout>(R.id.registerToloaylti).background =
            getDrawable(R.drawable.background_tab_selected)
    }

    /**
     * Suspends the player to release its media resources before the activity is torn down.
     */
    override fun onDestroy() {
        findViewById<VideoView>(R.id.videoPlayer).suspend()
        super.onDestroy()
    }
}
