/*
 * Runs the payment screen for an appointment booking. On creation it reads the PaymentTypeModel
 * from the intent and starts three requests through view models whose LiveData results are
 * observed: the price breakdown, the discount types and, when loyalty is available, the loyalty
 * profile. Only the online method "3" leads on: after a confirm dialog it may apply a discount
 * code or redeem loyalty points, then it requests a checkout id and opens either the Obremex SDK
 * or the Zentero checkout. Both gateways end in requestPaymentStatus, where the server decides the
 * outcome. Discount state is held in string fields that updateValue and the text watchers keep in
 * step with the summary labels.
 */
package peltevik.patient.jo.ui.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.ApplyDiscountModel
import peltevik.patient.jo.data.models.CalcludatedModel
import peltevik.patient.jo.data.models.CheckPaymentStatusModel
import peltevik.patient.jo.data.models.DiscountTypeModel
import peltevik.patient.jo.data.models.GetCountriesModel
import peltevik.patient.jo.data.models.LoyaltiProfileModel
import peltevik.patient.jo.data.models.ObreMexPaymentModel
import peltevik.patient.jo.data.models.PaymentDetailsHCModel
import peltevik.patient.jo.data.models.PaymentGetIdModel
import peltevik.patient.jo.data.models.PaymentMethodModel
import peltevik.patient.jo.data.models.PaymentTypeModel
import peltevik.patient.jo.data.models.SelectAmountDiscountModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.DiscountAdapter
import peltevik.patient.jo.ui.Adapters.PaymentHeaderDetailsPersonAdapter
import peltevik.patient.jo.ui.Adapters.PaymentMethodAdapter
import peltevik.patient.jo.ui.hayperpay.Constants
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.LoyaltiViewModel
import peltevik.patient.jo.viewmodels.PaymentViewModel
import chtgupta.qrutils.qractivity.QRScanner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResult
import com.zentero.mobile.connect.checkout.meta.CheckoutActivityResultContract
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.checkout.meta.CheckoutSkipCVVMode
import com.zentero.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode
import com.zentero.mobile.connect.provider.Connect
import com.zentero.mobile.connect.provider.TransactionType
import com.obremex.obremex_sdk.ObremexSdk
import com.obremex.obremex_sdk.ui.ObremexSdkListener

/**
 * Holds the selection and discount state for one checkout as plain strings, which are parsed into
 * numbers wherever amounts are compared. An empty string means "not set" for the code and loyalty
 * fields.
 */
class PaymentActivity : BaseActivity(), ObremexSdkListener {

    /**
     * Assigned in setDiscount each time the discount list is rebuilt.
     */
    lateinit var discountAdapter: DiscountAdapter
    /**
     * Gates the status check for asynchronous Zentero transactions in
     * handleCheckoutActivityResult. It starts false and this class does not change it.
     */
    protected var isAsyncCallbackReceived = false
    /**
     * Restored in onCreate from saved state under STATE_RESOURCE_PATH, and overwritten by each
     * checkout result before it is sent to requestPaymentStatus.
     */
    protected var resourcePath: String? = null
    /**
     * Replaced in onCreate by the intent extra. Its requestid, flag, allowPayment, paymentFlag and
     * countSubAppointment drive every request and layout choice below.
     */
    var paymentTypeModel = PaymentTypeModel()
    val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Filled by setPaymentMethod with three entries whose ids are "1", "2" and "3".
     */
    val paymentMethod = ArrayList<PaymentMethodModel>()
    val loyaltiViewModel : LoyaltiViewModel by viewModels()
    /**
     * Parsed checkout response for the Zentero path. Only its id is used, passed to openPayment.
     */
    var checkoutIDObject = PaymentGetIdModel()
    private val STATE_RESOURCE_PATH = "STATE_RESOURCE_PATH"
    /**
     * Id of the chosen payment method, "" until the user picks one. The next button only proceeds
     * for "3".
     */
    var paymentType = ""
    /**
     * Set only after the server reports a typed code as active. Together with discountValue and
     * discountType it is what addDiscount() later sends.
     */
    var discountCode = ""
    var discountValue = ""
    var discountType = ""
    /**
     * Filled by calculatePoints from the server's conversion and cleared whenever the points field
     * empties or another discount type is picked.
     */
    var loyatliAmount = ""
    var loyatliPoint = ""
    /**
     * These three are copied as strings from the payment details and stay "" until
     * getPaymentDetails succeeds. updateValue caps at avilabeDiscount and recomputes from the
     * other two.
     */
    var avilabeDiscount = ""
    var orginalTotal = ""
    var orginalDscount= ""
    /**
     * Empty until getDiscountApi succeeds. setDiscount copies it into the adapter's list.
     */
    var objectDataDiscount = Array<DiscountTypeModel>(0) { DiscountTypeModel()}
    /**
     * Kept as a field because the Obremex onSuccess callback needs its merchantTransactionId after
     * the SDK returns.
     */
    var obreMexCheckOutModel = ObreMexPaymentModel()
    private var alertDialog: AlertDialog? = null

