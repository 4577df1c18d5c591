/*
 * Lets the user move loyalty points to another loyalty ID. The RedeemModel passed in the intent
 * supplies the preset point slots. The LoyaltiProfileModel cached in shared preferences fills the
 * header card. Picking a slot or typing an amount calls calculatePoints, which asks the view model
 * to value the amount; only a successful answer stores it in redeemValue and enables the send
 * button. That button then calls transferBalance with the typed ID and redeemValue, and the screen
 * closes once the user confirms the success dialog.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.text.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.CalcludatedModel
import peltevik.patient.jo.data.models.LoyaltiProfileModel
import peltevik.patient.jo.data.models.RedeemModel
import peltevik.patient.jo.data.models.SuggestedModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.SuggestedPointsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.LoyaltiViewModel

import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import kotlinx.android.synthetic.main.activity_transfer.*

class TransferPointsActivity : BaseActivity() {
    // Source of the LiveData for the calculate and transfer requests; each observer is bound to
    // this activity's lifecycle.
    val loyaltiViewModel: LoyaltiViewModel by viewModels()
    // Replaced in onCreate by the "object" extra; its pointsSlot list gives the preset amounts
    // shown in the grid.
    var objectData = RedeemModel()
    // One SuggestedModel per preset amount, rebuilt from scratch by setAdapter with every
    // isChecked false.
    var pointsSlotFlags = ArrayList<SuggestedModel>()
    // The amount from the last successful calculation; it is cleared when the field is emptied or
    // a calculation returns an error, and it is the value transferBalance sends.
    var redeemValue = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer)
        // If the extra is missing or is not a RedeemModel, this cast throws and the screen does
        // not open.
        objectData = intent.getSerializableExtra("object") as RedeemModel

        ivBack.setOnClickListener {
            finish()
        }

        // On any failure reading or casting the cached profile, the header card keeps its layout
        // defaults and the rest of the screen still sets up.
        try {
            val sharedPreferencesObject =
                SharedPreferencesHelper().getSharedPreferencesObject(
                    this,
                    "loyatliProfile",
                    LoyaltiProfileModel::class.java
                )
            val profileAccount = sharedPreferencesObject as LoyaltiProfileModel
            setDataHandler(profileAccount)
        } catch (e: Exception) {
        }

        gernateQR.setOnClickListener {
            // Only the ID is checked here; the amount needs no check because the button is enabled
            // only after a successful calculation.
            if (loyaytiID.text.toString() == "") {
                val mesage = getString(R.string.please_enter_loaylti_id)
                errorAlert("", mesage, null)
            } else
                transferBalance()
        }
        // The button starts disabled and grey until calculatePoints reports success.
        gernateQR.isEnabled = false
        gernateQR.background = getDrawable(R.drawable.backgroundtabgray)
        setAdapter()
        // From here on, every edit of otherPoint goes through customTextWatcher.
        otherPoint.addTextChangedListener(customTextWatcher)

        jodTxt.text = Utils().getAppCurrency(this, true)
    }

    // Each call builds a new list and a new adapter, which clears any highlighted slot. The
    // watcher calls it on every non-empty edit, so typing an amount deselects the slots. For
    // example, a pointsSlot of [100, 200, 500] gives three unchecked items in one row of the
    // three-column grid.
    fun setAdapter() {
        pointsSlotFlags = ArrayList<SuggestedModel>()
        // pointsSlot must be non-null; the !! throws otherwise.
        for (i in objectData.pointsSlot!!.indices) {
            val suggestedModel = SuggestedModel()
            suggestedModel.amount = objectData.pointsSlot!![i]
            suggestedModel.isChecked = false
            pointsSlotFlags.add(suggestedModel)
        }
        suggesttedPoints.layoutManager = GridLayoutManager(this, 3)
        suggesttedPoints.adapter = SuggestedPointsAdapter(
            this,
            pointsSlotFlags,
            object : SuggestedPointsAdapter.onSelectAmount {
                // A tapped slot writes its amount into the field and requests its value directly,
                // bypassing the watcher's adapter rebuild.
                override fun selectAmount(amount: String) {
                    // Detach the watcher so setting the text does not rebuild the adapter
                    otherPoint.removeTextChangedListener(customTextWatcher)
                    otherPoint.setText(amount.toString())
                    calculatePoints(amount.toString())
                    otherPoint.addTextChangedListener(customTextWatcher)

                }

            }
        )
    }

    // Sends the typed loyalty ID and redeemValue. The observer runs once for each status the
    // returned LiveData emits.
    fun transferBalance() {
        loyaltiViewModel.transferBalance(
            this,
            loyaytiID.text.toString(),
            redeemValue
        ).observe(
            this
        ) {
            when (it.status) {
                // Loading shows the progress dialog; ERROR and FAILED only hide it and show no
                // message.
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()

                        // The success payload is a JSON string. It is parsed into a local
                        // RedeemModel that shadows the objectData field, so the preset slots are
                        // untouched.
                        val responseLogin = it.data as String
                        val objectData: RedeemModel =
                            Gson().fromJson(responseLogin, RedeemModel::class.java)
                        // Only an errorCode of exactly 0 counts as success; a missing or any other
                        // code shows descriptionCode in an error alert.
                        if (objectData.errorCode == null || objectData.errorCode != 0) {

                            errorAlert("", objectData.descriptionCode.toString(), null)
                        } else {
                            // The ID field is cleared before the success dialog; confirming the
                            // dialog closes the screen.
                            loyaytiID.setText("")
                            successAlert("", objectData.descriptionCode.toString(), object : OnDialogConfirmClick {
                                override fun onConfirm() {
                                    finish()
                                }

                            })

                        }
                    } catch (e: Exception) {

                    }
                }

                else -> {
                }
            }
        }

    }

    // Keeps button state, redeemValue and the shown value in step with the amount field.
    private val customTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Every non-empty change starts a new calculate request with its own observer, so typing
        // "250" sends requests for "2", "25" and "250" in turn.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                setAdapter()
                calculatePoints(s.toString())
            } else {
                gernateQR.isEnabled = false
                gernateQR.background = getDrawable(R.drawable.backgroundtabgray)
                redeemValue = ""
                valueCalcedted.setText("")
                amounnt.text = ""
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // Asks the view model to value the given points and updates the button, redeemValue and the
    // shown amounts from the parsed CalcludatedModel.
    fun calculatePoints(value: String) {
        loyaltiViewModel.redeemCalculate(
            this,
            value
        ).observe(
            this
        ) {
            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()

                        val responseLogin = it.data as String
                        val objectData: CalcludatedModel =
                            Gson().fromJson(responseLogin, CalcludatedModel::class.java)
                        // A missing or nonzero errorCode resets the screen exactly as an empty
                        // field does, then shows descriptionCode.
                        if (objectData.errorCode == null || objectData.errorCode != 0) {
                            gernateQR.isEnabled = false
                            gernateQR.background = getDrawable(R.drawable.backgroundtabgray)
                            redeemValue = ""
                            valueCalcedted.setText("")
                            amounnt.text = ""
                            errorAlert("", objectData.descriptionCode.toString(), null)
                        } else {
                            // A success response must carry amount; if it does not, the !! throws
                            // and the catch leaves the button as it was. An amount of 12.5 shows
                            // "12.5" in the field and "12.5" plus a space and the currency label
                            // below it.
                            valueCalcedted.setText(objectData.amount!!.toString())
                            amounnt.text =
                                objectData.amount!!.toString() + " " + Utils().getAppCurrency(
                                    this,
                                    true
                                )
                            gernateQR.isEnabled = true
                            gernateQR.background = getDrawable(R.drawable.background_tab_selected)
                            // Stores the entered points value, not the calculated amount, since
                            // that is what transferBalance sends.
                            redeemValue = value

                        }
                    } catch (e: Exception) {

                    }
                }

                else -> {
                }
            }
        }

    }

    // Each block has its own try, so a failure in one field leaves the later fields still filled.
    fun setDataHandler(objectData: LoyaltiProfileModel) {
        try {

            // The "xxxx" placeholder in the string resource is replaced by loyaltyCode; tapping
            // the header copies that code and shows a toast.
            headerText.text =
                resources.getString(R.string.my_loyatli_id).replace("xxxx", "${objectData.loyaltyCode}")
            headerText.setOnClickListener {
                val myClipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                myClipboard.setText("${objectData.loyaltyCode}")
                Toast.makeText(this, getString(R.string.copeid), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
        }
        try {
            points.text = objectData.currentPoints.toString()
        } catch (e: Exception) {
        }
        try {
            levelName.text = objectData.tierName.toString()
        } catch (e: Exception) {
        }
        try {
            pointsEquvilate.text =
                objectData.estimatedCashback.toString() + " " + Utils().getAppCurrency(this, true)
        } catch (e: Exception) {
        }

        // tierKey selects the card style, and an unmatched key keeps the layout defaults. For
        // WHITE, ORANGE and BRONZE, tierPart must be non-null, or the !! throws.
        if(objectData.tierKey=="WHITE")
        {
            setWhiteLevel(objectData.tierPart!!)
        }else if(objectData.tierKey=="ORANGE")
        {
            setOrangeLevel(objectData.tierPart!!)

        }
        else if(objectData.tierKey=="BRONZE")
        {
            setBronzeLevel(objectData.tierPart!!)

        }
        else if(objectData.tierKey=="BLUE")
        {
            setBlueLevel()
        }
    }



    // Bronze: white text on the brown card, using the "_ar" image when the app language is "ar".
    fun setBronzeLevel(tierPart: Int) {
        levelName.setTextColor(getColor(R.color.white))
        bioPointsTxt.setTextColor(getColor(R.color.white))
        points.setTextColor(getColor(R.color.white))
        pointsEquvilate.setTextColor(getColor(R.color.white))
        headerText.setTextColor(getColor(R.color.white))
        if (Utils().getLanguage(this) == "ar") {
            levelbackground.setImageResource(R.drawable.card_brown_ar)
        } else {
            levelbackground.setImageResource(R.drawable.card_brown)
        }


    }

    // Orange: white text on the orange card, using the Arabic image when the language is "ar".
    fun setOrangeLevel(tierPart: Int) {
        levelName.setTextColor(getColor(R.color.white))
        bioPointsTxt.setTextColor(getColor(R.color.white))
        points.setTextColor(getColor(R.color.white))
        pointsEquvilate.setTextColor(getColor(R.color.white))
        headerText.setTextColor(getColor(R.color.white))
        if (Utils().getLanguage(this) == "ar") {
            levelbackground.setImageResource(R.drawable.card_orange_ar)
        } else {
            levelbackground.setImageResource(R.drawable.card_orange)
        }

    }
    // Blue: white text on the blue card, taking no tier part, with an Arabic image variant.
    fun setBlueLevel( ) {
        levelName.setTextColor(getColor(R.color.white))
        bioPointsTxt.setTextColor(getColor(R.color.white))
        points.setTextColor(getColor(R.color.white))
        pointsEquvilate.setTextColor(getColor(R.color.white))
        headerText.setTextColor(getColor(R.color.white))
        if (Utils().getLanguage(this) == "ar") {
            levelbackground.setImageResource(R.drawable.card_blue_ar)
        } else {
            levelbackground.setImageResource(R.drawable.card_blue)
        }

    }

    // White is the only tier that colors its text with colorPrimary; the other three use white,
    // and the card image follows the same "ar" check.
    fun setWhiteLevel(tierPart: Int) {
        levelName.setTextColor(getColor(R.color.colorPrimary))
        bioPointsTxt.setTextColor(getColor(R.color.colorPrimary))
        points.setTextColor(getColor(R.color.colorPrimary))
        pointsEquvilate.setTextColor(getColor(R.color.colorPrimary))
        headerText.setTextColor(getColor(R.color.colorPrimary))
        if (Utils().getLanguage(this) == "ar") {
            levelbackground.setImageResource(R.drawable.card_white_ar)
        } else {
            levelbackground.setImageResource(R.drawable.card_white)
        }

    }
}
