/*
 * Shows a doctor's result list in tabs and takes payment through one of two payment SDKs.
 * getDrData fetches the list from HomeViewModel, and setupBranchesViewPager builds tabs from it:
 * one tab holding every result, then one tab per result. setTabSelectedStyle restyles tabs as the
 * selection changes. requestCheckoutID asks PaymentViewModel for a checkout, then either starts
 * the ObreMex SDK or launches the checkout UI through checkoutLauncher; a completed payment on
 * either path leads to requestPaymentStatus, which reports the outcome. resourcePath and
 * isAsyncCallbackReceived are shared between the checkout result and onNewIntent, so an
 * asynchronous payment is checked only once both have arrived.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.CheckPaymentStatusModel
import peltevik.patient.jo.data.models.DrDataModel
import peltevik.patient.jo.data.models.GetCountriesModel
import peltevik.patient.jo.data.models.ObreMexPaymentModel
import peltevik.patient.jo.data.models.PaymentGetIdModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.DrViewPagerAdapter
import peltevik.patient.jo.ui.hayperpay.Constants
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import peltevik.patient.jo.viewmodels.PaymentViewModel
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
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

class DrResultsAcitvity : BaseActivity(), ObremexSdkListener {

    /**
     * Assigned only in setupBranchesViewPager. addDataUpdate reads it, so if addDataUpdate runs
     * first the access throws and its catch block ends the method without any sign.
     */
    lateinit var adapter: DrViewPagerAdapter
    /**
     * Set by onNewIntent when the callback-scheme intent arrives and reset by openPayment. It
     * tells handleCheckoutActivityResult whether an asynchronous payment's callback came before
     * the checkout result.
     */
    protected var isAsyncCallbackReceived = false
    /**
     * Holds the last reference passed to requestCheckoutID.
     */
    var refNoID: String? = null
    /**
     * Payment resource path from the last checkout result. openPayment clears it, and onCreate
     * restores it from the saved state. A non-null value means the checkout result has arrived, so
     * onNewIntent can request the status with it.
     */
    protected var resourcePath: String? = null
    val homeViewModel: HomeViewModel by viewModels()

    /**
     * One inner list per tab: index 0 holds every result and index n holds only the nth result. It
     * is passed to DrViewPagerAdapter as its data.
     */
    val categoriesModels: ArrayList<ArrayList<DrDataModel>> = ArrayList()
    val paymentViewModel: PaymentViewModel by viewModels()
    private val STATE_RESOURCE_PATH = "STATE_RESOURCE_PATH"

    /**
     * Last parsed responses of requestCheckoutID. obreMexCheckOutModel is read again in onSuccess
     * for its merchant transaction id.
     */
    var checkoutIDObject = PaymentGetIdModel()
    var obreMexCheckOutModel = ObreMexPaymentModel()


    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the activity starts; every checkout result goes to handleCheckoutActivityResult.
     */
    protected val checkoutLauncher: ActivityResultLauncher<CheckoutSettings> =
        registerForActivityResult(CheckoutActivityResultContract(), ::handleCheckoutActivityResult)

    /**
     * Decides whether the payment status can be checked now. A synchronous transaction is checked
     * at once. An asynchronous one is checked only if onNewIntent already saw the callback;
     * otherwise onNewIntent checks later with the resourcePath saved here. A result with no
     * transaction leads to no status request.
     */
    private fun handleCheckoutActivityResult(result: CheckoutActivityResult) {
        if (result.isCanceled) {
            // Shopper canceled the checkout process
            return
        }

        if (result.isErrored) {
            // Payment failed with error
            result.paymentError?.let {
                // An errored result whose paymentError is null shows no message.
                errorAlert("", it.errorMessage, null)
            }
            return
        }

        val transaction = result.transaction
        // Stored before branching so that a later onNewIntent can use it.
        resourcePath = result.resourcePath

        transaction?.let {
            if (it.transactionType == TransactionType.SYNC) {
                requestPaymentStatus(resourcePath!!)
            } else {
                // Wait for the callback in onNewIntent()
                if (isAsyncCallbackReceived) {
                    requestPaymentStatus(resourcePath!!)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Makes getIntent return this newer intent instead of the one that started the activity.
        setIntent(intent)

        // Only the redirect to the shopper result URL built in createCheckoutSettings carries this
        // scheme. If the checkout result has not arrived yet, resourcePath is null here, and
        // handleCheckoutActivityResult does the check instead.
        if (hasCallBackScheme(intent)) {
            isAsyncCallbackReceived = true
            resourcePath?.let { requestPaymentStatus(it) }
        }
    }

    private fun hasCallBackScheme(intent: Intent): Boolean {
        return intent.scheme == getString(R.string.checkout_ui_callback_scheme)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_dr_results_acitvity)
        try {
            // Stays null on first creation, because savedInstanceState is then null.
            resourcePath=savedInstanceState?.getString(STATE_RESOURCE_PATH)
        }catch (e:Exception){

        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // Runs on every creation, including recreation, so the tabs are always rebuilt from the
        // server.
        getDrData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that come with no data intent are not forwarded at all.
        if (data == null) {
            return
        }

        when (requestCode) {
            // Request codes 100 and 101 go to any attached fragment whose class simple name is
            // FamilyResultDoctorFragment; every other code is dropped.
            100, 101 -> {
                try {
                    super.onActivityResult(requestCode, resultCode, data)
                    onActivityRequestResult(
                        requestCode,
                        resultCode,
                        data,
                        "FamilyResultDoctorFragment"
                    )
                } catch (e: Exception) {
                }
            }


            else -> {}

        }
    }

    /**
     * Observes the LiveData from getCheckoutIDAPI and, on success, picks the payment SDK from the
     * stored server data. ERROR and FAILED only hide the loading indicator, so they show no
     * message.
     */
    fun requestCheckoutID(refNo:String) {
        refNoID = refNo
        paymentViewModel.getCheckoutIDAPI(
            this,
            "1", refNo
        )
            .observe(this) { response ->
                when (response?.status) {
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }

                    ApiStatus.SUCCESS -> {
                        try {
                            ProgressUtil.hideLoading()
                            val gson = Gson()
                            val serverData: GetCountriesModel? =
                                Utils().getServerData(this)
                            // Server id "2" selects ObreMex. Any other id, or a missing server data
                            // entry (which gives "null"), uses the checkout-ID flow. The response
                            // body is parsed into a different model for each branch.
                            if ("${serverData?.id}"=="2"){
                                // response.data is expected to be a JSON string; a failed cast or
                                // parse goes to the catch block below.
                                obreMexCheckOutModel = gson.fromJson(
                                    response.data as String?,
                                    ObreMexPaymentModel::class.java
                                )
                                openObreMex(obreMexCheckOutModel)
                            }
                            else{
                                // The checkout id from this model opens the checkout UI. A parse
                                // failure shows an error after the loading indicator is already
                                // hidden.
                                checkoutIDObject = gson.fromJson(
                                    response.data as String?,
                                    PaymentGetIdModel::class.java
                                )
                                // String interpolation turns a null id into the text null, which
                                // is then used as the checkout id.
                                openPayment("${checkoutIDObject.id}")
                            }

                        } catch (e: Exception) {
                            // Also catches any exception thrown while starting either SDK.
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
     * Takes either a resource path from the checkout flow or a merchant transaction id from
     * onSuccess, and asks the server for the outcome. On success the list reloads only when the
     * dialog is confirmed, while a parse failure shows an alert and reloads straight away.
     */
    fun requestPaymentStatus(refNo:String) {
        paymentViewModel.requestPaymentStatus(this, refNo)
            .observe(this) { response ->
                when (response?.status) {
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }

                    ApiStatus.SUCCESS -> {
                        try {
                            ProgressUtil.hideLoading()
                            val gson = Gson()
                            val model: CheckPaymentStatusModel = gson.fromJson(
                                response.data as String?,
                                CheckPaymentStatusModel::class.java
                            )
                            // Compared as text, so a null errorCode becomes "null" and takes the
                            // error branch, and only a code printing exactly as 0 counts as
                            // success.
                            if ("${model.errorCode}" == "0") {
                                successAlert(
                                    getString(R.string.sucess),
                                    "${model.description}", object : OnDialogConfirmClick {
                                        override fun onConfirm() {
                                            getDrData()
                                        }

                                    }
                                )

                            } else {
                                errorAlert(
                                    getString(R.string.genral_error),
                                    "${model.description}", null
                                )

                            }

                        } catch (e: Exception) {
                            errorAlert(
                                resources.getString(R.string.error_info),
                                Utils().getErrorMessage(this,resources.getString(R.string.error_info)), null
                            )
                            getDrData()
                        }

                    }

                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()
                    }

                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()
                        // A FAILED response may still carry a body; its description is shown when
                        // it parses, and the generic error text is shown otherwise.
                        val gson = Gson()
                        try {
                            val model: CheckPaymentStatusModel = gson.fromJson(
                                response.data as String?,
                                CheckPaymentStatusModel::class.java
                            )
                            errorAlert(
                                resources.getString(R.string.error_info),
                                "${model.description}", null
                            )

                        } catch (e: Exception) {
                            errorAlert(
                                resources.getString(R.string.error_info),
                                Utils().getErrorMessage(this,resources.getString(R.string.error_info)), null
                            )
                        }

                    }
                    else -> {}
                }
            }

    }

    /**
     * Builds and starts the ObreMex SDK with the client secret and entity id from the checkout
     * response; a null field is passed as the text null. This activity is the listener, so the
     * outcome comes back through onSuccess, onFailure or onPending.
     */
    fun openObreMex(obreMexCheckOutModel: ObreMexPaymentModel) {
        val sdkInstance = ObremexSdk.Builder(   // Don't forget to pass SDK listener
            this,
            clientSecret = "${obreMexCheckOutModel.clientSecret}",
            publicKey = "${obreMexCheckOutModel.entityId}",
            obremexSdkListener= this
        )
        .setButtonBackgroundColor(Color.parseColor("#018E9F"))
        .setButtonTextColor(Color.WHITE)
        .isAbleToSaveCard(true)
        .isSavedCardCheckBoxCheckedByDefault(false)
        .build()

        sdkInstance.start()
    }

    /**
     * Clears state left by an earlier checkout, so a stale resource path or callback flag cannot
     * trigger a status check for this one, and then launches the checkout UI.
     */
    fun openPayment(checkoutID : String){
        resourcePath = null
        isAsyncCallbackReceived = false
        val callbackScheme = getString(R.string.checkout_ui_callback_scheme)
        val checkoutSettings = createCheckoutSettings(checkoutID, callbackScheme)
        checkoutSettings.storePaymentDetailsMode = CheckoutStorePaymentDetailsMode.PROMPT
        checkoutLauncher.launch(checkoutSettings)

    }

    protected fun createCheckoutSettings(checkoutId: String, callbackScheme: String): CheckoutSettings {

        val checkoutSettings = CheckoutSettings(
            checkoutId, Constants.Config.PAYMENT_BRANDS,
            Connect.ProviderMode.LIVE
        )
            .setSkipCVVMode(CheckoutSkipCVVMode.FOR_STORED_CARDS)
            .setShopperResultUrl("$callbackScheme://callback")


        return checkoutSettings
    }

    /**
     * Compares each attached fragment's class simple name with fragmentNameString, ignoring case,
     * and forwards the result to every match. Exceptions are swallowed, so an exception in one
     * fragment stops forwarding to the fragments after it, with no sign.
     */
    private fun onActivityRequestResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        fragmentNameString: String?
    ) {
        try {
            if (supportFragmentManager.fragments.size > 0) {
                for (i in 0 until supportFragmentManager.fragments.size) {
                    val fragment = supportFragmentManager.fragments[i]
                    if (fragment != null && fragment.javaClass.simpleName.equals(
                            fragmentNameString,
                            ignoreCase = true
                        )
                    ) {
                        fragment.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fetches the result list and rebuilds the tabs on success. Loading, error and parse failures
     * show nothing, and no loading indicator is used for this request.
     */
    fun getDrData() {
        homeViewModel.getDrData(
            this,
            "1"
        ).observe(this) { response ->

                when (response?.status) {

                    ApiStatus.SUCCESS -> {
                        try {
                            val gson = Gson()
                            val list: Array<DrDataModel> = gson.fromJson(
                                response.data as String?,
                                Array<DrDataModel>::class.java
                            )

                            setupBranchesViewPager(list)
                        }catch (e:Exception){
                        }

                    }


                    else -> {}
                }


        }
    }

    //set the adapter for viewPager with the DrViewPagerAdapter and fill the list againest tab name
    fun setupBranchesViewPager(objectData: Array<DrDataModel>) {
        try {
            // Each result whose trapatnumber equals a saved entry's transNumber, both compared as
            // text, gets that entry's patientName in trano. With several matching entries, the
            // last one wins.
            val resultsModel = SharedPreferencesHelper()
                .getResultsName(this, "myResults")
            if (resultsModel != null) {
                for (j in objectData.indices) {
                    for (i in resultsModel.indices) {
                        if ("${objectData.get(j).trapatnumber}" =="${resultsModel.get(i)!!.transNumber}") {
                            objectData.get(j).trano = "${resultsModel.get(i)!!.patientName}"
                        }
                    }
                }
            }
            // rebuild the tab lists from scratch so reloading doesn't duplicate tabs
            categoriesModels.clear()
            // Runs size + 1 times. For results r0, r1 and r2 it builds [r0, r1, r2], [r0], [r1],
            // [r2], so tab 0 shows the full list and tab i shows result i - 1.
            for (i in 0 until objectData.size + 1) {
                if (i == 0) {
                    val branchList = objectData.toCollection(ArrayList())
                    categoriesModels.add(branchList)
                } else {
                    val branchList = ArrayList<DrDataModel>()
                    branchList.add(objectData[i - 1])
                    categoriesModels.add(branchList)

                }
            }
            // A new adapter is built on each rebuild. setupWithViewPager then recreates the tabs
            // from it, which is why each custom tab view is set again below.
            adapter = DrViewPagerAdapter(this, supportFragmentManager, categoriesModels)
            val viewPager = findViewById<RtlViewPager>(R.id.viewPager)!!
            viewPager.adapter = adapter
            val tabs = findViewById<TabLayout>(R.id.tabLayout)
            tabs?.setupWithViewPager(findViewById(R.id.viewPager))
            val count = tabs!!.tabCount
            for (i in 0..count - 1) {
                tabs.getTabAt(i)!!.customView =
                    adapter.getTabView(i)

            }
            // Selects the first tab and styles it through setTabSelectedStyle, whose listener only
            // reacts to later selection changes.
            viewPager.currentItem = 0
            setTabSelectedStyle()
        }catch (e:Exception){

        }

    }

    /**
     * Appends tab lists to categoriesModels without clearing it, so new tabs follow the ones
     * already there. The loop runs size - 1 times: for three items it adds [all three] and [item
     * 1]; a list of zero or one items adds nothing.
     */
    fun addDataUpdate(objectData: ArrayList<DrDataModel>) {
        try {

            for (i in 0 until objectData.size - 1) {
                if (i == 0) {
                    val branchList = objectData.toCollection(ArrayList())
                    categoriesModels.add(branchList)
                } else {
                    val branchList = ArrayList<DrDataModel>()
                    branchList.add(objectData[i])
                    categoriesModels.add(branchList)
                }
            }
            val tabs = findViewById<TabLayout>(R.id.tabLayout)
            tabs?.setupWithViewPager(findViewById(R.id.viewPager))
            adapter.notifyDataSetChanged()
            val count = tabs!!.tabCount
            for (i in 0..count - 1) {
                tabs.getTabAt(i)!!.customView =
                    adapter.getTabView(i)

            }
            val viewPager = findViewById<RtlViewPager>(R.id.viewPager)!!
            viewPager.currentItem = 0
            setTabSelectedStyle()
        }catch (e:Exception){

        }
    }

    /**
     * Styles the first tab as selected (white text, green background, bold) and installs a
     * listener that gives later selections the same look and unselected tabs black text, gray
     * background and normal weight. getChildAt(0) is the TabLayout's strip of tab views, and
     * findViewById returns the first titleTexttab inside it, which belongs to the first tab.
     */
    fun setTabSelectedStyle() {

        val tabTwo = findViewById<TabLayout>(R.id.tabLayout)
            ?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)
        tabTwo?.setTextColor(
            getResources().getColor(
                R.color.white
            )
        )
        findViewById<TabLayout>(R.id.tabLayout)
            ?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)
            ?.setBackgroundResource(
                R.drawable.green_rounded_rectangle
            )
        findViewById<TabLayout>(R.id.tabLayout)
            ?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)
            ?.setTypeface(
                ResourcesCompat.getFont(this, R.font.ge_ss_medium),
                Typeface.BOLD
            )

        // This setter replaces the listener it set before, so repeated rebuilds do not stack
        // styling listeners.
        findViewById<TabLayout>(R.id.tabLayout)
            ?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)
                        ?.setTextColor(resources.getColor(R.color.white))
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)
                        ?.setBackgroundResource(
                            R.drawable.green_rounded_rectangle
                        )
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTypeface(
                        ResourcesCompat.getFont(this@DrResultsAcitvity, R.font.ge_ss_medium),
                        Typeface.BOLD
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)
                        ?.setTextColor(resources.getColor(R.color.black))
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)
                        ?.setBackgroundResource(
                            R.drawable.gray_rounded_rectangle
                        )
                    tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTypeface(
                        ResourcesCompat.getFont(this@DrResultsAcitvity, R.font.ge_ss_medium),
                        Typeface.NORMAL
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

    }

    /**
     * Held in the companion object, so every instance shares it; it starts at 1.
     */
    companion object{
        @JvmStatic
        var postion=1
    }

    /**
     * A failure from the ObreMex SDK shows the generic error text and sends no status request.
     */
    override fun onFailure() {
        errorAlert(
            resources.getString(R.string.error_info),
            Utils().getErrorMessage(this,resources.getString(R.string.error_info)), null
        )
    }

    /**
     * Called by the ObreMex SDK when the payment completes. The success dialog from
     * requestPaymentStatus then reloads the list once confirmed.
     */
    override fun onSuccess() {
        // The status is checked with the merchant transaction id from the last ObreMex response,
        // not with refNoID.
        requestPaymentStatus("${obreMexCheckOutModel.merchantTransactionId}")
    }

    /**
     * A pending ObreMex payment shows nothing and sends no status request.
     */
    override fun onPending() {

    }


}