    /**
     * True when the chosen discount type is a loyalty type (flag other than 1) and loyalty is
     * available. On confirm it selects redeemLoyatli over addDiscount.
     */
    var isLoyatli = false

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // Only resourcePath survives recreation; any failure reading it is ignored and the field
        // stays null.
        if (savedInstanceState != null) {
            try {
                resourcePath = savedInstanceState.getString(STATE_RESOURCE_PATH)
            } catch (e:Exception) {

            }
        }
        // Requires the caller to put a PaymentTypeModel under "objectData"; if the extra is
        // missing, the cast of null to a non-null type throws.
        paymentTypeModel = intent.getSerializableExtra("objectData") as PaymentTypeModel


        findViewById<ImageView>(R.id.ivBackClick).setOnClickListener {
            finish()
        }
        // These requests are started together and their results arrive independently, so no
        // handler may assume another has already run. For example, setDiscount may run from
        // getDiscountApi before or after the user picks a payment method.
        getPaymentDetails()
        setPaymentMethod()
        getDiscountApi()
        if (Utils().isLoyatliAvilable(this)) {
            getProfile()
        }
        // With several sub-appointments the selected-test label is hidden. The discount panel is
        // likewise only offered when the count is exactly 1, in setPaymentMethod.
        if (paymentTypeModel.countSubAppointment > 1) {
            findViewById<AppCompatTextView>(R.id.selectedTestLabel).visibility = View.GONE
        }
        // Only the online method continues to payment. Cash or card upon visit simply closes the
        // screen, and so does pressing next with nothing chosen.
        findViewById<MaterialButton>(R.id.nextBtnClick).setOnClickListener {

            if (paymentType == "3") {
                errorAlert("", getString(R.string.cannot_undo), object : OnDialogConfirmClick {
                    override fun onConfirm() {

                        // A chosen discount without a usable value is skipped straight to
                        // checkout. For example, loyalty mode with loyatliAmount "" calls
                        // requestCheckoutID, while code mode with a verified discountCode such as
                        // "ABCD" first calls addDiscount.
                        if (isLoyatli) {
                            if (loyatliAmount == "" ) {
                                requestCheckoutID()
                            } else {
                                redeemLoyatli()
                            }

                        } else {
                            if (discountCode == "" ) {
                                requestCheckoutID()
                            } else {
                                addDiscount()
                            }
                        }

                    }
                },true)



            }else{
                finish()
            }

        }
        // Scanning a code fills the code field, which runs the same lookup as typing it.
        findViewById<LinearLayout>(R.id.qrCodeClick).setOnClickListener {
            openQRcode()

        }

