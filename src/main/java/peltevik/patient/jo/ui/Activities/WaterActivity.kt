/*
 * Shows a cup counter that the server owns and lets the user add cups and claim points. onCreate
 * disables the claim button, fills its label from a cached LoyaltiHomeModel, then calls
 * getCurrentStatus. The plus button, debounced by SafeClickListener, calls addNewClick, and the
 * claim button calls GainThresholdlog. Each SUCCESS response is parsed with Gson into
 * WaterGetCurrentModel, which sets the shared fields value and isPlusEnabled and the claim
 * button's state. setCupImages then turns value into the counter text and one of five cup
 * drawables.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.LoyaltiHomeModel
import peltevik.patient.jo.data.models.WaterGetCurrentModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.viewmodels.LoyaltiViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class WaterActivity : BaseActivity() {

    /**
     * Scoped to this activity by the viewModels delegate; all three server calls go through it and
     * are observed with this activity as lifecycle owner.
     */
    val loyaltiViewModel by viewModels<LoyaltiViewModel>()
    /**
     * Count shown on screen; each successful parsed response replaces it with the server's
     * currentCount, and setCupImages reads it.
     */
    var value = 0
    /**
     * Holds the allowIncrease flag from the most recent parsed response.
     */
    var isPlusEnabled = false
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {

            finish()
        }

        // Runs with value still 0, so the screen shows "0" and level_zero until the server
        // answers.
        setCupImages()
        // The claim button starts disabled and grey; only a SUCCESS response whose allowClaim is
        // true enables it and colours it primary.
        findViewById<MaterialButton>(R.id.btnClaim).isEnabled = false
        findViewById<MaterialButton>(R.id.btnClaim).setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.gray_normal
            )
        )

        findViewById<MaterialButton>(R.id.btnClaim).setOnClickListener {

            GainThresholdlog()
        }

        // Taps within 1000 ms of the last accepted tap are dropped; an accepted tap bumps value
        // locally before asking the server, whose count then overwrites it.
        findViewById<MaterialCardView>(R.id.plusBtn).setSafeOnClickListener {

            Log.d("AAAAAA", "plusBtnplusBtnplusBtnv")
            value += 1
            addNewClick()
        }

        // If the cached object is missing, has fewer than two schemas, or holds a null, the
        // exception is swallowed and the button keeps its layout text.
        try {
            val mainModel =
                SharedPreferencesHelper().getSharedPreferencesObject(
                    this, "loyatliHome", LoyaltiHomeModel::class.java
                ) as LoyaltiHomeModel
            // Put the points of the second schema into the "xxxx" placeholder of the label
            findViewById<MaterialButton>(R.id.btnClaim).text = getString(R.string.claim_points).replace("xxxx", mainModel.schemas!!.get(1)!!.points.toString())
        }catch (e:Exception){

        }
        // Called last so the server response overwrites the defaults set above.
        getCurrentStatus()
    }

    /**
     * Each call builds its own SafeClickListener with the default 1000 ms interval, so each view
     * keeps its own last-click time.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener {
                onSafeClick(it)
        })
    }
    /**
     * Only SUCCESS changes the screen; LOADING, ERROR and FAILED do nothing, so the shimmer stays
     * visible when the request fails.
     */
    fun getCurrentStatus() {
        loyaltiViewModel.getCurrentStatusWater(this@WaterActivity)
            .observe(this@WaterActivity) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {

                        try {
                            // Content is revealed before parsing, so even if parsing throws, the
                            // shimmer is gone and the default values remain.
                            findViewById<LinearLayout>(R.id.view).visibility = View.VISIBLE
                            findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility =
                                View.GONE

                            val waterGetCurrentModel = Gson().fromJson(
                                it.data,
                                WaterGetCurrentModel::class.java
                            ) as WaterGetCurrentModel

                            // A missing allowIncrease or allowClaim throws here; the outer catch
                            // then skips every later update, including value and the cup image.
                            isPlusEnabled = waterGetCurrentModel.allowIncrease!!
                            if (waterGetCurrentModel.allowClaim!!) {
                                findViewById<MaterialButton>(R.id.btnClaim).isEnabled = true
                                findViewById<MaterialButton>(R.id.btnClaim).setBackgroundColor(
                                    ContextCompat.getColor(
                                        this, R.color.colorPrimary
                                    )
                                )

                            } else {
                                findViewById<MaterialButton>(R.id.btnClaim).isEnabled = false
                                findViewById<MaterialButton>(R.id.btnClaim).setBackgroundColor(
                                    ContextCompat.getColor(
                                        this, R.color.gray_normal
                                    )
                                )
                            }

                            // Wrapped in its own try so a failure with the message still lets the
                            // count and info text update.
                            try {
                                if (waterGetCurrentModel.completedMsg != null) {
                                    findViewById<LinearLayout>(R.id.viewClick).visibility =
                                        View.GONE
                                    findViewById<TextView>(R.id.youareadygainn).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.youareadygainn).text =
                                        waterGetCurrentModel.completedMsg.toString()
                                }
                            } catch (e: Exception) {

                            }

                            // The server count is authoritative; setCupImages below redraws from
                            // it.
                            value = waterGetCurrentModel.currentCount!!
                            try {
                                findViewById<TextView>(R.id.infoCups).text = waterGetCurrentModel.info.toString()
                            } catch (e: Exception) {

                            }
                            setCupImages()

                        } catch (ex: Exception) {

                        }
                    }
                    ApiStatus.LOADING -> {}
                    ApiStatus.ERROR -> {

                    }
                    ApiStatus.FAILED -> {}
                }
            }
    }

    /**
     * LOADING shows the progress overlay and every other status hides it; in SUCCESS it is hidden
     * before parsing, and a parse failure returns without touching the screen.
     */
    fun addNewClick() {
        loyaltiViewModel.addNewClick(this@WaterActivity)
            .observe(this@WaterActivity) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        val waterAddNewModel: WaterGetCurrentModel
                        try {
                            ProgressUtil.hideLoading()
                            waterAddNewModel = Gson().fromJson(
                                it.data,
                                WaterGetCurrentModel::class.java
                            ) as WaterGetCurrentModel
                        } catch (e: Exception) {
                            e.toString()
                            return@observe
                        }
                        try {
                            isPlusEnabled = waterAddNewModel.allowIncrease!!
                        }catch (e:Exception){

                        }


                        try {

                            // Proceeds only when errorCode is exactly 0; null or any other value,
                            // e.g. 3, shows descriptionCode in an error alert and returns, leaving
                            // the claim button and cup unchanged.
                            if (waterAddNewModel.errorCode == null || waterAddNewModel.errorCode != 0) {
                                errorAlert("", waterAddNewModel.descriptionCode.toString(), null)
                                return@observe
                            }
                        }catch (e:Exception){

                        }


                        try {

                            if (waterAddNewModel.allowClaim!!) {
                                findViewById<MaterialButton>(R.id.btnClaim).isEnabled = true
                                findViewById<MaterialButton>(R.id.btnClaim).setBackgroundColor(
                                    ContextCompat.getColor(
                                        this, R.color.colorPrimary
                                    )
                                )
                            } else {
                                findViewById<MaterialButton>(R.id.btnClaim).isEnabled = false
                                findViewById<MaterialButton>(R.id.btnClaim).setBackgroundColor(
                                    ContextCompat.getColor(
                                        this, R.color.gray_normal
                                    )
                                )
                            }
                            // For example, a local value of 5 after the tap followed by a server
                            // count of 5 draws level_two.
                            value = waterAddNewModel.currentCount!!
                            setCupImages()
                        }catch (e:Exception){

                        }
                    }
                    ApiStatus.LOADING -> {

                        ProgressUtil.showLoading(this@WaterActivity)
                    }
                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()
                    }
                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()
                    }
                }
            }
    }

    /**
     * Sends the "water_consumption" tag; the progress handling and errorCode rule match
     * addNewClick, and no screen state is updated on success.
     */
    fun GainThresholdlog() {
        loyaltiViewModel.gainThresholdlog(
            this@WaterActivity, "water_consumption"
        ).observe(this@WaterActivity) {
            when (it.status) {
                ApiStatus.SUCCESS -> {

                    try {

                        val waterAddNewModel: WaterGetCurrentModel
                        ProgressUtil.hideLoading()
                        waterAddNewModel = Gson().fromJson(
                            it.data,
                            WaterGetCurrentModel::class.java
                        ) as WaterGetCurrentModel
                        if (waterAddNewModel.errorCode == null || waterAddNewModel.errorCode != 0) {
                            errorAlert("", waterAddNewModel.descriptionCode.toString(), null)
                            return@observe
                        }


                        // The activity closes only when the user confirms the success dialog, not
                        // when the response arrives.
                        successAlert("",waterAddNewModel.descriptionCode.toString(),object :OnDialogConfirmClick{
                            override fun onConfirm() {
                                finish()
                            }

                        })
                    }catch (e:Exception){

                    }

                }
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this@WaterActivity)
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }
            }
        }
    }

    /**
     * Maps value to a drawable: 0 gives level_zero, 1–3 level_one, 4–6 level_two, 7–9 level_three;
     * anything else, including 10 and above and negatives, gives level_four. For example, value 7
     * shows level_three.
     */
    fun setCupImages() {

        // Guarded separately so a missing text view does not stop the image update.
        try {
            findViewById<TextView>(R.id.valueText).text = value.toString()
        }catch (e:Exception){

        }

        if (value == 0) {

            findViewById<ImageView>(R.id.cupImg).setImageDrawable(getDrawable(R.drawable.level_zero))
        } else if (isInRange(1, 3, value)) {

            findViewById<ImageView>(R.id.cupImg).setImageDrawable(getDrawable(R.drawable.level_one))
        } else if (isInRange(4, 6, value)) {

            findViewById<ImageView>(R.id.cupImg).setImageDrawable(getDrawable(R.drawable.level_two))
        } else if (isInRange(7, 9, value)) {

            findViewById<ImageView>(R.id.cupImg).setImageDrawable(getDrawable(R.drawable.level_three))
        } else {
            findViewById<ImageView>(R.id.cupImg).setImageDrawable(getDrawable(R.drawable.level_four))
        }


    }

    /**
     * Both ends are inclusive and argument order does not matter: isInRange(3, 1, 2) is true, and
     * when min equals max only that single value matches.
     */
    private fun isInRange(min: Int, max: Int, value: Int): Boolean {
        return if (max > min) {
            value in min..max
        } else {
            value in max..min
        }
    }

    // Ignores clicks that arrive within defaultInterval ms of the last accepted one
    class SafeClickListener(
        private var defaultInterval: Int = 1000,
        private val onSafeCLick: (View) -> Unit
    ) :
        View.OnClickListener {
        /**
         * Starts at 0, so the first click passes whenever elapsedRealtime already exceeds the
         * interval.
         */
        private var lastTimeClicked: Long = 0
        override fun onClick(v: View) {
            // elapsedRealtime is monotonic, so clock changes do not affect the window; after a
            // click accepted at 5000, a tap at 5600 (600 < 1000) is dropped and one at 6100 is
            // accepted.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return
            }
            // Updated only for accepted clicks, so a burst of rejected taps does not extend the
            // blocked window.
            lastTimeClicked = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }
}
