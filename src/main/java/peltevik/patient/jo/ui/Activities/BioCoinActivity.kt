/*
 * Shows the user's loyalty points screen: a tier card with balance, cashback and progress meter,
 * plus a two-column grid of cards that earn or spend points. Every return to the foreground
 * fetches the profile, which is saved to shared preferences under "loyatliProfile", drawn onto the
 * tier card, and then followed by a fetch of the home schemas that fill the grid. Card taps, the
 * history and redeem buttons, and a "loyaltyID" intent extra all go through an eligibility check
 * that reads that saved profile. Redeem, transfer, cancel and instant-win requests share one
 * pattern: show progress on LOADING, hide it on SUCCESS, ERROR or FAILED, and treat a non-zero
 * errorCode as a message to show in an alert.
 */
package peltevik.patient.jo.ui.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.LoyaltiHomeModel
import peltevik.patient.jo.data.models.LoyaltiProfileModel
import peltevik.patient.jo.data.models.MainLoyaltiListModel
import peltevik.patient.jo.data.models.RedeemModel
import peltevik.patient.jo.data.models.WaterGetCurrentModel
import peltevik.patient.jo.ui.Adapters.BioCoinMainListAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.LoyaltiViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class BioCoinActivity : BaseActivity() {
    /**
     * Rebuilt from scratch on each setHomeData call, so the grid never keeps cards from an earlier
     * home response.
     */
    private lateinit var dataList: MutableList<MainLoyaltiListModel>
    /**
     * Scoped to this activity, so each request below is issued through the same view model
     * instance.
     */
    val loyaltiViewModel: LoyaltiViewModel by viewModels()
    /**
     * Holds the QR dialog so that its close and cancel listeners, created before it is shown, can
     * reach it to dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bio_coin)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // The history card and the redeem card below both need an eligible saved profile;
        // otherwise the do_you_first message is shown and nothing opens.
        findViewById<MaterialCardView>(R.id.cardHistory).setOnClickListener {
            if (isEligibel() == false){
                errorAlert("", getString(R.string.do_you_first), null)
                return@setOnClickListener
            }
            startActivity(Intent(this,HistoryLoyaltyActivity::class.java))
        }
        findViewById<MaterialCardView>(R.id.redeemCoin).setOnClickListener {
            if (isEligibel() == false){
                errorAlert("", getString(R.string.do_you_first), null)
                return@setOnClickListener
            }
            checkRedeem()
        }
        // For Arabic the header title is right-aligned; the tier methods also switch to the _ar
        // card drawables for this language.
        if (Utils().getLanguage(this) == "ar") {
            findViewById<AppCompatTextView>(R.id.titleheader).gravity = Gravity.RIGHT
        }
        // Runs once per creation, unlike getProfile, which runs on every onResume.
        registerUser()

        // The indicator is cleared at once rather than when the responses arrive. Because a
        // successful getProfile also calls getHome, a pull usually requests the home data twice.
        findViewById<SwipeRefreshLayout>(R.id.swipercoin).setOnRefreshListener{
            getProfile()
            getHome()
            findViewById<SwipeRefreshLayout>(R.id.swipercoin).isRefreshing = false
        }

        // onCreate runs before onResume, so the eligibility check inside openDeepLink reads the
        // profile saved by an earlier session, not the one this screen is about to fetch. Any
        // exception here is swallowed and the screen opens normally.
        try {
            openDeepLink(intent.getStringExtra("loyaltyID"))
        }catch (e: Exception){}
    }

    /**
     * Builds the grid cards from the home response. The last string of each MainLoyaltiListModel
     * is the click id that openDeepLink routes on.
     */
    private fun setHomeData(it: MutableList<LoyaltiHomeModel.Schema>?,objectData:LoyaltiHomeModel) {
        try {
            dataList = mutableListOf<MainLoyaltiListModel>()
            try {
                // The play-and-win card goes first, and only when the server enables it. With it
                // the grid has 6 cards in 3 rows of 2; without it, 5 cards.
                if (objectData.isShowGamification == true) {
                    dataList.add(
                        MainLoyaltiListModel(
                            getString(R.string.play_win),
                            objectData.gamificationPoints.toString(),
                            R.drawable.gift_file,
                            R.color.white,
                            R.color.colorPrimary,
                            R.drawable.ic_bubbles_blue,
                            "28"
                        )
                    )
                }
            }catch (e:Exception){}

            // Points come from fixed positions in the schemas list: index 0 for steps, 1 for
            // water, 3 for Facebook and 4 for Instagram. Index 2 is never read. A null list gives
            // empty points text, but a list with fewer than five entries makes get throw, and the
            // outer catch then leaves the grid without a new adapter.
            dataList.add(
                MainLoyaltiListModel(
                    getString(R.string.steps_counter),
                    it?.get(0)?.points ?: "",
                    R.drawable.ic_steps,
                    R.color.white,
                    R.color.orange,
                    R.drawable.ic_bubbles_orange,
                    "16"
                )
            )
            dataList.add(
                MainLoyaltiListModel(
                    getString(R.string.water_consumption),
                    it?.get(1)?.points ?: "",
                    R.drawable.ic_cup_water,
                    R.color.white,
                    R.color.colorPrimary,
                    R.drawable.ic_bubbles_blue,
                    "15"
                )
            )
            // The transfer card never shows a points value.
            dataList.add(
                MainLoyaltiListModel(
                    getString(R.string.transfer_biopoinnts),
                    "",
                    R.drawable.transfer_point,
                    R.color.white,
                    R.color.purble,
                    R.drawable.ic_bubbles_pruble,
                    "27"
                )
            )

            dataList.add(
                MainLoyaltiListModel(
                    getString(R.string.connect_facebook),
                    it?.get(3)?.points ?: "",
                    R.drawable.icon_faceook,
                    R.color.white,
                    R.color.facebook,
                    R.drawable.ic_bubbles_blue,
                    "17"
                )
            )
            dataList.add(
                MainLoyaltiListModel(
                    getString(R.string.connect_instagram),
                    it?.get(4)?.points ?: "",
                    R.drawable.icon_insta,
                    R.color.white,
                    R.color.insta,
                    R.drawable.ic_bubbles_pink,
                    "18"
                )
            )
            // Two columns; the cards fill row by row in the order they were added above.
            findViewById<RecyclerView>(R.id.mainRecyclerViewPoints).layoutManager =
                GridLayoutManager(this, 2)
            val listener = object : BioCoinMainListAdapter.OnItemClickListener {
                override fun onItemClick(position: MainLoyaltiListModel) {
                    // The gamification URL goes along with every click, but openDeepLink uses it
                    // only for id "28".
                    openDeepLink(position.clickID,objectData.gamificationUrl.toString()?:"")
                }

            }
            findViewById<RecyclerView>(R.id.mainRecyclerViewPoints).adapter =
                BioCoinMainListAdapter(this@BioCoinActivity, dataList,listener)
        }catch (e:Exception){}
    }

    /**
     * Routes a click id to its action. The checks are separate ifs, so an id matching none of them
     * does nothing.
     */
    private fun openDeepLink(id:String?,strlink:String=""){
        try {
            if (isEligibel() == false){
                errorAlert("", getString(R.string.do_you_first), null)
                return
            }
        // Id "28" opens the play-and-win web page with strlink as its "url" extra. When the call
        // comes from onCreate, strlink is left at its empty default.
        if (id == "28") {
            var bundle=Intent(this,PlayWinWebLinkActivity::class.java)
            bundle.putExtra("url",strlink)
            startActivity(bundle)
        }
            if (id == "15") {
                startActivity(Intent(this, WaterActivity::class.java))
            }
            if (id == "16") {
                startActivity(Intent(this, LoyatliStepsActivity::class.java))
            }
            if (id == "17") {
                startActivity(Intent(this, FacebookConnectActivity::class.java))
            }
            if (id == "18") {
                startActivity(Intent(this, InstagramConnectActivity::class.java))
            }
            // Ids "19" and "20" have no grid card here and can only arrive through the "loyaltyID"
            // extra.
            if (id == "19") {
                startActivity(Intent(this, HistoryLoyaltyActivity::class.java))
            }
            if (id == "27") {
                transferBalance()
            }
            if (id == "20") {
                checkRedeem()
            }
        }catch (e:Exception){}
    }
    /**
     * Reads the profile saved by getProfile rather than asking the server, so the answer is only
     * as current as the last successful profile fetch.
     */
    fun isEligibel():Boolean{
        val profile = SharedPreferencesHelper().getSharedPreferencesObject(this,"loyatliProfile",LoyaltiProfileModel::class.java) as LoyaltiProfileModel
        return  profile.eligible
    }
private fun registerUser(){
loyaltiViewModel.registerUserToken(this)
}
   /**
    * On success, reveals the content, hides the shimmer placeholder, saves the profile for
    * isEligibel, fills the tier card and then loads the home grid. Every status other than SUCCESS
    * is ignored, so the shimmer stays until a fetch succeeds.
    */
   private fun getProfile(){
       loyaltiViewModel.getProfile(this).observe(this) {
           when (it.status) {
               ApiStatus.SUCCESS -> {
                   try {
                       findViewById<NestedScrollView>(R.id.mainView).visibility = View.VISIBLE
                       findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility =
                           View.GONE
                       val objectData =
                           Gson().fromJson(it.data, LoyaltiProfileModel::class.java)
                       try {
                           SharedPreferencesHelper().putSharedPreferencesObject(
                               this,
                               "loyatliProfile",
                               objectData
                           )
                       } catch (e: Exception) {
                       }
                        // If this throws, for example on a null tierPart, the catch below also
                        // skips the getHome call that follows.
                        setDataHandler(objectData)
                       getHome()
                   } catch (e: Exception) {

                   }
               }

               else -> {

               }
           }
       }
    }


    /**
     * Refreshes on every return to the foreground, so balances changed on the redeem, transfer or
     * earning screens show up when the user comes back.
     */
    override fun onResume() {
        getProfile()
        super.onResume()
    }
    /**
     * Asks the server whether a new redemption may start. If so, RedeemPointsActivity opens with
     * the RedeemModel as the "object" extra. If not, the pending code is shown as a QR dialog that
     * offers to cancel it.
     */
    private fun checkRedeem(){
        loyaltiViewModel.redeemCheck(this).observe(this) {
            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this )
                }

                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val objectData =
                            Gson().fromJson(it.data, RedeemModel::class.java)
                        // A non-zero errorCode means the request was rejected, and descriptionCode
                        // holds the message shown to the user.
                        if (objectData.errorCode != 0){
                            errorAlert("",objectData.descriptionCode.toString(),null)
                            return@observe
                        }
                        // A null allowNewRedeem throws here, and the catch then drops the response
                        // without opening any screen.
                        if (objectData.allowNewRedeem!!){
                            var returnData =Intent(this ,RedeemPointsActivity::class.java).putExtra(
                                "object",objectData) as Intent
                            startActivity(returnData)
                        }else {
                            showQRPopup(objectData)
                        }
                    } catch (e: Exception) {
                    }
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }
                else -> {

                }
            }
        }
    }
    /**
     * Fetches transfer information and, when errorCode is 0, always opens TransferPointsActivity
     * with the parsed RedeemModel as the "object" extra.
     */
    private fun transferBalance(){
        loyaltiViewModel.transferInfo(this).observe(this) {
            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this )
                }

                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val objectData =
                            Gson().fromJson(it.data, RedeemModel::class.java)
                        if (objectData.errorCode != 0){
                            errorAlert("",objectData.descriptionCode.toString(),null)
                            return@observe
                        }
                        var returnData =Intent(this ,TransferPointsActivity::class.java).putExtra(
                            "object",objectData) as Intent
                        startActivity(returnData)
                    } catch (e: Exception) {
                    }
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Reached only from the QR dialog's cancel action. On success it shows the server message and
     * reloads the profile so the balance and tier card reflect the cancellation.
     */
    private fun cancelRedeem(){
        loyaltiViewModel.redeemCancel(this).observe(this) {
            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this )
                }

                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val objectData =
                            Gson().fromJson(it.data, RedeemModel::class.java)
                        if (objectData.errorCode != 0){
                            errorAlert("",objectData.descriptionCode.toString(),null)
                            return@observe
                        }
                        successAlert("",objectData.descriptionCode.toString(),null)
                        getProfile()
                    } catch (e: Exception) {
                    }
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }
                else -> {

                }
            }
        }
    }
    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open. Only the close
     * icon or the cancel action dismisses it.
     */
    private fun showQRPopup(objectData : RedeemModel) {
        try {
            val dialogView: View =
                LayoutInflater.from(this).inflate(R.layout.dialog_qr, null)
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this)
            builder.setView(dialogView)
            alertDialog = builder.create()
            alertDialog!!.setCancelable(false)

            val closeIcon : ImageView = dialogView.findViewById(R.id.closeIcon)
            val previewImage : ImageView = dialogView.findViewById(R.id.previewImage)
            // The QR encodes generatedCodeValue as text; a null value is encoded as the string
            // "null" through toString.
            previewImage.setImageBitmap(getQrCodeBitmap(objectData.generatedCodeValue.toString()))
            val textAmount : TextView = dialogView.findViewById(R.id.textAmount)
            val cancelRedeem : TextView = dialogView.findViewById(R.id.canelRedeem)
            // The cancel action is made visible explicitly, since the shared dialog_qr layout may
            // hide it by default.
            cancelRedeem.visibility = View.VISIBLE
            textAmount.text = objectData.requestAmount.toString()

            closeIcon.setOnClickListener {
                if (alertDialog!!.isShowing) alertDialog!!.dismiss()
                try {
                    alertDialog!!.dismiss()
                }catch (e:Exception){}
            }
            // The dialog is closed before the cancel request starts, so its progress indicator and
            // result alert are not shown behind it.
            cancelRedeem.setOnClickListener {
                if (alertDialog!!.isShowing) alertDialog!!.dismiss()
                cancelRedeem()
            }


            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
            alertDialog!!.show()

        } catch (e: Exception) {
            val c = e.toString()
        }
    }
    /**
     * Encodes the text into a square QR matrix and copies it into a bitmap, one pixel per matrix
     * cell. At 512 × 512 that is 262,144 setPixel calls. RGB_565 uses 2 bytes per pixel, giving
     * about 512 KB of pixel data.
     */
    private fun getQrCodeBitmap(text: String): Bitmap {
        val size = 512
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        return Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).also {
            for (x in 0 until size) {
                for (y in 0 until size) {
                    // A set bit is a dark module of the code and a clear bit is light background.
                    it.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        }
    }
    /**
     * Sends an "instant_win" gain with value "0". On errorCode 0 it shows the server message and
     * reloads the profile so the new balance appears.
     */
    fun gainInstantWin(){
        loyaltiViewModel.gainAPI(this,"instant_win","0").observe(this) {
            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this )
                }

                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val objectData =
                            Gson().fromJson(it.data, WaterGetCurrentModel::class.java)
                        if (objectData.errorCode != 0){
                            errorAlert("",objectData.descriptionCode.toString(),null)
                            return@observe
                        }
                        successAlert("",objectData.descriptionCode.toString(),null)
                        getProfile()
                    } catch (e: Exception) {
                    }
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }
                else -> {

                }
            }
        }
    }

   /**
    * Parses the home response, rebuilds the grid and saves the response under "loyatliHome". Any
    * exception skips the rest of that work, and statuses other than SUCCESS are ignored.
    */
   private fun getHome(){
       loyaltiViewModel.getHome(this).observe(this) {
           when (it.status) {
               ApiStatus.SUCCESS -> {
                   try {
                       val objectData =
                           Gson().fromJson(it.data, LoyaltiHomeModel::class.java)
                       // The grid is built before the save, so a failure while saving still leaves
                       // the new cards on screen.
                       setHomeData(objectData.schemas,objectData)
                       SharedPreferencesHelper().putSharedPreferencesObject(
                           this,
                           "loyatliHome",
                           objectData
                       )
                   } catch (e: Exception) {

                   }
               }

               else -> {

               }
           }
       }
    }