        // customTextWatcher is already built here, because property initializers run when the
        // activity is constructed, before onCreate.
        findViewById<EditText>(R.id.otherPoint).addTextChangedListener(customTextWatcher)
        findViewById<EditText>(R.id.codeTv).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each edit longer than three characters sends a lookup. Typing "ABCD" calls
                // addDiscount("ABCD"), and deleting back to "ABC" clears the applied amount and
                // the code fields.
                if(s.length > 3) {
                    addDiscount(s.toString())
                }else{
                    updateValue(0.0)
                    discountCode = ""
                    discountValue = ""
                    discountType = ""
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })


        // Both currency labels use the same Utils().getAppCurrency form that the amount labels
        // append after a space.
        findViewById<TextView>(R.id.jodText2).text = Utils().getAppCurrency(this,true)
        findViewById<AppCompatTextView>(R.id.jodText).text = Utils().getAppCurrency(this,true)

    }

    /**
     * When camera permission is denied, a dialog offers to request it with request code 0.
     * Otherwise the scanner opens directly.
     */
    fun openQRcode(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED){

            AlertDialog.Builder(this)
                .setTitle("Camera Permission")
                .setMessage("You denied camera permission , please enable permission from settings")
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
                }
                .setNegativeButton(android.R.string.no,null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()



        }else{
            scanQrCode()
        }
    }

    //on scan result

    @Deprecated("Deprecated in Java")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 11 is the one scanQrCode uses, so only scanner results are handled here.
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode){
            11 -> {

                if (resultCode == Activity.RESULT_OK)
                {
                    // If the data or the extra is null, toString() yields the text "null". That is
                    // four characters long, so the code watcher still sends it for lookup.
                    val qrCodeNumber = data?.getStringExtra("qrData").toString()
                    // Setting the text fires the codeTv watcher, so a scanned code is checked
                    // exactly like a typed one.
                    findViewById<EditText>(R.id.codeTv).setText(qrCodeNumber)


                }
            }
        }
    }

    /**
     * Opens the QR scanner for a result under request code 11, with tap-to-focus, autofocus every
     * 2000 ms and no image picker.
     */
    fun scanQrCode(){
        startActivityForResult(QRScanner(baseContext)
            .setFullScreen(false)
            .setAutoFocusInterval(2000L)
            .setFocusOnTouchEnabled(true)
            .setImagePickerEnabled(false)
            .build(), 11)
    }


    /**
     * Converts the typed loyalty value on the server and applies the resulting cash amount to the
     * summary. A new observer is created for every keystroke, so each reply is handled on its own.
     */
    fun calculatePoints(value:String) {

        loyaltiViewModel.redeemCalculateJOD(this,value).observe(this) { res ->
            when (res.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val calculatedModel =
                            Gson().fromJson((res.data as String), CalcludatedModel::class.java)
                        // Only errorCode 0 counts as success, and a missing code is treated as an
                        // error. On error the computed-points field is cleared, but loyatliAmount
                        // keeps any earlier value.
                        if ((calculatedModel.errorCode == null) || (calculatedModel.errorCode != 0)) {
                            findViewById<EditText>(R.id.valueCalcedted).setText("")
                            errorAlert(
                                "",
                                calculatedModel.descriptionCode.toString(),
                                null
                            )
                        } else {
                            // For a reply with points 500 and amount 5.0, the field shows 500,
                            // loyatliAmount becomes "5.0", and updateValue(5.0) lowers the total
                            // by up to avilabeDiscount. A null amount or points makes !! throw,
                            // and the catch leaves the fields unchanged.
                            findViewById<EditText>(R.id.valueCalcedted).setText(calculatedModel.points!!.toString())
                            loyatliAmount = calculatedModel.amount!!.toString()
                            loyatliPoint = calculatedModel.points!!.toString()
                            updateValue(loyatliAmount.toDouble())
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

                else -> {}
            }
        }
    }


    /**
     * Redeems the calculated loyalty amount and points against this request on the server. On
     * success it either closes the screen or goes on to the checkout.
     */
    fun redeemLoyatli() {


        loyaltiViewModel.redeemDiscount(this,(paymentTypeModel.requestid).toString(),loyatliAmount,
            loyatliPoint).observe(this) { res ->
            when (res.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)

                }

                ApiStatus.SUCCESS -> {
                    try{
                        ProgressUtil.hideLoading()
                        val redeemLoyatliModel = Gson().fromJson((res.data as String) ,CalcludatedModel::class.java)

                        if ((redeemLoyatliModel.errorCode == null) || (redeemLoyatliModel.errorCode != 0)) {

                            errorAlert("", redeemLoyatliModel.descriptionCode.toString(),null)

                        }else{

                            // The discount label holds a number followed by the currency; the
                            // number, less the original discount, is read. If the added discount covers the whole original total, there is nothing
                            // left to pay and the screen just closes.
                            var value = 0.00
                            try {
                                value = (findViewById<AppCompatTextView>(R.id.discount).text.toString()).substringBefore(" ").toDouble() - (orginalDscount.toDoubleOrNull() ?: 0.0)
                            }catch (e:Exception){

                            }
                            // Example: orginalDscount "2.0" and a label of "12.0 <currency>" give
                            // value 10.0. If orginalTotal is "10.0", then 10.0 >= 10.0 and the
                            // screen closes without payment. A label that fails to parse leaves
                            // value at 0.0, so checkout is requested.
                            if (value >= orginalTotal.toDouble()) {
                                finish()
                            } else {
                                requestCheckoutID()
                            }



                        }


                    }catch (e:Exception){

                    }

                }


                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()

                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()

                }

                else -> {}
            }
        }

    }

    /**
     * Loads the price breakdown, stores the three amounts that discounts are computed from, and
     * fills the summary and the per-person list.
     */
    fun getPaymentDetails() {

        paymentViewModel.SelectDetailsPaymentForAppointment_Mobileapplication(this,paymentTypeModel.requestid.toString(),paymentTypeModel.flag.toString(),paymentTypeModel.allowPayment.toString())
            .observe(this) { res ->
                when (res.status) {



                    ApiStatus.SUCCESS -> {
                        try {
                            val paymentDetailsModel = Gson().fromJson(res.data as String,PaymentDetailsHCModel::class.java)
                            // toString() turns a null field into the text "null". This is why
                            // later numeric parsing of these strings sits inside try blocks.
                            avilabeDiscount = paymentDetailsModel.availableDiscount.toString()
                            orginalTotal = paymentDetailsModel.totalPriceAfterDiscount.toString()
                            orginalDscount = paymentDetailsModel.totalDiscount.toString()
                            setDataPayment(paymentDetailsModel)
                            setFullRecyclerView(paymentDetailsModel)
                            // Every outcome, including a parse failure, error or failed call,
                            // swaps the shimmer placeholder for the payment layout. The screen
                            // therefore never stays on the placeholder, though the amounts may be
                            // missing.
                            findViewById<LinearLayout>(R.id.paymentLinear).visibility = View.VISIBLE
                            findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE


                        } catch (e :Exception){
                            findViewById<LinearLayout>(R.id.paymentLinear).visibility = View.VISIBLE
                            findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE


                        }

                    }

                    ApiStatus.ERROR->{
                        findViewById<LinearLayout>(R.id.paymentLinear).visibility = View.VISIBLE
                        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE

                    }

                    ApiStatus.FAILED->{
                        findViewById<LinearLayout>(R.id.paymentLinear).visibility = View.VISIBLE
                        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE

                    }

                    else -> {}

            }
        }
    }

    /**
     * Applies the chosen discount type, value and code to the request on the server. It is called
     * from the confirm dialog only when discountCode is set.
     */
    fun addDiscount(){

        paymentViewModel.addDiscount_MobileApplication(this,paymentTypeModel.requestid.toString(),discountType,discountValue,discountCode)
            .observe(this) { res ->
                when (res.status) {

                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }


                    ApiStatus.SUCCESS -> {
                        try {
                            val addDiscountModel = Gson().fromJson(
                                (res.data as String),
                                ApplyDiscountModel::class.java
                            )
                            ProgressUtil.hideLoading()

                                // A null status makes !! throw. The outer catch then swallows it,
                                // leaving the loading indicator already hidden and nothing else
                                // done.
                                if (addDiscountModel.status!!) {

                                    // The same added-discount comparison as in redeemLoyatli: if
                                    // the applied discount reaches orginalTotal, nothing is left
                                    // to pay and the screen closes instead of opening a gateway.
                                    var value = 0.00
                                    try {
                                        value = (findViewById<AppCompatTextView>(R.id.discount).text.toString()).substringBefore(" ").toDouble() - (orginalDscount.toDoubleOrNull() ?: 0.0)
                                    }catch (e:Exception){


                                    }
                                    if (value >= orginalTotal.toDouble()) {
                                        finish()
                                    } else {
                                        requestCheckoutID()
                                    }

                                } else {
                                    errorAlert(
                                        resources.getString(R.string.error_info), Utils().getErrorMessage(this,addDiscountModel.error.toString()),
                                        null
                                    )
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

                    else -> {}
                }
            }
    }

    /**
     * Asks the server for a checkout for this request and paymentFlag, then hands the response to
     * the gateway chosen by the stored server setting.
     */
    fun requestCheckoutID(){

        paymentViewModel.getCheckoutIDAPI(this,paymentTypeModel.paymentFlag.toString(),paymentTypeModel.requestid.toString())
            .observe(this) { res ->
                when (res.status) {

                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }

                    ApiStatus.SUCCESS -> {
                        try {
                            ProgressUtil.hideLoading()

                            val gson = Gson()
                            val serverData: GetCountriesModel? = Utils().getServerData(this)
                            // server id "2" uses Obremex, every other server uses the Zentero checkout
                            if ((serverData?.id).toString() == "2" ) {
                                obreMexCheckOutModel = gson.fromJson(
                                    (res.data as String),
                                    ObreMexPaymentModel::class.java
                                )
                                openObreMex(obreMexCheckOutModel)
                            }else
                            {
                                checkoutIDObject = gson.fromJson(
                                    (res.data as String),
                                    PaymentGetIdModel::class.java
                                )
                                openPayment(checkoutIDObject.id.toString())
                            }

                        } catch (e: Exception) {
                            // Parse failures and exceptions thrown while launching either gateway
                            // both end in this generic error alert.
                            errorAlert(
                                resources.getString(R.string.error_info),
                                Utils().getErrorMessage(this,resources.getString(R.string.error_info)), null
                            )
                        }
                    }

                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()

                    }

                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()

                    }

                    else -> {}
                }
            }
    }
    /**
     * The client secret and entity id come from the server's checkout response. The SDK lets the
     * shopper save a card, with the save box unchecked by default.
     */
    fun openObreMex(obreMexCheckOutModel: ObreMexPaymentModel){
       // This activity is the listener, so Obremex's result comes back through onSuccess, onFailure
       // or onPending.
       ObremexSdk.Builder(
            this,
            obreMexCheckOutModel.clientSecret.toString() ,
            obreMexCheckOutModel.entityId.toString() ,
            this
        )
            .setButtonBackgroundColor(Color.parseColor("#018E9F"))
            .setButtonTextColor(Color.WHITE)
            .isAbleToSaveCard(true)
            .isSavedCardCheckBoxCheckedByDefault(false)
            .build().start()
    }


    /**
     * Checks a typed code's amount without applying it on the server. It only updates the preview
     * and records the code and value for addDiscount() to send later.
     */
    fun addDiscount(value:String) {

                paymentViewModel.selectAmountDiscount_MobileApplication(this,value)
                    .observe(this) { res ->
                        when (res.status) {

                            ApiStatus.SUCCESS -> {
                                try {
                                    ProgressUtil.hideLoading()
                                    val selectAmountInfo = Gson().fromJson(
                                        (res.data as String),
                                        SelectAmountDiscountModel::class.java
                                    )
                                    // An active code sets the preview and remembers the code. Its
                                    // value is passed through updateValue, which caps the shown
                                    // amount at avilabeDiscount.
                                    if (selectAmountInfo.active == true) {
                                        updateValue(selectAmountInfo.value)
                                        discountCode = value
                                        discountValue = selectAmountInfo.value.toString()
                                    } else if (findViewById<EditText>(R.id.codeTv).text.toString() == value) {
                                        updateValue(0.0)
                                        discountCode = ""
                                        discountValue = ""
                                    }
                                } catch (e: Exception) {
                                    e.toString()
                                }
                            }

                            ApiStatus.ERROR -> {
                                ProgressUtil.hideLoading()

                            }

                            ApiStatus.FAILED -> {
                                ProgressUtil.hideLoading()

                            }

                            else -> {}
                        }
                    }


    }

    /**
     * PROMPT lets the shopper choose whether to store card details. The result returns through
     * checkoutLauncher into handleCheckoutActivityResult.
     */
    fun openPayment(checkoutID:String) {

        val checkoutSettings: CheckoutSettings =
            createCheckoutSettings(checkoutID, getString(R.string.checkout_ui_callback_scheme))
        checkoutSettings.storePaymentDetailsMode = CheckoutStorePaymentDetailsMode.PROMPT

       checkoutLauncher.launch(checkoutSettings)
    }

    protected fun createCheckoutSettings(
        checkoutId: String,
        callbackScheme: String
    ): CheckoutSettings {
        return CheckoutSettings(
            checkoutId,
            Constants.Config.PAYMENT_BRANDS,
            Connect.ProviderMode.LIVE
        ).setSkipCVVMode(CheckoutSkipCVVMode.FOR_STORED_CARDS)
            .setShopperResultUrl("$callbackScheme://callback")
    }


    /**
     * Registered in a property initializer because the Activity Result API only accepts
     * registration before the activity is started.
     */
    protected val checkoutLauncher = registerForActivityResult(
        CheckoutActivityResultContract()
    ) { result: CheckoutActivityResult -> handleCheckoutActivityResult(result) }

    /**
     * Turns the Zentero checkout outcome into a server status check. A cancel does nothing and an
     * SDK error shows its message.
     */
    private fun handleCheckoutActivityResult(result: CheckoutActivityResult) {

        if (result.isCanceled) {
            return
        }
        if (result.isErrored) {
            // In case of SDK error, an error object is available in the result.
            result.paymentError?.let { errorAlert("",it.errorMessage,null) }
            return
        }

        val transaction = result.transaction
        resourcePath = result.resourcePath

        // A synchronous transaction is checked at once. An asynchronous one is checked only if
        // isAsyncCallbackReceived is true. A null resourcePath at this point makes !! throw.
        if (transaction != null) {
            if (transaction.transactionType == TransactionType.SYNC) {
                requestPaymentStatus(resourcePath!!)
            } else if (isAsyncCallbackReceived) {
                requestPaymentStatus(resourcePath!!)
            }
        }
    }

    /**
     * refNo is the Zentero resource path or the Obremex merchantTransactionId. The server decides the
     * outcome, and only an errorCode of "0" counts as paid.
     */
    private fun requestPaymentStatus(refNo: String) {


        // Sends the reference and paymentFlag to the server, which records the payment and returns
        // an errorCode and a description.
        paymentViewModel.savePaymentHC(this,refNo,paymentTypeModel.paymentFlag.toString())
            .observe(this) { res ->
                when (res.status) {

                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }

                    ApiStatus.SUCCESS -> {
                        try {
                            ProgressUtil.hideLoading()
                            val checkPaymentStatusModel = Gson().fromJson(
                                (res.data as String),
                                CheckPaymentStatusModel::class.java
                            )
                           if  (checkPaymentStatusModel.errorCode.toString() == "0") {
                               successAlert(getString(R.string.sucess), checkPaymentStatusModel.description.toString(),object :
                                   OnDialogConfirmClick {
                                   override fun onConfirm() {
                                       // After the success dialog is confirmed, the activity
                                       // closes and MainActivity opens with a marker extra:
                                       // "housecall" when paymentFlag is 2, otherwise "insurance".
                                       // finish() only schedules closing, so the following
                                       // startActivity still runs.
                                       if (paymentTypeModel.paymentFlag == 2) {

                                           finish()
                                           val intent = Intent(this@PaymentActivity, MainActivity::class.java)
                                           intent.putExtra("housecall", "housecall")
                                           startActivity(intent)
                                       } else {

                                           finish()
                                           val intent = Intent(this@PaymentActivity, MainActivity::class.java)
                                           intent.putExtra("insurance", "insurance")
                                           startActivity(intent)

                                       }

                                   }
                               })
                            } else {
                               errorAlert(getString(R.string.genral_error),checkPaymentStatusModel.description.toString(),null)
                            }


                        } catch (e: Exception) {
                        }
                    }

                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()

                    }

                    // A failed call may still carry a status body. Its description is shown when
                    // it parses, and a generic message is shown when it does not.
                    ApiStatus.FAILED -> {

                        ProgressUtil.hideLoading()

                        try {
                            val checkPaymentStatusModel = Gson().fromJson(
                                (res.data as String),
                                CheckPaymentStatusModel::class.java
                            )
                            errorAlert(
                                resources.getString(R.string.error_info),
                                checkPaymentStatusModel.description.toString(),
                                null
                            )
                        } catch (e: Exception) {
                            errorAlert(
                                resources.getString(R.string.error_info),
                                Utils().getErrorMessage(this,resources.getString(R.string.error_info)),
                                null
                            )
                        }

                    }

                    else -> {}
                }
            }
    }


    /**
     * Only a successful reply is used. On any failure or parse error objectDataDiscount stays as
     * it was, and an empty list hides the discount panel in setDiscount.
     */
    fun getDiscountApi() {

        paymentViewModel.SelectAllDiscountType_MobileApplication(this)
            .observe(this) { res ->
                when (res.status) {

                    ApiStatus.SUCCESS -> {
                        try {

                            objectDataDiscount = Gson().fromJson((res.data as String),Array<DiscountTypeModel> :: class.java)
                            setDiscount()
                        } catch (e : Exception) {
                        }
                    }

                    else -> {}
                }
            }

    }



    /**
     * Shows the loyalty points and cashback when the profile call returns errorCode 0.
     */
    private fun getProfile() {
        loyaltiViewModel.getProfileHC(this).observe(this) { res ->
            when (res.status) {



                ApiStatus.SUCCESS -> {
                    try {
                        val profileModel = Gson().fromJson((res.data as String) ,LoyaltiProfileModel::class.java)

                        // errorCode -200 means the user is not registered for loyalty and opens
                        // the registration dialog. Any other non-zero or missing code shows the
                        // server's description. For example, null passes both tests and gives an
                        // alert, while -200 gives the dialog.
                        if ((profileModel.errorCode == null) || (profileModel.errorCode != 0)) {

                            if ((profileModel.errorCode == null) || (profileModel.errorCode != -200)) {
                                errorAlert("", profileModel.descriptionCode.toString(),null)
                            }else{
                                setLoyatliNotRegsiterd()
                            }

                        }else{
                            findViewById<AppCompatTextView>(R.id.totalbiopoint).setText(profileModel.currentPoints.toString())
                            findViewById<AppCompatTextView>(R.id.jod).setText(profileModel.estimatedCashback.toString())
                        }
                    }catch (e:Exception){

                    }

                }

                ApiStatus.ERROR->{

                }

                ApiStatus.FAILED->{

                }

                else -> {}

            }
        }
    }

    fun getAlertDialog(): AlertDialog? {
        return alertDialog
    }

    fun setAlertDialog(alertDialog: AlertDialog?) {
        this.alertDialog = alertDialog

    }

    /**
     * Shows a cancelable dialog whose button opens LoyatliTermsAndConditionsActivity. The dialog
     * stays open while that screen is shown, and any failure building it is ignored.
     */
    fun setLoyatliNotRegsiterd() {
        try {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.forceupdate_dialog, null)

            val alertDialogBuilder = AlertDialog.Builder(this, R.style.MyCustomThemeDialog)
            alertDialogBuilder.setView(dialogView)

            alertDialog = alertDialogBuilder.create()
            alertDialog!!.setCancelable(true)

            val dontremindMeBtn =
                dialogView.findViewById<MaterialButton>(R.id.btnUpdate)

            dontremindMeBtn.setOnClickListener {
                startActivity(Intent(this, LoyatliTermsAndConditionsActivity::class.java))
            }

            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
            alertDialog!!.show()

        }catch (e:Exception){

            e.toString()

        }
    }

    /**
     * Every amount label is written as "<number> <currency>". redeemLoyatli and addDiscount depend
     * on that form when they read the number before the first space.
     */
    fun setDataPayment(objectData : PaymentDetailsHCModel) {
        findViewById<AppCompatTextView>(R.id.totalpersone).setText(objectData.totalPriceBeforeDiscount.toString() + " " + Utils().getAppCurrency(this,true))
        findViewById<AppCompatTextView>(R.id.subTotalAmounnt).setText(objectData.totalPriceBeforeDiscount.toString() + " " + Utils().getAppCurrency(this,true))

        // Zero rows are hidden. Tax and service fees are also hidden when null, while discount and
        // insurance rows are hidden only for exactly 0.0.
        if (objectData.totalDiscount == 0.0) {
            findViewById<LinearLayout>(R.id.discountTextView).setVisibility(View.GONE)
        }
        if (objectData.insuranceCoverage == 0.0) {
            findViewById<LinearLayout>(R.id.insurceTextView).setVisibility(View.GONE)
        }
        if (objectData.servicefees == 0.0 || objectData.servicefees == null) {
            findViewById<LinearLayout>(R.id.ServicefeesView).setVisibility(View.GONE)
        }
        if (objectData.tax == 0.0 || objectData.tax == null) {
            findViewById<LinearLayout>(R.id.taxView).setVisibility(View.GONE)
        }

        findViewById<AppCompatTextView>(R.id.discount).setText(objectData.totalDiscount.toString() + " " + Utils().getAppCurrency(this,true))
        findViewById<AppCompatTextView>(R.id.insurance).setText(objectData.insuranceCoverage.toString() + " " + Utils().getAppCurrency(this,true))
        findViewById<AppCompatTextView>(R.id.Servicefees).setText(objectData.servicefees.toString() + " " + Utils().getAppCurrency(this,true))
        findViewById<AppCompatTextView>(R.id.taxstring).setText(objectData.tax.toString() + " " + Utils().getAppCurrency(this,true))
        findViewById<AppCompatTextView>(R.id.total).setText(objectData.totalPriceAfterDiscount.toString() + " " + Utils().getAppCurrency(this,true))

    }



    /**
     * Recomputes the summary from the original amounts, so repeated calls replace the earlier
     * discount instead of adding to it. Null is ignored, and avilabeDiscount must already hold a
     * number.
     */
    fun updateValue(value:Double?) {
        if (value == null) return

        var newValue = value

        // Example: avilabeDiscount "5.0", orginalDscount "2.0", orginalTotal "20.0" and a value of
        // 8.0. The value is capped to 5.0 with an alert, the discount label becomes "7.0" and the
        // total "15.0".
        if (newValue > avilabeDiscount.toDouble() ) {
            newValue = avilabeDiscount.toDouble()
            errorAlert( "" ,getString(R.string.max_dicount).replace("XXXX",
                avilabeDiscount,false) + " " +
                Utils().getAppCurrency(this,true),null)
        }

        val orginDiscount = orginalDscount
        val orginTotal = orginalTotal
        var digitalValueOrgin = 0F
        try {
            // The currency is stripped before parsing. On a NumberFormatException the original
            // amount is treated as 0.
            digitalValueOrgin = orginDiscount.replace(
                Utils().getAppCurrency(this, true), "",
                false

            ).toFloat()
        }catch (e:NumberFormatException)
        {

        }

        var digitalValueTotalOrigin = 0F

        try {
            digitalValueTotalOrigin = orginTotal.replace(
                Utils().getAppCurrency(this, true), "",
                false
            ).toFloat()
        }catch (e:NumberFormatException)
        {

        }


        val discountValue = digitalValueOrgin + (newValue.toFloat())
        // The discount row is shown only while the combined discount is non-zero, so resetting
        // with 0.0 hides it again when there was no original discount.
        if (discountValue == 0F) {
            findViewById<LinearLayout>(R.id.discountTextView).setVisibility(View.GONE)
        }else{
            findViewById<LinearLayout>(R.id.discountTextView).setVisibility(View.VISIBLE)
        }
        val total = (digitalValueTotalOrigin.toFloat() - newValue.toFloat())



        findViewById<AppCompatTextView>(R.id.discount).setText(discountValue.toString() + " " + Utils().getAppCurrency(this,true))
        findViewById<AppCompatTextView>(R.id.total).setText(total.toString() + " " + Utils().getAppCurrency(this,true))



    }


    /**
     * Binds the per-person appointment breakdown from the payment details to its list.
     */
    fun setFullRecyclerView(objectData : PaymentDetailsHCModel) {
            findViewById<RecyclerView>(R.id.recyclerSelectMember).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerSelectMember).adapter = PaymentHeaderDetailsPersonAdapter(this,objectData.lHCAppointmentDetails)
    }



    /**
     * Builds the three fixed methods, whose ids are "1" cash upon visit, "2" card upon visit and
     * "3" online. The adapter passes back the id of the tapped method.
     */
    fun setPaymentMethod(){
        paymentMethod.add(PaymentMethodModel(getString(R.string.cash_upon_visit),"1",false,R.drawable.cash_upon))
        paymentMethod.add(PaymentMethodModel(getString(R.string.card_upon_visit),"2",false,R.drawable.card_upon))
        paymentMethod.add(PaymentMethodModel(getString(R.string.online_payment),"3",false,R.drawable.online_payment_icon))


        findViewById<RecyclerView>(R.id.recyclerPaymentMethod).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerPaymentMethod).adapter = PaymentMethodAdapter(this,paymentMethod, object :
            PaymentMethodAdapter.onTypeSelected {
            override fun onSelected(name:String) {
                paymentType = name
                if (paymentType == "3") {
                    try {

                        findViewById<LinearLayout>(R.id.summaryView).visibility = View.VISIBLE
                        // The discount panel is offered only for a single sub-appointment with a
                        // positive available discount. Before payment details arrive,
                        // avilabeDiscount is "", toFloat throws, and the catch leaves the panel
                        // hidden.
                        if (paymentTypeModel.countSubAppointment == 1) {
                            if (avilabeDiscount.toFloat() > 0F) {
                                findViewById<LinearLayout>(R.id.discountView).visibility = View.VISIBLE
                                setDiscount()
                            }
                        }
                    }catch (e:Exception){

                    }
                } else {

                    // Leaving online payment hides the summary and discount views and rebuilds the
                    // discount list, which clears its checkmarks.
                    findViewById<LinearLayout>(R.id.discountView).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.summaryView).visibility = View.GONE
                    setDiscount()
                }

            }
        })
    }

    /**
     * Rebuilds the discount list from objectDataDiscount, unchecking every entry first so no
     * earlier selection is carried over.
     */
    fun setDiscount() {
        val list = ArrayList<DiscountTypeModel>()
        objectDataDiscount.forEach {
                it.isChecked = false
        }
        list.addAll(objectDataDiscount)


        findViewById<RecyclerView>(R.id.recyclerDiscount).layoutManager = LinearLayoutManager(this)
        discountAdapter = DiscountAdapter(this,list,
            object : DiscountAdapter.onTypeSelected {
                @SuppressLint("ClickableViewAccessibility", "KeyEvent")
                override fun onSelected(obbjects: DiscountTypeModel) {
                    // Choosing a type resets every discount and loyalty value. Clearing the three
                    // fields also fires their watchers with empty text, which repeat the reset.
                    // Only then is the new discountType recorded.
                    updateValue(0.00)
                    discountCode = ""
                    discountValue = ""
                    discountType = ""
                    loyatliAmount = ""
                    loyatliPoint = ""
                    findViewById<EditText>(R.id.valueCalcedted).setText("")
                    findViewById<EditText>(R.id.codeTv).setText("")
                    findViewById<EditText>(R.id.otherPoint).setText("")

                    discountType = obbjects.id.toString()

                    // Flag 1 selects code entry. Any other flag selects loyalty, but only when
                    // loyalty is available; otherwise neither view changes and isLoyatli keeps its
                    // old value.
                    if (obbjects.flag == 1) {
                        findViewById<LinearLayout>(R.id.otherDiscountView).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.loyatliView).visibility = View.GONE
                        isLoyatli = false

                    } else {
                        if (Utils().isLoyatliAvilable(this@PaymentActivity)) {
                            findViewById<LinearLayout>(R.id.otherDiscountView).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.loyatliView).visibility = View.VISIBLE
                            isLoyatli = true
                        }
                    }




                }


            })

        findViewById<RecyclerView>(R.id.recyclerDiscount).adapter = discountAdapter

        try {
            // An empty list hides the whole discount panel, even after the online method has just
            // shown it.
            if (list.isEmpty()) {
               findViewById<LinearLayout>(R.id.discountView).visibility = View.GONE
            }
        }catch (e:Exception){


        }
    }

    /**
     * A failed Obremex payment shows the same generic error used elsewhere; no status request is
     * made.
     */
    override fun onFailure() {
        errorAlert(
            resources.getString(R.string.error_info),
            Utils().getErrorMessage(this,resources.getString(R.string.error_info)),
            null
        )
    }

    /**
     * A pending Obremex payment triggers no action here.
     */
    override fun onPending() {
    }

    /**
     * Obremex reports success on the device, and the payment is then confirmed with the server
     * using the merchantTransactionId from the checkout model fetched earlier.
     */
    override fun onSuccess() {
        requestPaymentStatus(obreMexCheckOutModel.merchantTransactionId.toString())
    }

    /**
     * Drives loyalty conversion from the points field: each non-empty edit asks the server again,
     * and clearing the field resets the computed value, the summary and the loyalty amount and
     * points.
     */
    private val customTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // This method is called before the text is changed.
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // This method is called when the text is changed.
            if (s.length > 0) {
                calculatePoints(s.toString())
            } else {
                findViewById<EditText>(R.id.valueCalcedted).setText("")
                updateValue(0.0)
                loyatliAmount = ""
                loyatliPoint = ""
            }
        }

        override fun afterTextChanged(s: Editable) {
            // This method is called after the text is changed.
        }
    }
}
