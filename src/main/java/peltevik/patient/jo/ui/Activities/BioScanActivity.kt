/*
 * Loads the patient's bio scan history through BioScanViewModel, overlays names saved in shared
 * preferences onto each entry's traNo, and binds the list to a RecyclerView through
 * BioScanResultsAdapter; the search field filters that loaded list in memory. Payment starts in
 * requestCheckoutID, which fetches a provider payload and opens either the ObreMex SDK, whose
 * outcome comes back through onSuccess, onFailure and onPending, or the ZENTERO checkout, whose
 * outcome comes back through checkoutLauncher into handleCheckoutActivityResult. Both payment
 * paths finish in requestPaymentStatus, which asks the server for the final result and shows a
 * success or error dialog. objectData must be loaded before search does anything,
 * obreMexCheckOutModel must be parsed before ObreMex reports success, and listResultsEditable is
 * the single list handed to every adapter instance.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.BioScanHistoryModel
import peltevik.patient.jo.data.models.CheckPaymentStatusModel
import peltevik.patient.jo.data.models.ObreMexPaymentModel
import peltevik.patient.jo.data.models.PaymentGetIdModel
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.BioScanResultsAdapter
import peltevik.patient.jo.ui.hayperpay.Constants
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.BioScanViewModel
import peltevik.patient.jo.viewmodels.PaymentViewModel
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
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
 * Shows the patient's bio scan history with local search and renaming, and takes payment through
 * either the ObreMex SDK or the ZENTERO checkout UI.
 */
class BioScanActivity : BaseActivity(), ObremexSdkListener {
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    val bioScanViewModel: BioScanViewModel by viewModels()
    /**
     * Holds the last "no data" toast so the next search can cancel it before showing another,
     * keeping toasts from queuing up while the user types.
     */
    var toastMessage: Toast? = null

