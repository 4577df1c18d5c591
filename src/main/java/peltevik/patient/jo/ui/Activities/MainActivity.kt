/*
 * Runs the app's home screen: it shows a shimmer placeholder while it loads features, then news,
 * then (only when logged in) the patient's test history, and builds the main list once that chain
 * ends. Each loader starts the next from its result observer, and every finished branch moves on,
 * so a failed request still leads to setMainRecyclerView with whatever the three data fields hold
 * by then. Alongside this, it stores country service settings in shared preferences, caches Play
 * review info and, on each resume, refreshes the unread-notification badge. It also hosts the side
 * drawer, the patient QR dialog, the BioScan sign-in chain and logout, which clears stored data
 * but keeps the language and notification token.
 */
package peltevik.patient.jo.ui.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AppNotificaitonsModel
import peltevik.patient.jo.data.models.BioScanLogin
import peltevik.patient.jo.data.models.BioScanVerifyModel
import peltevik.patient.jo.data.models.CountryServiceModel
import peltevik.patient.jo.data.models.FeaturesModel
import peltevik.patient.jo.data.models.NewsEventModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.ui.Adapters.MainPageAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import peltevik.patient.jo.viewmodels.HomeViewModel
import peltevik.patient.jo.viewmodels.ResultViewModel
import peltevik.patient.jo.viewmodels.WebSiteViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
class MainActivity : BaseActivity() {
    val webSiteViewModel by viewModels<WebSiteViewModel>()
    val homeViewModel by viewModels<HomeViewModel>()
    val resultViewModel by viewModels<ResultViewModel>()

