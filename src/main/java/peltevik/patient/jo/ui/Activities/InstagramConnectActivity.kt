/*
 * Shows a screen inviting the user to follow an Instagram profile and rewards that follow. On
 * create it wires two views to open the profile, fills the reward texts from cached loyalty data,
 * and requests the user's profile to pick the connected or not-connected layout. Pressing the
 * connect button sets isClick, so when the activity restarts after the user returns, the gain
 * request runs. A zero error code from that request shows a success alert and reloads the profile,
 * so the connected layout appears.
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

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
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

class InstagramConnectActivity : BaseActivity() {
    /**
     * Obtained lazily through viewModels(), so the instance is scoped to this activity and kept
     * across configuration changes.
     */
    val loyaltiViewModel: LoyaltiViewModel by viewModels()
    /**
     * Set only by the connect button, not by the image; onRestart reads it to decide whether to
     * request the reward.
     */
    var isClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instgram_connect)


        // Pins the intent to the Instagram package; if nothing in that package handles the URI,
        // startActivity throws ActivityNotFoundException and the URL without the "_u/" segment is
        // opened by any ACTION_VIEW handler instead.
        findViewById<MaterialButton>(R.id.connect).setOnClickListener {
            isClick = true
            val uri = Uri.parse("http://instagram.com/_u/" + getString(R.string.instagram_peltevik))
            val likeIng = Intent(Intent.ACTION_VIEW, uri)

            likeIng.setPackage("com.instagram.android")
            try {
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + getString(R.string.instagram_peltevik))
                    )
                )
            }


        }
        // Opens the same profile as the connect button but leaves isClick untouched, so returning
        // from here alone requests no reward.
        findViewById<ImageView>(R.id.img).setOnClickListener {
            val uri = Uri.parse("http://instagram.com/_u/" + getString(R.string.instagram_peltevik))
            val likeIng = Intent(Intent.ACTION_VIEW, uri)

            likeIng.setPackage("com.instagram.android")
            try {
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + getString(R.string.instagram_peltevik))
                    )
                )
            }

        }


        // The profile result arrives later through LiveData and only changes visibilities, so the
        // texts below are set independently of it.
        getProfile()

        // Reads the object cached under the key "loyatliHome"; the result may be null, which the
        // following try blocks absorb.
        val loyaltiHomeModel = SharedPreferencesHelper().getSharedPreferencesObject(
            this,
            "loyatliHome",
            LoyaltiHomeModel::class.java
        ) as LoyaltiHomeModel?
        // "zzzz" is replaced with the points of the fifth schema, or "10" if unavailable
        try {
            // Any failure in the chain throws and falls to the catch, which writes "10" instead: a
            // null cached object, null schemas, a list shorter than five, or a null entry.
            findViewById<TextView>(R.id.userNameLAbel).text =
                getString(R.string.connect_instagram_message).replace(
                    "zzzz",
                    loyaltiHomeModel!!.schemas!![4]!!.points.toString()
                )
        } catch (ex: Exception) {
            findViewById<TextView>(R.id.userNameLAbel).text =
                getString(R.string.connect_instagram_message).replace(
                    "zzzz", "10"
                )
        }
        try {
            // Same substitution and fallback as above, for the text shown once the account is
            // connected.
            findViewById<TextView>(R.id.pointsAdded).text = getString(R.string.wereaddedd).replace(
                "zzzz",
                loyaltiHomeModel!!.schemas!![4]!!.points.toString()
            )
        } catch (ex: Exception) {
            findViewById<TextView>(R.id.pointsAdded).text = getString(R.string.wereaddedd).replace(
                "zzzz", "10"
            )
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    override fun onRestart() {
        // onRestart runs when the activity returns from the stopped state, such as after the
        // opened profile; once the connect button has been pressed, every later restart issues the
        // gain request.
        if (isClick) {

            gainInstantWin()
        }
        super.onRestart()
    }

    fun getProfile() {
        // Only SUCCESS is handled, so on any other status the shimmer keeps showing; a parse
        // failure inside the block is swallowed.
        loyaltiViewModel.getProfile(this).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        findViewById<RelativeLayout>(R.id.viewHome).visibility = View.VISIBLE
                        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility =
                            View.GONE
                        val loyaltiProfileData: LoyaltiProfileModel = Gson().fromJson(
                            it.data as String,
                            LoyaltiProfileModel::class.java
                        )

                        // Compared with true, so a null flag counts as not connected.
                        if (loyaltiProfileData.instagramConnect == true) {
                            setConnected()

                        } else {
                            setNotConnected()
                        }


                    } catch (ex: Exception) {
                    }
                }

                else -> {}
            }
        }
    }

    fun gainInstantWin() {
        // LOADING shows the progress dialog, and each other handled status hides it first.
        loyaltiViewModel.gainAPI(this, "instagram", "0").observe(this) {

            when (it.status) {

                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val winCheck: WaterGetCurrentModel =
                            Gson().fromJson(it.data as String, WaterGetCurrentModel::class.java)
                        // Error code 0 shows the server's description as a success and reloads the
                        // profile, switching the screen to the connected layout; any other code
                        // shows it as an error.
                        when (winCheck.errorCode) {
                            0 -> {
                                successAlert(
                                    "", winCheck.descriptionCode.toString(), null
                                )
                                getProfile()
                            }
                            else -> {

                                errorAlert(
                                    "", winCheck.descriptionCode.toString(), null
                                )
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }


                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    errorAlert(
                        "", getString(R.string.something_wrong), null
                    )
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    errorAlert(
                        "", getString(R.string.something_wrong), null
                    )
                }
                else -> {}
            }

        }
    }

    /**
     * The two setters are exact inverses over the same five views: invitation, button and reward
     * text versus the added-points and connected texts.
     */
    fun setNotConnected() {
        findViewById<TextView>(R.id.label).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.connect).visibility = View.VISIBLE
        findViewById<TextView>(R.id.userNameLAbel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.pointsAdded).visibility = View.GONE
        findViewById<TextView>(R.id.youareconnected).visibility = View.GONE
    }

    fun setConnected() {
        findViewById<TextView>(R.id.label).visibility = View.GONE
        findViewById<MaterialButton>(R.id.connect).visibility = View.GONE
        findViewById<TextView>(R.id.userNameLAbel).visibility = View.GONE
        findViewById<TextView>(R.id.pointsAdded).visibility = View.VISIBLE
        findViewById<TextView>(R.id.youareconnected).visibility = View.VISIBLE
    }
}
