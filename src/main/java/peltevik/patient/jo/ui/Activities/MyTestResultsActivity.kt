/*
 * Shows a patient's test results in a two-page tab pager, with a personal page and a family page,
 * and runs payments through one of two checkout providers. onCreate takes the results array from
 * the intent and starts the family-data and patient-history requests. The family response builds
 * the pager, and the history response replaces the data and rebuilds the pager if it already
 * exists. requestCheckoutID asks the server for a checkout payload and picks a provider from the
 * stored server id. The Connect checkout path shares resourcePath and isAsyncCallbackReceived
 * between the activity result and onNewIntent, so either order of arrival leads to a status
 * request. The ObreMex path reports back through the listener callbacks. Both paths end in
 * requestPaymentStatus, which shows a success dialog that closes the screen, or an error.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.CheckPaymentStatusModel
import peltevik.patient.jo.data.models.FamilyDataModel
import peltevik.patient.jo.data.models.ObreMexPaymentModel
import peltevik.patient.jo.data.models.PaymentGetIdModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Fragments.FamilyResultFragment
import peltevik.patient.jo.ui.Fragments.PersonalResultFragment
import peltevik.patient.jo.ui.hayperpay.Constants
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import peltevik.patient.jo.viewmodels.PaymentViewModel
import peltevik.patient.jo.viewmodels.ResultViewModel
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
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
 * Implements ObremexSdkListener so that the ObreMex SDK started in openObreMex reports its outcome
 * back through onFailure, onPending and onSuccess.
 */
class MyTestResultsActivity : BaseActivity(), ObremexSdkListener {
    /**
     * Set from the intent in onCreate before any pager is built, and replaced by a successful
     * getPatientHistory response; setupViewPager hands whatever array it holds at that moment to
     * the personal page.
     */
    lateinit var objectData: Array<TestResultsModel>
    /**
     * Holds the last reference number passed to requestCheckoutID.
     */
    var refNoID: String? = null

    val paymentViewModel: PaymentViewModel by viewModels()