/**
 * Each text field is set in its own try, so one failing field does not stop the rest from being
 * filled.
 */
private fun setDataHandler(objectData: LoyaltiProfileModel) {
    try {
        findViewById<TextView>(R.id.headerText).text = objectData.pointsTillNextTierMsg.toString()
    }catch (e:Exception){}
    try {
        // The current balance appears in two places: the points label and the currentPoint label.
        findViewById<TextView>(R.id.points).text = objectData.currentPoints.toString()
    }catch (e:Exception){}
    try {
        findViewById<TextView>(R.id.currentPoint).text = objectData.currentPoints.toString()
    }catch (e:Exception){}
    try {
        findViewById<TextView>(R.id.levelName).text = objectData.tierName.toString()
    }catch (e:Exception){}
    try {
        // The cashback figure is followed by a space and the app currency; for example, 12.5
        // becomes "12.5 " plus the currency text.
        findViewById<TextView>(R.id.pointsEquvilate).text = objectData.estimatedCashback.toString() + " " + Utils().getAppCurrency(this, true)
    }catch (e:Exception){}
    // tierKey picks the card styling. WHITE, ORANGE and BRONZE also pass tierPart to choose a
    // meter image; for example, ORANGE with tierPart 3 gives the orange card and
    // orange_meter_three. BLUE uses one fixed icon. Any other key leaves the previous styling in
    // place.
    if (objectData.tierKey.toString() == "WHITE"){
        // A null tierPart throws here and ends this method, leaving the tier card without its
        // styling.
        setWhiteLevel(objectData.tierPart!!)

    }else if (objectData.tierKey.toString() == "ORANGE"){
        setOrangeLevel(objectData.tierPart!!)

    }else if (objectData.tierKey.toString() == "BRONZE"){
        setBronzeLevel(objectData.tierPart!!)

    }else if (objectData.tierKey.toString() == "BLUE"){
        setBlueLevel()

    }
}

    /**
     * Shared pattern for the bronze, orange and white tiers: set the text colors, pick the card
     * background by language, then pick one of four meter stages from value.
     */
    private fun setBronzeLevel(value:Int) {
        findViewById<TextView>(R.id.levelName).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.bioPointsTxt).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.points).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.pointsEquvilate).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.headerText).setTextColor(getColor(R.color.white))
        if (Utils().getLanguage(this) == "ar") {
            findViewById<ImageView>(R.id.levelbackground)
                .setImageResource(R.drawable.card_brown_ar)
        } else {
            findViewById<ImageView>(R.id.levelbackground)
                .setImageResource(R.drawable.card_brown)
        }
        // Only values 1 to 4 change the meter. Any other value keeps whatever meter image was set
        // before, which may belong to a different tier.
        when (value) {
            1 -> {
                findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.bronze_meter_one)
            }

            2 -> {
                findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.bronze_meter_tow)
            }

            3 -> {
                findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.bronze_meter_three)

            }

            4 -> {
                findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.bronze_meter_four)
            }

            else -> {
            }
        }
    }
   private fun setOrangeLevel(value:Int) {
       findViewById<TextView>(R.id.levelName).setTextColor(getColor(R.color.white))
       findViewById<TextView>(R.id.bioPointsTxt).setTextColor(getColor(R.color.white))
       findViewById<TextView>(R.id.points).setTextColor(getColor(R.color.white))
       findViewById<TextView>(R.id.pointsEquvilate).setTextColor(getColor(R.color.white))
       findViewById<TextView>(R.id.headerText).setTextColor(getColor(R.color.white))
        if (Utils().getLanguage(this) == "ar") {
            findViewById<ImageView>(R.id.levelbackground)
                .setImageResource(R.drawable.card_orange_ar)
        } else {
            findViewById<ImageView>(R.id.levelbackground)
                .setImageResource(R.drawable.card_orange)
        }
       when (value) {
           1 -> {
               findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.orange_meter_one)
           }

           2 -> {
               findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.orange_meter_tow)
           }

           3 -> {
               findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.orange_meter_three)

           }

           4 -> {
               findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.orange_meter_four)
           }

           else -> {
           }
       }
    }
    /**
     * The blue tier has no stages, so it always shows the single blue_tier_icon in place of a
     * meter.
     */
    private fun setBlueLevel() {
        findViewById<TextView>(R.id.levelName).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.bioPointsTxt).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.points).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.pointsEquvilate).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.headerText).setTextColor(getColor(R.color.white))
        findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.blue_tier_icon)
        if (Utils().getLanguage(this) == "ar") {
            findViewById<ImageView>(R.id.levelbackground)
                .setImageResource(R.drawable.card_blue_ar)
        } else {
            findViewById<ImageView>(R.id.levelbackground)
                .setImageResource(R.drawable.card_blue)
        }
    }
   /**
    * Unlike the other tiers, white uses colorPrimary for its text instead of white. It also sets
    * the meter before the background, which does not change the result.
    */
   private fun setWhiteLevel(value:Int) {
        findViewById<TextView>(R.id.levelName).setTextColor(getColor(R.color.colorPrimary))
        findViewById<TextView>(R.id.bioPointsTxt).setTextColor(getColor(R.color.colorPrimary))
       findViewById<TextView>(R.id.points).setTextColor(getColor(R.color.colorPrimary))
       findViewById<TextView>(R.id.pointsEquvilate).setTextColor(getColor(R.color.colorPrimary))
       findViewById<TextView>(R.id.headerText).setTextColor(getColor(R.color.colorPrimary))
       when (value) {
           1 -> {
               findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.white_meter_one)
           }

           2 -> {
               findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.white_meter_two)
           }

           3 -> {
               findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.white_meter_three)

           }

           4 -> {
               findViewById<ImageView>(R.id.setMeter).setImageResource(R.drawable.white_meter_four)
           }

           else -> {
           }
       }
        if (Utils().getLanguage(this) == "ar") {
            findViewById<ImageView>(R.id.levelbackground)
                .setImageResource(R.drawable.card_white_ar)
        } else {
            findViewById<ImageView>(R.id.levelbackground)
                .setImageResource(R.drawable.card_white)
        }
    }

}
