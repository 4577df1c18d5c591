/*
 * Lets the user pick or type a points amount, asks LoyaltiViewModel to convert it to a cash value,
 * then sends a redemption request and shows the returned code as a QR image in a dialog. onCreate
 * reads a RedeemModel from the intent and a cached loyalty profile, styles the tier card, and
 * builds a grid of suggested point slots. Tapping a slot or typing in the custom field both lead
 * to calculatePoints, which stores redeemValue and pointsVlaue and is the only place that enables
 * the generate button. redeemRequestAPI sends those two stored strings as they stand, so it
 * depends on the last calculation. The QR dialog either closes the screen or calls cancelRedeem.
 */
package peltevik.patient.jo.ui.Activities

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.CalcludatedModel
import peltevik.patient.jo.data.models.LoyaltiProfileModel
import peltevik.patient.jo.data.models.RedeemModel
import peltevik.patient.jo.data.models.SuggestedModel
import peltevik.patient.jo.ui.Adapters.SuggestedPointsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.LoyaltiViewModel

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class RedeemPointsActivity: BaseActivity(){

    /**
     * Set by showQRPopup; the dialog's own click handlers reach it through this field, so a later
     * popup replaces the reference they use.
     */
    var alertDialog: AlertDialog?=null

    val loyaltiViewModel : LoyaltiViewModel by viewModels()

    /**
     * Replaced in onCreate by the "object" extra; setAdapter dereferences its pointsSlot with !!,
     * so that list must be non-null by then.
     */
    var  objectData =  RedeemModel()
    /**
     * One unchecked SuggestedModel per slot, rebuilt from scratch on every setAdapter call.
     */
    var pointsSlotFlags: ArrayList<SuggestedModel> = ArrayList()

    var adapterSuggestion : SuggestedPointsAdapter?=null

    /**
     * Together with pointsVlaue, holds the string forms of amount and points from the last
     * successful calculation; every failure or empty input resets both to "".
     */
    var redeemValue :String  =  ""
    var pointsVlaue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_points)

        // The cast assumes the launching screen put a RedeemModel under "object".
        objectData = intent.getSerializableExtra("object") as RedeemModel

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // Any exception while reading or applying the cached profile is swallowed, and the tier
        // card keeps its layout defaults.
        try {
           val data = SharedPreferencesHelper().getSharedPreferencesObject(this@RedeemPointsActivity, "loyatliProfile", LoyaltiProfileModel::class.java)
            setDataHandler(data as LoyaltiProfileModel)
        }catch (_: Exception){

        }

        findViewById<RelativeLayout>(R.id.gernateQR).setOnClickListener {

            redeemRequestAPI()

        }

        // The button starts disabled and gray; only a calculation answered with errorCode 0 turns
        // it on.
        findViewById<RelativeLayout>(R.id.gernateQR).isEnabled  = false
        findViewById<RelativeLayout>(R.id.gernateQR).background =  getDrawable(R.drawable.backgroundtabgray)
        setAdapter()
        findViewById<EditText>(R.id.otherPoint).addTextChangedListener(customTextWatcher)


        findViewById<TextView>(R.id.currenyTxt).text = Utils().getAppCurrency(this,true)
    }

    /**
     * Builds one tile per entry in pointsSlot and a fresh adapter. For example, three slot values
     * give three unchecked tiles in one row of the 3-column grid. Because the text watcher calls
     * this on every non-empty edit, typing clears any highlighted tile.
     */
    private fun setAdapter() {

        pointsSlotFlags = ArrayList()
        for (index in 0 until objectData.pointsSlot!!.size) {
            val flag = SuggestedModel()
            flag.amount= objectData.pointsSlot!![index]
            flag.isChecked = false
            pointsSlotFlags.add(flag)
        }

        findViewById<RecyclerView>(R.id.suggesttedPoints).layoutManager = GridLayoutManager(this,3)
        adapterSuggestion = SuggestedPointsAdapter(this,pointsSlotFlags,object : SuggestedPointsAdapter.onSelectAmount{
            override fun selectAmount(amount: String) {
                // The watcher is detached while the chosen amount is written into the field.
                // Otherwise setText would fire onTextChanged, which would rebuild the grid, drop
                // the tile selection and start a second calculation for the same amount.
                findViewById<EditText>(R.id.otherPoint).removeTextChangedListener(customTextWatcher)
                findViewById<EditText>(R.id.otherPoint).setText(amount)
                calculatePoints(amount)
                findViewById<EditText>(R.id.otherPoint).addTextChangedListener(customTextWatcher)
            }
        })

        findViewById<RecyclerView>(R.id.suggesttedPoints).adapter = adapterSuggestion

    }

    /**
     * Only onTextChanged acts; the other two callbacks are empty.
     */
    private val customTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(c: CharSequence, start: Int, before: Int, count: Int) {

            if (c.isNotEmpty()) {

                // Rebuilding the grid clears the tile highlight, since a typed value no longer
                // matches a chosen slot.
                setAdapter()

                // Every edit starts its own request, so typing "150" issues calculations for "1",
                // "15" and "150". Each request registers its own observer.
                calculatePoints("${c.toString()}")

            } else {

                // Empty input disables the button and clears both stored values and both shown
                // amounts, so nothing stale can be redeemed.
                findViewById<RelativeLayout>(R.id.gernateQR).isEnabled  = false
                findViewById<RelativeLayout>(R.id.gernateQR).background =  getDrawable(R.drawable.backgroundtabgray)

                redeemValue =""

                findViewById<EditText>(R.id.valueCalcedted).setText("")

                findViewById<TextView>(R.id.amounnt).text  =  ""

                pointsVlaue  = ""

            }

        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Sends the stored amount and points. On SUCCESS the JSON string is parsed into a RedeemModel:
     * errorCode 0 opens the QR dialog, any other code shows descriptionCode in an error alert.
     * ERROR and FAILED only hide the progress indicator and show no message. Parse errors are
     * swallowed after the indicator is hidden.
     */
    fun redeemRequestAPI(){
        loyaltiViewModel.redeemRequest(this,redeemValue,pointsVlaue).observe(this){

            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {

                    try {

                        ProgressUtil.hideLoading()
                        // it.data is expected to be the raw JSON body as a String.
                        val data = Gson().fromJson(it.data as String?, RedeemModel::class.java)

                        when(data.errorCode){
                            0 -> {
                                showQRPopup(data)
                            }
                            else ->{
                                errorAlert("","${data.descriptionCode}",null)
                            }
                        }

                    }catch (_: Exception){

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
     * Asks for the cash equivalent of a points string. On success with errorCode 0 it shows the
     * amount twice (plain in the edit field, with currency in the label), enables the button, and
     * stores amount and points for redeemRequestAPI. Other codes undo all of that and show
     * descriptionCode.
     */
    fun calculatePoints(value  :String){
        loyaltiViewModel.redeemCalculate(this,"${value.toString()}").observe(this){

            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {

                    try {

                        ProgressUtil.hideLoading()
                        val data = Gson().fromJson(it.data as String?, CalcludatedModel::class.java)

                        when(data.errorCode){
                            0 -> {

                                // A null amount throws at !! before any state changes; the catch
                                // below swallows it, so the button and stored values keep their
                                // previous state.
                                findViewById<EditText>(R.id.valueCalcedted).setText(data.amount!!.toString())

                                findViewById<TextView>(R.id.amounnt).text  =  "${data.amount!!} ${Utils().getAppCurrency(this,true)}"

                                findViewById<RelativeLayout>(R.id.gernateQR).isEnabled  = true
                                findViewById<RelativeLayout>(R.id.gernateQR).background =  getDrawable(R.drawable.background_tab_selected)

                                // These are the values redeemRequestAPI later sends, not the raw
                                // text of the input field.
                                redeemValue = "${data.amount}"
                                pointsVlaue  ="${data.points}"

                            }
                            else ->{

                                findViewById<RelativeLayout>(R.id.gernateQR).isEnabled  = false
                                findViewById<RelativeLayout>(R.id.gernateQR).background =  getDrawable(R.drawable.backgroundtabgray)

                                redeemValue = ""

                                findViewById<EditText>(R.id.valueCalcedted).setText("")

                                findViewById<TextView>(R.id.amounnt).text  =  ""
                                pointsVlaue  = ""

                                errorAlert("","${data.descriptionCode}",null)
                            }
                        }

                    }catch (_: Exception){

                    }

                }
                // Transport failures disable the button and clear the stored values, but leave the
                // shown amount fields with their last text.
                ApiStatus.ERROR, ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    findViewById<RelativeLayout>(R.id.gernateQR).isEnabled  = false
                    findViewById<RelativeLayout>(R.id.gernateQR).background =  getDrawable(R.drawable.backgroundtabgray)
                    redeemValue = ""
                    pointsVlaue  = ""

                }
                else -> {

                }
            }

        }
    }

    /**
     * The parameter shadows the objectData field. The dialog cannot be dismissed by back or
     * outside taps. The close icon dismisses it and finishes the activity, while the cancel text
     * dismisses it, keeps the screen open and calls cancelRedeem. Any exception, including a
     * WriterException from QR encoding, is caught, and then no dialog appears.
     */
    fun showQRPopup(objectData : RedeemModel) {

        try {

            val mDialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_qr, null)
            val customBuilder = AlertDialog.Builder(this)
            customBuilder.setView(mDialogView)
            alertDialog = customBuilder.create()
            alertDialog!!.setCancelable(false)
            val closeIcon = mDialogView.findViewById<ImageView>(R.id.closeIcon)
            val previewImage = mDialogView.findViewById<ImageView>(R.id.previewImage)
            val textAmount = mDialogView.findViewById<TextView>(R.id.textAmount)
            val canelRedeem = mDialogView.findViewById<TextView>(R.id.canelRedeem)

            canelRedeem.visibility = View.VISIBLE

                // The string template turns a null generatedCodeValue into the text "null", which
                // is still encoded.
                previewImage.setImageBitmap(getQrCodeBitmap("${objectData.generatedCodeValue}"))

            textAmount.text = "${objectData.requestAmount}"

            closeIcon.setOnClickListener(View.OnClickListener {

                if (alertDialog!!.isShowing){
                    alertDialog!!.dismiss()
                }

                // A second dismiss inside a try; any exception it throws is ignored, so finish()
                // still runs.
                try {
                    alertDialog!!.dismiss()

                }catch (_: Exception){

                }

                finish()
            })

            canelRedeem.setOnClickListener {
                if (alertDialog!!.isShowing){
                    alertDialog!!.dismiss()
                }
                cancelRedeem()
            }

            // The dialog was just created, so this check only matters if show() is somehow reached
            // twice for the same instance.
            if (alertDialog!!.isShowing){
                alertDialog!!.dismiss()
            }
            alertDialog!!.show()

        }catch (e:Exception){
            e.toString()
        }

    }

    /**
     * The request carries only the context, no code or amount. errorCode 0 shows descriptionCode
     * in a success alert, and any other code shows it in an error alert. ERROR and FAILED only
     * hide the progress indicator.
     */
    fun cancelRedeem(){

        loyaltiViewModel.redeemCancel(this).observe(this){

            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {

                    try {

                        ProgressUtil.hideLoading()
                        val data = Gson().fromJson(it.data as String?, RedeemModel::class.java)

                        when(data.errorCode){
                            0 -> {
                                successAlert("","${data.descriptionCode}",null)
                            }
                            else ->{
                                errorAlert("","${data.descriptionCode}",null)
                            }
                        }

                    }catch (_: Exception){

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
     * Encodes the text as a 512×512 QR matrix and paints every cell black or white one pixel at a
     * time, which is 262,144 setPixel calls. RGB_565 is enough because only two colors are used.
     * Text that cannot be encoded throws WriterException.
     */
    @Throws(WriterException::class)
    fun getQrCodeBitmap(text: String): Bitmap {
        val size = 512 //pixels
        val bits: BitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        return Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).also {
            for (x in 0 until size) {
                for (y in 0 until size) {
                    it.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        }
    }

    /**
     * Each view is filled inside its own try, so a failure in one field does not stop the others.
     * The tier styling at the end is outside those tries, and an exception there falls back to the
     * catch around the call in onCreate.
     */
    fun setDataHandler(objectData : LoyaltiProfileModel){

        try {

            // The resource string holds a "xxxx" placeholder, which is replaced by loyaltyCode.
            // Tapping the header copies that code.
            findViewById<TextView>(R.id.headerText).text = resources.getString(R.string.my_loyatli_id).replace("xxxx", "${objectData.loyaltyCode}")
            findViewById<TextView>(R.id.headerText).setOnClickListener {
                // Uses android.text.ClipboardManager, where assigning text replaces the clipboard
                // contents with plain text.
                val clipboard = this@RedeemPointsActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = "${objectData.loyaltyCode}"
                Toast.makeText(this@RedeemPointsActivity, getString(R.string.copeid),Toast.LENGTH_LONG).show()
            }

        }catch (_:Exception){

        }

        try {
            findViewById<TextView>(R.id.points).text = "${objectData.currentPoints}"

        }catch (_:Exception){

        }

        try {
            findViewById<TextView>(R.id.levelName).text = "${objectData.tierName}"

        }catch (_:Exception){

        }

        try {
            findViewById<TextView>(R.id.pointsEquvilate).text = "${objectData.estimatedCashback} ${Utils().getAppCurrency(this,true)}"

        }catch (_:Exception){

        }


        // tierKey is compared as a string, so null becomes "null". Any key other than these four
        // leaves the layout's default colors and background. For the first three keys, a null
        // tierPart throws at !!.
        if ("${objectData.tierKey}" == "WHITE") {
            setWhiteLevel(objectData.tierPart!!)
        } else if ("${objectData.tierKey}" == "ORANGE") {
            setOrangeLevel(objectData.tierPart!!)
        } else if ("${objectData.tierKey}" == "BRONZE") {
            setBronzeLevel(objectData.tierPart!!)
        } else if ("${objectData.tierKey}" == "BLUE") {
            setBlueLevel()
        }

    }

    /**
     * Colors the card's five text views with colorPrimary and picks the white card image, or its
     * _ar variant when the app language is "ar".
     */
    fun setWhiteLevel(tierPart  : Int){
        findViewById<TextView>(R.id.levelName).setTextColor(getColor(R.color.colorPrimary))
        findViewById<TextView>(R.id.bioPointsTxt).setTextColor(getColor(R.color.colorPrimary))
        findViewById<TextView>(R.id.points).setTextColor(getColor(R.color.colorPrimary))
        findViewById<TextView>(R.id.pointsEquvilate).setTextColor(getColor(R.color.colorPrimary))
        findViewById<TextView>(R.id.headerText).setTextColor(getColor(R.color.colorPrimary))
        if (Utils().getLanguage(this) == "ar") {
            findViewById<ImageView>(R.id.levelbackground).setImageResource(R.drawable.card_white_ar)
        } else {
            findViewById<ImageView>(R.id.levelbackground).setImageResource(R.drawable.card_white)
        }
    }

    /**
     * Same five views in white on the orange card, with the same "ar" image switch.
     */
    fun setOrangeLevel(tierPart  : Int){
        findViewById<TextView>(R.id.levelName).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.bioPointsTxt).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.points).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.pointsEquvilate).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.headerText).setTextColor(getColor(R.color.white))
        if (Utils().getLanguage(this) == "ar") {
            findViewById<ImageView>(R.id.levelbackground).setImageResource(R.drawable.card_orange_ar)
        } else {
            findViewById<ImageView>(R.id.levelbackground).setImageResource(R.drawable.card_orange)
        }
    }

    /**
     * Same as the orange tier but with the brown card images.
     */
    fun setBronzeLevel(tierPart  : Int){
        findViewById<TextView>(R.id.levelName).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.bioPointsTxt).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.points).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.pointsEquvilate).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.headerText).setTextColor(getColor(R.color.white))
        if (Utils().getLanguage(this) == "ar") {
            findViewById<ImageView>(R.id.levelbackground).setImageResource(R.drawable.card_brown_ar)
        } else {
            findViewById<ImageView>(R.id.levelbackground).setImageResource(R.drawable.card_brown)
        }
    }

    /**
     * Same white text as the orange and bronze tiers, over the blue card images. It takes no tier
     * part.
     */
    fun setBlueLevel(){
        findViewById<TextView>(R.id.levelName).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.bioPointsTxt).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.points).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.pointsEquvilate).setTextColor(getColor(R.color.white))
        findViewById<TextView>(R.id.headerText).setTextColor(getColor(R.color.white))
        if (Utils().getLanguage(this) == "ar") {
            findViewById<ImageView>(R.id.levelbackground).setImageResource(R.drawable.card_blue_ar)
        } else {
            findViewById<ImageView>(R.id.levelbackground).setImageResource(R.drawable.card_blue)
        }
    }

}