    /**
     * Bundle key under which onCreate looks for a saved resourcePath.
     */
    private val STATE_RESOURCE_PATH = "STATE_RESOURCE_PATH"
    val resultViewModel: ResultViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Suffix appended to the Family tab title, for example " (3)" for three family members; it
     * stays empty when the list is empty or the family request fails.
     */
    var familynumber = ""
    var checkoutIDObject = PaymentGetIdModel()
    /**
     * Kept as a field because onSuccess reads merchantTransactionId from it after the SDK
     * finishes, long after requestCheckoutID returned.
     */
    var obreMexCheckOutModel = ObreMexPaymentModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_my_test_results)
        try {
            // Restores the resource path after the activity is recreated, so a later callback can
            // still request the payment status; a null bundle leaves it null.
            resourcePath = savedInstanceState?.getString(STATE_RESOURCE_PATH)
        } catch (e: Exception) {
        }
        // The intent must carry an "array" extra, because a null here fails the cast to a non-null
        // array type.
        objectData = intent.getSerializableExtra("array") as Array<TestResultsModel>
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener {

            finish()

        }
        // Both requests run in parallel. Only the family callback, or its fallback, creates the
        // pager, and the history callback rebuilds it only when an adapter already exists, so
        // either order of responses ends with current data.
        getFamilyData()
        getPatientHistory()
        try {
            if (intent.getBooleanExtra("openFamily", false)) {
                // Posted 100 ms later, this switches to page index 1, the family page as ordered
                // in setupViewPager, and moves the tab indicator to match.
                findViewById<RtlViewPager>(R.id.tab_viewpager).postDelayed({
                    findViewById<RtlViewPager>(R.id.tab_viewpager).currentItem = 1
                    findViewById<TabLayout>(
                        R.id.tab_tablayout
                    ).setScrollPosition(1, 0f, true)


                }, 100)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Registered as a property initializer, so the contract is set up while the activity is
     * constructed, before it starts, as registerForActivityResult requires; the result is asserted
     * non-null.
     */
    protected val checkoutLauncher =
        registerForActivityResult(CheckoutActivityResultContract()) { result: CheckoutActivityResult? ->
            handleCheckoutActivityResult(result!!)
        }

    /*
 * This function receives result from CheckoutActivity.class and wrap the functionality based on the scenario
 * */
    private fun handleCheckoutActivityResult(result: CheckoutActivityResult) {
        // canceled
        if (result.isCanceled) {
            return
        }

        // error occurred
        if (result.isErrored) {
            if (result.paymentError != null) {
                val errorMessage = result.paymentError!!.errorMessage

                errorAlert("", errorMessage, null)

            }
            return
        }

        val transaction = result.transaction
        // Stored even for asynchronous transactions so that onNewIntent can request the status
        // once the callback scheme arrives.
        resourcePath = result.resourcePath
        if (transaction != null) {
            if (transaction.transactionType == TransactionType.SYNC) {
                // check the status of synchronous transaction
                requestPaymentStatus(resourcePath!!)
            } else {
                /* the result of an asynchronous transaction is only requested
            once the callback scheme has arrived in onNewIntent */
                if (isAsyncCallbackReceived == true) {
                    // Covers the case where the callback already arrived before this result; if it
                    // has not, onNewIntent makes the request instead.
                    requestPaymentStatus(resourcePath!!)
                }
                // waiting for payment result
            }
        }
    }

    fun getFamilyData() {

        // Observing with the activity as lifecycle owner delivers updates only while the activity
        // is active.
        homeViewModel.getFamilyData(this).observe(this, Observer {
            when (it.status) {
                ApiStatus.LOADING -> {
                }
                ApiStatus.SUCCESS -> {
                    try {

                        val familyData = Gson().fromJson<Array<FamilyDataModel>>(
                            it.data as String,
                            Array<FamilyDataModel>::class.java
                        )

                        // For example, two family members give the tab title "Family (2)", built
                        // in setupViewPager from this suffix.
                        if (familyData.size > 0)
                            familynumber = " (${familyData.size})"
                        val viewPager = findViewById<RtlViewPager>(R.id.tab_viewpager)
                        setupViewPager(viewPager)

                        val tabLayout = findViewById<TabLayout>(R.id.tab_tablayout)
                        // setupWithViewPager recreates the tab views from the adapter's page
                        // titles, so the font change has to run again afterwards.
                        tabLayout.setupWithViewPager(findViewById(R.id.tab_viewpager))

                        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab) {
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab) {
                            }
                        })
                        changeTabsFont() // to change tab font , family, and style
                    } catch (e: Exception) {
                        // A parse failure or layout failure still shows the tabs, without the
                        // member count.
                        showTabsWithoutFamilyData()
                    }
                }
                ApiStatus.ERROR -> {
                    showTabsWithoutFamilyData()
                }
                ApiStatus.FAILED -> {
                    showTabsWithoutFamilyData()
                }
            }
        })


    }

    /**
     * Guarded by the adapter check, so a failure that arrives after the tabs were built leaves the
     * existing pager untouched.
     */
    private fun showTabsWithoutFamilyData() {
        try {
            val viewPager = findViewById<RtlViewPager>(R.id.tab_viewpager)
            if (viewPager.adapter == null) {
                setupViewPager(viewPager)
                findViewById<TabLayout>(R.id.tab_tablayout).setupWithViewPager(viewPager)
                changeTabsFont()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns at once for English. Otherwise it walks the TabLayout's first child, which holds the
     * tab views, then each tab's children, and sets the bold custom font on every TextView it
     * finds.
     */
    private fun changeTabsFont() {

        if (Utils().getLanguage(this) == "en") {
            return
        }
        val vg = findViewById<TabLayout>(R.id.tab_tablayout).getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.setTypeface(
                        ResourcesCompat.getFont(this, R.font.ge_ss_medium),
                        Typeface.BOLD
                    )
                }
            }
        }
    }

    /**
     * Each call creates a new adapter with new fragment instances, so the personal page gets the
     * current objectData and the family title gets the current familynumber. Personal is index 0
     * and family is index 1.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter =
            ViewPagerAdapter(
                supportFragmentManager
            )
        adapter.addFragment(
            PersonalResultFragment.newInstance(objectData),
            getString(R.string.personal)
        )
        adapter.addFragment(
            FamilyResultFragment.newInstance(),
            getString(R.string.family) + familynumber
        )
        viewPager.adapter = adapter
        changeTabsFont() // to change tab font , family, and style

    }

    /**
     * Keeps two parallel lists that addFragment always grows together, so position i gives both
     * the fragment and its title; the count comes from the fragment list.
     */
    class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val mFragmentList1 = ArrayList<Fragment>()

        private val mFragmentTitleList1 = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList1[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList1[position]
        }

        override fun getCount(): Int {
            return mFragmentList1.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList1.add(fragment)
            mFragmentTitleList1.add(title)
        }
    }

    fun requestCheckoutID(refNo: String) {
        refNoID = refNo
        // The progress dialog shown on LOADING is hidden on every other status; ERROR and FAILED
        // only hide it and show no message.
        paymentViewModel.getCheckoutIDAPI(this, "1", refNo).observe(this, Observer {
            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val gson = Gson()

                        // A server id of "2" goes to ObreMex, and anything else goes to the ZENTERO
                        // checkout. Missing server data makes the string "null", so it takes the
                        // else branch.
                        if (Utils().getServerData(this)?.id.toString() == "2") {
                            // The ObreMex payload is kept in the field so that onSuccess can later
                            // confirm the payment with its merchant transaction id.
                            obreMexCheckOutModel = gson.fromJson(
                                it.data as String,
                                ObreMexPaymentModel::class.java
                            )
                            openObreMex(obreMexCheckOutModel)
                        } else {

                            checkoutIDObject =
                                gson.fromJson(it.data as String, PaymentGetIdModel::class.java)
                            // The id from the Connect payload becomes the checkout id passed to
                            // openPayment.
                            openPayment(checkoutIDObject.id.toString())

                        }

                    } catch (e: Exception) {
                        e.toString()
                        // Any parse or launch failure on either branch ends in the generic error
                        // dialog.
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this,
                                resources.getString(R.string.error_info)
                            ),
                            null
                        )
                    }
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()

                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()

                }
            }
        })
    }

    /**
     * Starts the ObreMex payment screen with the client secret and entity id from the payload. The
     * activity is both the host and the listener, so the result arrives in onSuccess, onFailure or
     * onPending rather than in an activity result.
     */
    fun openObreMex(obreMexCheckOutModel: ObreMexPaymentModel) {

        ObremexSdk.Builder(
            this, // activity to start payment Activity
            obreMexCheckOutModel.clientSecret.toString(), //client secret
            obreMexCheckOutModel.entityId.toString(),
            this // payment listener
        ).setButtonBackgroundColor(Color.parseColor("#018E9F"))
            .setButtonTextColor(Color.WHITE).isAbleToSaveCard(true)
            .isSavedCardCheckBoxCheckedByDefault(false).build().start()

    }

    /**
     * refNo is the resource path on the Connect path and the merchant transaction id on the
     * ObreMex path. The server's answer, not the SDK's, decides success or error here.
     */
    fun requestPaymentStatus(refNo: String) {

        paymentViewModel.requestPaymentStatus(this, refNo).observe(this, Observer {
            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val gson = Gson()
                        val model =
                            gson.fromJson(it.data as String, CheckPaymentStatusModel::class.java)
                        // Only an errorCode of exactly "0" counts as success, and a missing code
                        // becomes "null", which takes the error branch. Confirming the success
                        // dialog closes the activity.
                        if (model.errorCode.toString() == "0") {
                            successAlert(getString(R.string.sucess), model.description.toString(),
                                object : OnDialogConfirmClick {
                                    override fun onConfirm() {

                                        finish()

                                    }

                                })


                        } else {
                            errorAlert(
                                getString(R.string.genral_error),
                                model.description.toString(),
                                null
                            )

                        }

                    } catch (e: Exception) {
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this,
                                resources.getString(R.string.error_info)
                            ),
                            null
                        )
                    }
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()

                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    // A FAILED response may still carry a status body, so its description is shown
                    // when it parses; otherwise the generic message is used.
                    val gson = Gson()
                    try {
                        val error =
                            gson.fromJson(it.data as String, CheckPaymentStatusModel::class.java)
                        errorAlert(resources.getString(R.string.error_info), error.description.toString(), null)
                    } catch (e: Exception) {
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this,
                                resources.getString(R.string.error_info)
                            ),
                            null
                        )

                    }
                }
            }
        })
    }

    /**
     * LOADING shows no progress here, but the other statuses hide any progress dialog that a
     * payment request opened. Parse failures are ignored, and the intent's array stays in place.
     */
    fun getPatientHistory() {
        resultViewModel.getPatientHistory(this).observe(this, Observer {
            when (it.status) {
                ApiStatus.LOADING -> {
                }
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val resultModel = Gson().fromJson<Array<TestResultsModel>>(
                            it.data as String,
                            Array<TestResultsModel>::class.java
                        )

                        // Replaces the array passed in the intent. If the tabs are already built,
                        // they are rebuilt so the personal page shows it.
                        objectData = resultModel
                        val viewPager = findViewById<RtlViewPager>(R.id.tab_viewpager)
                        if (viewPager.adapter != null) {
                            // Rebuilding sets a new adapter, which would otherwise jump back to
                            // the first page. For example, a user on the family page (index 1)
                            // stays on index 1.
                            val currentItem = viewPager.currentItem
                            setupViewPager(viewPager)
                            viewPager.currentItem = currentItem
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
            }
        })
    }

    /**
     * Clears the async flag and resource path before launching, so values left from an earlier
     * checkout cannot start a status request in onNewIntent before this checkout returns its own
     * result.
     */
    fun openPayment(checkoutID: String) {
        val callbackScheme = getString(R.string.checkout_ui_callback_scheme)
        val checkoutSettings = createCheckoutSettings(checkoutID, callbackScheme)
        checkoutSettings.setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode.PROMPT)
        isAsyncCallbackReceived = false
        resourcePath = null
        checkoutLauncher.launch(checkoutSettings)
    }

    /**
     * Get checkout settings to request checkout.
     *
     * @param checkoutId       - checkout id.
     * @param callbackScheme - application callback custom scheme to identify callback result in application.
     * @return checkout settings
     */
    protected fun createCheckoutSettings(
        checkoutId: String,
        callbackScheme: String
    ): CheckoutSettings {
        // Uses live provider mode, skips the CVV prompt for stored cards, and sets the shopper
        // result URL to "<scheme>://callback", whose scheme hasCallBackScheme later matches when
        // it comes back through onNewIntent.
        return CheckoutSettings(checkoutId, Constants.Config.PAYMENT_BRANDS, Connect.ProviderMode.LIVE).setSkipCVVMode(
            CheckoutSkipCVVMode.FOR_STORED_CARDS
        )
            .setShopperResultUrl("$callbackScheme://callback")
    }

    /**
     * Set when the checkout callback scheme arrives in onNewIntent
     */
    protected var isAsyncCallbackReceived = false


    /* the resource path is used to get payment status */
    protected var resourcePath: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored. Request codes 100 and 101 are forwarded to the
        // fragment whose class simple name matches the given string; other codes are not
        // forwarded.
        if (data != null) {
            if (requestCode == 100) {
                try {
                    super.onActivityResult(requestCode, resultCode, data)

                    onActivityRequestResult(
                        requestCode,
                        resultCode,
                        data,
                        "PersonalResultFragment"
                    )
                } catch (e: Exception) {


                }

            } else if (requestCode == 101) {

                try {
                    super.onActivityResult(requestCode, resultCode, data)

                    onActivityRequestResult(
                        requestCode,
                        resultCode,
                        data,
                        "FamilyResultDataFragment"
                    )
                } catch (e: Exception) {


                }
            }
        }

    }

    /**
     * setIntent makes later getIntent calls see the callback intent. Only intents with the
     * checkout callback scheme count, and the status is requested here only if the checkout result
     * has already stored a resource path; otherwise handleCheckoutActivityResult requests it once
     * the flag is set.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (hasCallBackScheme(intent)) {
            isAsyncCallbackReceived = true
            if (resourcePath != null) {
                requestPaymentStatus(resourcePath!!)
            }

        }
    }

    /**
     * Validate callback scheme.
     *
     * @param intent - intent to validate callback scheme from.
     * @return true - if application's custom callback scheme is present in intent data, false otherwise.
     */
    private fun hasCallBackScheme(intent: Intent): Boolean {
        val scheme = getString(R.string.checkout_ui_callback_scheme)
        // An intent without a scheme never matches, and a scheme that is present has to equal the
        // configured one exactly.
        return if (intent.scheme != null) intent.scheme == scheme else false
    }

    /**
     * Scans every fragment the support FragmentManager holds, compares its class simple name to
     * fragmentName ignoring case, and calls onActivityResult on each match. Any exception during
     * the scan is swallowed.
     */
    private fun onActivityRequestResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        fragmentName: String
    ) {
        try {
            val fragmentManager = supportFragmentManager
            if (fragmentManager.fragments.size > 0) {
                for (i in 0 until fragmentManager.fragments.size) {
                    val fragment1: Fragment? = fragmentManager.fragments[i]
                    if (fragment1 != null && fragment1.javaClass.simpleName.equals(
                            fragmentName, true
                        )
                    ) {
                        fragment1.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * An ObreMex failure shows the generic error message and requests no status.
     */
    override fun onFailure() {
        errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(
            this,
            resources.getString(R.string.error_info)
        ), null)
    }

    /**
     * A pending ObreMex payment shows nothing and requests no status.
     */
    override fun onPending() {

    }

    /**
     * ObreMex's success callback is not taken as final. The status is confirmed with the server
     * using the merchant transaction id.
     */
    override fun onSuccess() {
        // Uses the merchant transaction id saved by the ObreMex branch of requestCheckoutID; only
        // a later checkout request replaces it.
        requestPaymentStatus(obreMexCheckOutModel.merchantTransactionId.toString())
    }
}