    /**
     * Starts empty so the list can still be built when the features request fails; getFeatures
     * replaces it only after a successful parse.
     */
    var objectDataFeatureTest: Array<FeaturesModel> = arrayOf()
    /**
     * Starts as a default-constructed model and is replaced only when the news response parses, so
     * a parse failure leaves the previous value in place.
     */
    var objectDataNews: NewsEventModel = NewsEventModel()
    /**
     * Filled only on the logged-in path by getPatientHistory; a logged-out user always gets an
     * empty history in the list.
     */
    var objectDataPatentHitsotry: Array<TestResultsModel> = arrayOf()
    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Kept as a field so the close icon's click listener in showQRPopup can reach the dialog that
     * was created after the listener's view was inflated.
     */
    var alertDialog: androidx.appcompat.app.AlertDialog? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so whatever it applies is already in place when the layout
        // is inflated.
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_main)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)


        findViewById<ImageView>(R.id.sideMenuBtn).setOnClickListener {
            openDrawer()
        }
        findViewById<ImageView>(R.id.notificationClick).setOnClickListener {
            // The bell opens notifications only for a logged-in user and sends everyone else to
            // the login screen.
            if (Utils().isLogin(this)) {
                startActivity(Intent(this, AppNotificationsActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        // getFeatures starts the features, news, history and list chain; the review request and
        // the country service request run at the same time and do not wait for it.
        getFeatures()
        getReviewInfo()
        getCountryService()

        if (Utils().isLogin(this)) {

            homeViewModel.changeCommunicationLanguageMobileApplication(this)
            // The notification extras are read only when the user is logged in; familyNumber falls
            // back to an empty string, while type and trano are passed on even if null.
            if (intent.getStringExtra("NotificationType") != null) {
                val type = intent.getStringExtra("NotificationType")
                val trano = intent.getStringExtra("Trano")
                val familyNumber = intent.getStringExtra("FamilyNumber") ?: ""
                setNotificationClickBase(type, trano, familyNumber);
            }
        }

        try {
            // Only the presence of the extra matters, not its value; when both housecall and
            // insurance are present, both screens are started.
            if (intent.getStringExtra("housecall") != null) {
                startActivity( Intent(this, HouseCallListActivity::class.java))
            }
        }catch (ex:Exception){}
        try {
            if (intent.getStringExtra("insurance") != null) {
                startActivity( Intent(this, PreInsuranceActivity::class.java))
            }
        }catch (ex:Exception){}
    }

    override fun onResume() {
        // The badge is refreshed on every resume, so it catches notifications read on other
        // screens; while logged out, the badge is left as it is.
        if (Utils().isLogin(this)) {
            getNotifiationCounter()
        }
        super.onResume()

    }

    /**
     * Saves selected entries of the country service list under fixed preference keys for other
     * screens to read. Some keys differ from the service names: "Pre Payment" is saved as
     * "Prepayment", "ServiceFees" as "servceFees" and "Portal result" as "portalLink".
     */
    private fun getCountryService() {
        homeViewModel.getCountryServices_MobileApplication(this).observe(this) { response ->
            when (response.status) {
                ApiStatus.LOADING -> {
                }

                ApiStatus.SUCCESS -> {

                    try {

                        // A null body makes Gson return null, so the first find below throws
                        // inside the inner try and nothing is stored.
                        val services2 = Gson().fromJson(
                            response.data?.toString(), Array<CountryServiceModel>::class.java
                        )
                        try {
                            // find returns the first entry with that exact name, or null when the
                            // list has none; in that case the null result is still passed to the
                            // preference write.
                            val service =
                                services2.find { countryServiceModel -> countryServiceModel.serviceName == "Radiology" }
                            SharedPreferencesHelper().putSharedPreferencesObject(
                                this, "Radiology", service
                            )
                            val service2 =
                                services2.find { countryServiceModel -> countryServiceModel.serviceName == "Housecall" }
                            SharedPreferencesHelper().putSharedPreferencesObject(
                                this, "Housecall", service2
                            )
                            try {
                                val service3 =
                                    services2.find { countryServiceModel -> countryServiceModel.serviceName == "Pre-insured" }
                                SharedPreferencesHelper().putSharedPreferencesObject(
                                    this, "Pre-insured", service3
                                )
                            } catch (ex: Exception) {
                                TODO("Not yet implemented")
                            }
                            try {
                                val service3 =
                                    services2.find { countryServiceModel -> countryServiceModel.serviceName == "Housecall-insured" }
                                SharedPreferencesHelper().putSharedPreferencesObject(
                                    this, "Housecall-insured", service3
                                )
                            } catch (ex: Exception) {
                                TODO("Not yet implemented")
                            }
                            // Everything from here down to the CountryServices write shares one
                            // try, so an exception in any of these writes skips the rest of them,
                            // including the full list.
                            try {
                                val service =
                                    services2.find { countryServiceModel -> countryServiceModel.serviceName == "Payment" }
                                SharedPreferencesHelper().putSharedPreferencesObject(
                                    this, "Payment", service
                                )
                                val service4 =
                                    services2.find { countryServiceModel -> countryServiceModel.serviceName == "Pre Payment" }
                                SharedPreferencesHelper().putSharedPreferencesObject(
                                    this, "Prepayment", service4
                                )
                                val service5 =
                                    services2.find { countryServiceModel -> countryServiceModel.serviceName == "ServiceFees" }
                                SharedPreferencesHelper().putSharedPreferencesObject(
                                    this, "servceFees", service5
                                )
                                val service6 =
                                    services2.find { countryServiceModel -> countryServiceModel.serviceName == "Portal result" }
                                SharedPreferencesHelper().putSharedPreferencesObject(
                                    this, "portalLink", service6
                                )
                                // Stores the whole parsed list as JSON, in addition to the single
                                // entries saved above.
                                SharedPreferencesHelper().putSharedPreferencesString(
                                    this,
                                    "CountryServices",
                                    Gson().toJson(services2).toString()
                                )
                            } catch (ex: Exception) {
                            }
                        } catch (ex: Exception) {
                        }
                    } catch (ex: Exception) {

                    }


                }

                // On error or failure this also calls getNews, which runs a second news, history
                // and list pass beside the one started by getFeatures. setMainRecyclerView can
                // therefore run twice, and each run rebuilds the adapter from the fields' current
                // values.
                ApiStatus.ERROR -> {
                    getNews()
                }

                ApiStatus.FAILED -> {
                    getNews()
                }
            }
        }
    }

    fun getFeatures() {
        // The "1" is passed through to the view model unchanged.
        homeViewModel.getFeatures(this, "1").observe(this) { response ->
            when (response.status) {
                ApiStatus.LOADING -> {
                }

                ApiStatus.SUCCESS -> {
                    try {

                        val model = Gson().fromJson(
                            response.data?.toString(), Array<FeaturesModel>::class.java
                        );
                        objectDataFeatureTest = model
                        // Every branch except LOADING calls getNews, so the chain keeps going
                        // whatever happens to the features request.
                        getNews();
                    } catch (ex: Exception) {
                        getNews()
                    }
                }

                ApiStatus.ERROR -> {
                    getNews()
                }

                ApiStatus.FAILED -> {
                    getNews()
                }
            }
        }
    }


    fun getNews() {
        webSiteViewModel.getNewsEvents(this).observe(this) { response ->
            when (response.status) {
                ApiStatus.LOADING -> {
                }

                ApiStatus.SUCCESS -> {
                    try {

                        // Unlike the other loaders, this one hands response.data straight to Gson
                        // without calling toString on it.
                        val model = Gson().fromJson(response.data, NewsEventModel::class.java)
                        objectDataNews = model

                    } catch (ex: Exception) {

                    }
                    // The next step depends on login: logged-in users get their history fetched
                    // first, while others go straight to the list with an empty history.
                    if (Utils().isLogin(this)) {
                        getPatientHistory();
                    } else {
                        setMainRecyclerView();
                    }
                }

                ApiStatus.ERROR -> {
                    if (Utils().isLogin(this)) {
                        getPatientHistory();
                    } else {
                        setMainRecyclerView();
                    }
                }

                ApiStatus.FAILED -> {
                    if (Utils().isLogin(this)) {
                        getPatientHistory();
                    } else {
                        setMainRecyclerView();
                    }
                }
            }
        }
    }

    fun getPatientHistory() {
        resultViewModel.getPatientHistory(this).observe(this) { response ->
            when (response.status) {
                ApiStatus.LOADING -> {}
                // Every completed state ends in setMainRecyclerView, which makes this the last
                // step of the loading chain.
                ApiStatus.SUCCESS -> {
                    try {
                        val model = Gson().fromJson(
                            response.data?.toString(), Array<TestResultsModel>::class.java
                        );
                        objectDataPatentHitsotry = model
                        setMainRecyclerView()
                    } catch (ex: Exception) {
                        setMainRecyclerView()
                    }
                }

                ApiStatus.ERROR -> {
                    setMainRecyclerView()
                }

                ApiStatus.FAILED -> {
                    setMainRecyclerView()
                }
            }
        }
    }

    fun openDrawer() {
        findViewById<DrawerLayout>(R.id.drawerLayoutSideMenu).openDrawer(
            GravityCompat.START
        )
    }

    fun closeDrawer() {
        findViewById<DrawerLayout>(R.id.drawerLayoutSideMenu).closeDrawer(
            GravityCompat.START
        )
    }

    fun setMainRecyclerView() {
        // A new layout manager and adapter are set on every call, so a repeated call shows the
        // fields as they are at that moment.
        findViewById<RecyclerView>(R.id.mainRecyclerView).layoutManager = LinearLayoutManager(this);
        // The 5 is passed through to the adapter unchanged.
        findViewById<RecyclerView>(R.id.mainRecyclerView).adapter = MainPageAdapter(
            this,
            5,
            objectDataFeatureTest,
            objectDataNews,
            objectDataPatentHitsotry
        );
        // Showing the content and hiding the shimmer here means the placeholder stays visible
        // until the whole chain has finished.
        findViewById<RelativeLayout>(R.id.full_container).visibility =
            View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility =
            View.GONE
    }

    /**
     * Gets the patient's BioScan credentials and then signs in with them. The loader shown on
     * LOADING stays up through the whole chain, because bioScanLogin shows nothing itself and only
     * hides the loader on its own outcomes.
     */
    fun checkBioScan() {
        homeViewModel.getPatientExternalLink_MobileApplication(this).observe(this) { response ->
            when (response.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.SUCCESS -> {
                    try {

                        val model = Gson().fromJson(
                            response.data?.toString(), BioScanVerifyModel::class.java
                        )
                        // Only the mobile number is null-checked; a null password makes the !!
                        // below throw, which lands in the catch and shows the same login error.
                        if (model.patientmobile != null) {
                            bioScanLogin(
                                model.patientmobile!!,
                                model.patientpassword!!
                            )
                        } else {
                            ProgressUtil.hideLoading()
                            errorAlert("", getString(R.string.bioscan_errror_login), null)
                        }
                    } catch (ex: Exception) {
                        ProgressUtil.hideLoading()
                        errorAlert("", getString(R.string.bioscan_errror_login), null)
                    }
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
     * Signs in to BioScan with the stored credentials, saves the returned model under "bioScan"
     * and then opens BioScanActivity, which can read it from there.
     */
    private fun bioScanLogin(
        patientmobile: String,
        patientpassword: String
    ) {
        homeViewModel.bioScanLogin(
            this,
            patientmobile,
            patientpassword
        ).observe(this) { response ->
            when (response.status) {
                ApiStatus.LOADING -> {

                }

                ApiStatus.SUCCESS -> {
                    try {
                        // The loader is hidden before parsing, so if parsing fails, the user sees
                        // no error and simply stays on this screen.
                        ProgressUtil.hideLoading()
                        val model = Gson().fromJson(
                            response.data?.toString(), BioScanLogin::class.java
                        )
                        SharedPreferencesHelper().putSharedPreferencesObject(this, "bioScan", model)
                        startActivity(Intent(this, BioScanActivity::class.java))


                    } catch (ex: Exception) {

                    }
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

    @SuppressLint("MissingInflatedId")
    fun showQRPopup() {
        try {

            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.e_profile_dialog, null)

            val dialogBuilder = AlertDialog.Builder(this, R.style.MyCustomThemeDialog)
            dialogBuilder.setView(view)
            alertDialog = dialogBuilder.create();
            alertDialog!!.setCancelable(true);
            val closeIcon = view.findViewById<ImageView>(R.id.closeIcon)
            val previewImage = view.findViewById<ImageView>(R.id.previewImage)

            previewImage.setImageBitmap(
                getQrCodeBitmap(
                    Utils().getLoginUserData(this).patientNumber.toString()
                )
            )

            // The dialog comes from a custom view, so this icon is the only close control besides
            // cancelling the dialog.
            closeIcon.setOnClickListener {
                if (alertDialog!!.isShowing) {
                    alertDialog!!.dismiss()
                }
                try {
                    alertDialog!!.dismiss();
                } catch (ex: Exception) {
                }
            }
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
            alertDialog!!.show()
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * Renders text as a size-by-size QR bitmap, drawing set matrix cells black and all other cells
     * white. With size 800, the loops make 800 × 800 = 640,000 setPixel calls on the calling
     * thread. RGB_565 has no alpha channel, which is enough for a picture that is only black and
     * white.
     */
    fun getQrCodeBitmap(text: String): Bitmap {
        val size = 800
        // The encoder fills the requested 800 by 800 area, so the matrix lines up one-to-one with
        // the bitmap's pixels.
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        return Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).also {
            for (x in 0 until size) {
                for (y in 0 until size) {
                    it.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        }
    }


    /**
     * Assigned in getReviewInfo when the activity is created.
     */
    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null // The `ReviewInfo` instance
    /**
     * Requests a Play in-app review token without waiting for it; reviewInfo stays null until the
     * request succeeds, and it stays null if the request fails.
     */
    private fun getReviewInfo() {
        reviewManager = ReviewManagerFactory.create(applicationContext)
        val task = reviewManager!!.requestReviewFlow()
        task.addOnCompleteListener { t ->
            if (t.isSuccessful) { // Receive ReviewInfo instance
                reviewInfo = t.result
            }
        }
    }

    // Opens the app's Play Store page.
    fun startReviewFlow() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=peltevik.patient.jo")
        )
        startActivity(intent)
    }


    /**
     * Counts unread notifications and shows the count on the badge, or hides the badge when there
     * are none. For example, three items with read values false, true and false give a count of 2,
     * so the badge shows "2".
     */
    fun getNotifiationCounter() {
        homeViewModel.getAppNotifications(this).observe(this) { response ->
            when (response.status) {
                ApiStatus.LOADING -> {
                }

                ApiStatus.SUCCESS -> {
                    try {

                        // A null body makes Gson return null, so isNotEmpty then throws inside the
                        // inner try, which hides the badge.
                        val model = Gson().fromJson(
                            response.data?.toString(), Array<AppNotificaitonsModel>::class.java
                        )
                        var count = 0
                        try {
                            if (model.isNotEmpty()) {
                                for (item in model) {
                                    // A null read value makes the !! throw, which also lands in
                                    // the catch that hides the badge.
                                    if (item.read!! == false) {
                                        count++;
                                    }
                                }

                            }
                            // An empty array leaves count at 0, so an empty response hides the
                            // badge as well.
                            if (count > 0) {
                                findViewById<TextView>(R.id.cartID).text = count.toString()
                                findViewById<TextView>(R.id.cartID).visibility = View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.cartID).visibility = View.GONE

                            }

                        } catch (ex: Exception) {
                            findViewById<TextView>(R.id.cartID).visibility = View.GONE
                        }


                    } catch (ex: Exception) {

                    }
                }

                // Request errors hide the badge instead of leaving an old count on screen.
                ApiStatus.ERROR -> {
                    findViewById<TextView>(R.id.cartID).visibility = View.GONE

                }

                ApiStatus.FAILED -> {
                    findViewById<TextView>(R.id.cartID).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Logs out on the server first when a session exists. doLogout runs on success, error and
     * failure alike, so local data is cleared even when the server call does not succeed.
     */
    fun logout() {
        if (Utils().isLogin(this)) {
            accountViewModel.logoutApi(this).observe(this) { response ->
                when (response.status) {
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }

                    ApiStatus.SUCCESS -> {
                        ProgressUtil.hideLoading();
                        doLogout();
                    }

                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()
                        doLogout();
                    }

                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()
                        doLogout();


                    }
                }
            }
        } else {
            doLogout();
        }

    }

    /**
     * Clears every stored preference but keeps the chosen language and the push token, then
     * restarts the app at the splash screen.
     */
    fun doLogout() {
        // Both the language and the token are read before clear, because clear would otherwise
        // wipe them.
        val language =
            SharedPreferencesHelper().getSharedPreferencesString(this, "LANGUAGE", "en")
        val notificationToken = SharedPreferencesHelper().getSharedPreferencesString(
            this,
            "notificationToken",
            ""
        )!!
        SharedPreferencesHelper().clear(this)
        SharedPreferencesHelper().putSharedPreferencesString(
            baseContext,
            "notificationToken",
            notificationToken
        )
        // Only "en" is restored as it was; any other stored value, including null, is saved back
        // as "ar".
        if (language == "en") {
            SharedPreferencesHelper().putSharedPreferencesString(this, "LANGUAGE", "en")

        } else {
            SharedPreferencesHelper().putSharedPreferencesString(this, "LANGUAGE", "ar")
        }
        // finish is called before startActivity, so the splash screen does not open on top of this
        // home screen.
        finish()
        startActivity(Intent(this, SplashActivity::class.java))
    }

}