    /**
     * Set only by a successful getPatientHistory; the search paths check isInitialized first
     * because typing can happen before the first response arrives.
     */
    lateinit var objectData: BioScanHistoryModel
    /**
     * Names edited on another screen, added in onActivityResult; the same list instance goes to
     * every adapter, so an addition shows after notifyDataSetChanged without rebuilding the
     * adapter.
     */
    var listResultsEditable = ArrayList<ResultsEditableNameModel>()
    lateinit var adapterResults: BioScanResultsAdapter
    /**
     * Filled by searchData with the matching entries from objectData.response; cleared at the
     * start of each search.
     */
    var objectDataSearch = ArrayList<BioScanHistoryModel.Response>()
    var editModel = ResultsEditableNameModel()
    var refNoID: String? = null
    /**
     * The history request starts here at once; pull-to-refresh repeats it, and the search icon
     * only reveals the search card, which nothing here hides again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bio_scan)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.recyclerBioScan).layoutManager = LinearLayoutManager(this)
        getPatientHistory()

        findViewById<SwipeRefreshLayout>(R.id.swipeToRerfreshBioScan).setOnRefreshListener {
            // The spinner is turned off straight away; the LOADING state in getPatientHistory
            // turns it back on while the new request runs.
            findViewById<SwipeRefreshLayout>(R.id.swipeToRerfreshBioScan).isRefreshing = false
            getPatientHistory()
        }
        findViewById<ImageView>(R.id.searchIconView).setOnClickListener {
            findViewById<MaterialCardView>(R.id.cardSearch).visibility = View.VISIBLE
        }
        findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!this@BioScanActivity::objectData.isInitialized) return
                // A non-empty query filters; clearing the field rebuilds the adapter over the full
                // response, which already carries the saved names.
                if (s.length != 0) {
                    searchData(s.toString())
                } else {
                    findViewById<RecyclerView>(R.id.recyclerBioScan).adapter = BioScanResultsAdapter(objectData.response, this@BioScanActivity, listResultsEditable, Utils().getLoginUserData(this@BioScanActivity).patientNumber.toString())

                }

            }

            override fun afterTextChanged(it: Editable) {
            }

        })
    }

    fun searchData(text: String) {
        try {
            objectDataSearch.clear()
        } catch (ee: Exception) {

        }
        // Matches the query as a case-insensitive substring of traNo, which may hold a saved name
        // (see getPatientHistory). Nothing is searched until objectData has been loaded.
        // An empty response gives the range 0..-1, so nothing matches.
        if (!::objectData.isInitialized) return
        for (g in 0..objectData.response!!.size - 1) {
            // Example: with traNo "Blood Test" and the query " test", both sides are lowercased
            // and trimmed, "blood test" contains "test", so the entry is added.
            if (objectData.response?.get(g)?.traNo.toString().lowercase().trim().contains(text.lowercase().trim(), true)) {
                objectData.response?.get(g)?.let { objectDataSearch.add(it) }
            }
        }


        // At least one match replaces the list with the filtered results and cancels any earlier
        // "no data" toast.
        if (objectDataSearch.size > 0) {
            adapterResults = BioScanResultsAdapter(objectDataSearch, this, listResultsEditable, Utils().getLoginUserData(this).patientNumber.toString())
            findViewById<RecyclerView>(R.id.recyclerBioScan).adapter = adapterResults
            try {
                toastMessage?.cancel()
            } catch (e: Exception) {
            }
        } else {
            // With no match the full list is shown again rather than an empty screen, and a single
            // "no data" toast replaces any previous one.
            objectDataSearch = ArrayList()
            adapterResults = BioScanResultsAdapter(objectData.response, this, listResultsEditable, Utils().getLoginUserData(this).patientNumber.toString())
            findViewById<RecyclerView>(R.id.recyclerBioScan).adapter = adapterResults
            try {
                toastMessage?.cancel()
                toastMessage = Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT)
                toastMessage?.show()
            } catch (e: Exception) {
            }
        }
    }

    var checkoutIDObject = PaymentGetIdModel()
    var obreMexCheckOutModel = ObreMexPaymentModel()
    val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Each call attaches a new observer, tied to this activity's lifecycle, to the LiveData
     * returned by the view model.
     */
    fun requestCheckoutID(refNo: String) {
        refNoID = refNo
        paymentViewModel.getCheckoutIDAPI(this, "1", refNo).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val gson = Gson()
                        // The server data id picks the payment provider: "2" parses a ObreMex model
                        // and opens ObreMex; any other value parses a checkout id and opens the
                        // ZENTERO checkout. The loader is hidden before parsing, so a parse failure
                        // leaves no spinner and shows an error.
                        if (Utils().getServerData(this)?.id.toString() == "2") {
                            obreMexCheckOutModel = gson.fromJson(it.data as String?, ObreMexPaymentModel::class.java)
                            openObreMex(obreMexCheckOutModel)
                        } else {
                            checkoutIDObject = gson.fromJson(it.data as String?, PaymentGetIdModel::class.java)
                            openPayment(checkoutIDObject.id.toString())
                        }
                    } catch (ex: Exception) {
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(this,resources.getString(R.string.error_info)), null
                        )
                    }
                }

                ApiStatus.LOADING -> {
                    // ERROR and FAILED only hide the loader and show no message.
                    ProgressUtil.showLoading(this)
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
     * This activity is passed as both context and listener, so the SDK reports back through
     * onSuccess, onFailure and onPending; saving the card is offered but its checkbox starts
     * unchecked.
     */
    fun openObreMex(obreMexCheckOutModel: ObreMexPaymentModel) {
        ObremexSdk.Builder(
            this,
            obreMexCheckOutModel.clientSecret.toString(),
            obreMexCheckOutModel.entityId.toString(),
            this
        )
            .setButtonBackgroundColor(Color.parseColor("#018E9F"))
            .setButtonTextColor(Color.WHITE)
            .isAbleToSaveCard(true)
            .isSavedCardCheckBoxCheckedByDefault(false)
            .build()
            .start()
    }

    /**
     * Set from each checkout result that is neither canceled nor errored, and passed to
     * requestPaymentStatus as the status reference.
     */
    protected var resourcePath: String? = null
    private val STATE_RESOURCE_PATH = "STATE_RESOURCE_PATH"
    /**
     * PROMPT asks the shopper whether to store card details; the checkout result arrives in
     * handleCheckoutActivityResult through checkoutLauncher.
     */
    fun openPayment(checkoutID: String) {
        val callbackScheme = getString(R.string.checkout_ui_callback_scheme)
        val settings = createCheckoutSettings(checkoutID, callbackScheme)
        settings.storePaymentDetailsMode = CheckoutStorePaymentDetailsMode.PROMPT
        checkoutLauncher.launch(settings)
    }

    /**
     * Registered in a property initializer, so it runs while the activity is constructed, before
     * it starts, as the Activity Result API requires.
     */
    protected val checkoutLauncher: ActivityResultLauncher<CheckoutSettings> =
        registerForActivityResult(CheckoutActivityResultContract()) { result: CheckoutActivityResult ->
            handleCheckoutActivityResult(
                result
            )
        }

    /**
     * Checks run in a set order: cancel, then error, then transaction; only a result that passes
     * all three can lead to a status request.
     */
    private fun handleCheckoutActivityResult(result: CheckoutActivityResult) {
        if (result.isCanceled) {
            // shopper canceled the checkout process
            return
        }
        if (result.isErrored) {
            // error occurred
            val error = result.paymentError
            // An error result without a paymentError object returns with no message.
            if (error != null) {
                errorAlert("", error.errorMessage, null)
            }

            return
        }

        // If there is no error and not canceled, you can retrieve the transaction details
        val transaction = result.transaction
        // Extract the resource path from the result to request the payment status.
        resourcePath = result.resourcePath
        // resourcePath is already stored at this point even when there is no transaction to act
        // on.
        if (transaction == null) {
            return
        }
        // A SYNC transaction is checked at once; for any other type isAsyncCallbackReceived, which
        // starts false, must be true before the status is requested.
        if (transaction.transactionType == TransactionType.SYNC) {
            // Request the payment status.
            requestPaymentStatus(resourcePath!!)
        } else {
            if (isAsyncCallbackReceived) {
                requestPaymentStatus(resourcePath!!)
            }
        }
    }

    protected var isAsyncCallbackReceived = false
    /**
     * refNo is the ZENTERO resource path or the ObreMex merchant transaction id; errorCode "0"
     * means success, and confirming the success dialog closes the activity, while any other code
     * shows the server's description as an error.
     */
    fun requestPaymentStatus(refNo: String) {
        paymentViewModel.requestPaymentStatus(this, refNo).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val gson = Gson()
                        // This local objectData shadows the history field, so parsing the status
                        // leaves the loaded list untouched.
                        val objectData = gson.fromJson(it.data as String?, CheckPaymentStatusModel::class.java)
                        if (objectData.errorCode.toString().equals("0")) {
                            successAlert(getString(R.string.sucess), objectData.description.toString(), object : OnDialogConfirmClick {
                                override fun onConfirm() {
                                    finish()
                                }
                            })

                        } else {
                            errorAlert(getString(R.string.genral_error), objectData.description.toString(), null)
                        }
                    } catch (ex: Exception) {
                    }
                }

                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                // FAILED first tries to read a description from the failure body and falls back to
                // the generic error text if that body does not parse.
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    val gson = Gson()
                    try {
                        val objectFailed = gson.fromJson(
                            it.data as String?,
                            CheckPaymentStatusModel::class.java
                        )

                        errorAlert(
                            resources.getString(R.string.error_info),
                            objectFailed.description.toString(),
                            null
                        )
                    } catch (ex: Exception) {
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(this, resources.getString(R.string.error_info)),
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses LIVE provider mode and the configured payment brands, skips CVV for stored cards, and
     * sets the shopper result URL to the given scheme followed by "://callback".
     */
    protected fun createCheckoutSettings(
        checkoutId: String,
        callbackScheme: String
    ): CheckoutSettings {
        return CheckoutSettings(
            checkoutId,
            Constants.Config.PAYMENT_BRANDS,
            Connect.ProviderMode.LIVE
        )
            .setSkipCVVMode(CheckoutSkipCVVMode.FOR_STORED_CARDS)
            .setShopperResultUrl("$callbackScheme://callback")
    }

    /**
     * Each successful load replaces objectData and builds a new adapter; LOADING, ERROR and FAILED
     * only drive the refresh spinner.
     */
    fun getPatientHistory() {
        bioScanViewModel.getPatientHistory(this).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        findViewById<SwipeRefreshLayout>(R.id.swipeToRerfreshBioScan).isRefreshing = false
                        val gson = Gson()
                        objectData = gson.fromJson(it.data as String?, BioScanHistoryModel::class.java)
                        try {
                            // Saved names under "myResults" are matched by transNo against
                            // transNumber, and a match overwrites traNo, which is the field search
                            // reads; for example, an entry with transNo "15" and a saved item with
                            // transNumber "15" and patientName "Knee scan" shows and searches as
                            // "Knee scan". When several saved items match one entry, the last one
                            // wins.
                            val response = SharedPreferencesHelper().getResultsName(this, "myResults")
                            if (response != null) {
                                for (g in 0..objectData.response!!.size - 1) {
                                    for (g1 in 0..response.size - 1) {
                                        if (objectData.response!!.get(g)?.transNo.toString() == response.get(g1)!!.transNumber.toString()) {
                                            objectData.response?.get(g)?.traNo = response.get(g1)!!.patientName.toString()
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                        }
                        adapterResults = BioScanResultsAdapter(objectData.response, this, listResultsEditable, Utils().getLoginUserData(this).patientNumber.toString())
                        findViewById<RecyclerView>(R.id.recyclerBioScan).adapter = adapterResults
                    } catch (ex: Exception) {
                    }
                }

                ApiStatus.LOADING -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipeToRerfreshBioScan).isRefreshing = true
                }

                ApiStatus.ERROR -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipeToRerfreshBioScan).isRefreshing = false
                }

                ApiStatus.FAILED -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipeToRerfreshBioScan).isRefreshing = false
                }
            }
        }
    }

    /**
     * Request code 100 adds an edited name only when the "isEditName" extra is "true"; if
     * adapterResults was never set, the exception is caught and the addition is not shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (data!!.getStringExtra("isEditName").toString() == "true") {
                try {
                    val model = data.getSerializableExtra("editModel") as ResultsEditableNameModel
                    editModel = model
                    listResultsEditable.add(editModel)
                    adapterResults.notifyDataSetChanged()
                } catch (ee: Exception) {
                    ee.toString()
                }

            }
        }
    }

    /**
     * An ObreMex failure shows the generic error text; no status request is made.
     */
    override fun onFailure() {
        errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this, resources.getString(R.string.error_info)), null)
    }

    /**
     * ObreMex success is checked again through the server, using the merchant transaction id from
     * the model parsed in requestCheckoutID.
     */
    override fun onSuccess() {
        requestPaymentStatus(obreMexCheckOutModel.merchantTransactionId.toString())
    }

    /**
     * A pending ObreMex payment triggers no status request and no message.
     */
    override fun onPending() {

    }

}
