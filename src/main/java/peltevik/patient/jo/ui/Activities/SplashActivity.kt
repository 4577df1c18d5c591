/*
 * Shows the splash layout, applies the saved language, and sends the user on to the main or login
 * screen. Two network calls are chained through LiveData observers: the auth token is fetched
 * first, and the error-message list is requested only once the token has been saved. Results go
 * into SharedPreferences under "authToken" and "errorMessages". The Firebase messaging token is
 * stored under "notificationToken". The "login" key is cleared only on the path that leads to
 * login.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.APIsAuthToken
import peltevik.patient.jo.data.models.ErrorMessagesModel
import peltevik.patient.jo.helper.LocalHelper
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.CommonViewModel
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class SplashActivity : BaseActivity() {

    val commonViewModel: CommonViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)

        setContentView(R.layout.activity_splash)

        // Registers an observer tied to this activity's lifecycle, so its results arrive
        // asynchronously while the routing below runs.
        getAuthtoken()


        try {
            // Falls back to "en" when no "LANGUAGE" value is saved; any failure is swallowed so
            // the splash still proceeds.
            LocalHelper.updateBaseContextLocale(
                this,
                SharedPreferencesHelper().getSharedPreferencesString(this, "LANGUAGE", "en")
            );
        } catch (e: Exception) {

        }
        try {
            val paramValue = intent.extras
            val splashValue = paramValue?.getString("splash")
            // Go straight to the main screen when the "splash" extra is set
            if (splashValue == "splash") {
                startActivity(Intent(this, MainActivity::class.java))
                finish()

            } else {
                // Only this branch removes "login", so launches carrying the "splash" extra keep
                // the stored login.
                clearData()
                // After a 3000 ms splash, login opens with the notification's "Trano",
                // "NotificationType" and "FamilyNumber" extras passed on. Any may be null if the
                // launch intent lacks it.
                Handler(Looper.getMainLooper()).postDelayed({
                    val i = Intent(this, LoginActivity::class.java)

                    try {

                        // Each extra is copied as a Serializable. If one put throws, the later
                        // ones are skipped, but login still starts.
                        i.putExtra("Trano", intent.getSerializableExtra("Trano"))

                        i.putExtra(
                            "NotificationType",
                            intent.getSerializableExtra("NotificationType")
                        )
                        i.putExtra("FamilyNumber", intent.getSerializableExtra("FamilyNumber"))
                    } catch (e: Exception) {

                    }
                    startActivity(i)
                    finish()
                }, 3000)
            }

        } catch (e: Exception) {
            // Repeats the delayed login launch so that an exception while reading the extras still
            // reaches the login screen.
            Handler(Looper.getMainLooper()).postDelayed({
                val i = Intent(this, LoginActivity::class.java)

                try {

                    i.putExtra("Trano", intent.getSerializableExtra("Trano"))

                    i.putExtra(
                        "NotificationType",
                        intent.getSerializableExtra("NotificationType")
                    )
                    i.putExtra("FamilyNumber", intent.getSerializableExtra("FamilyNumber"))
                } catch (e: Exception) {

                }
                startActivity(i)
                finish()
            }, 3000)

        }

        try {
            // The token arrives asynchronously, and only a successful fetch writes it; the
            // failure, cancel and complete listeners do nothing.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->

                SharedPreferencesHelper().putSharedPreferencesString(
                    this,
                    "notificationToken",
                    token
                )
            }.addOnFailureListener {
            }.addOnCanceledListener {
            }.addOnCompleteListener {
            }
        } catch (ex: Exception) {

        }


    }


    fun clearData() {
        SharedPreferencesHelper().remove(this, "login")
    }

    fun getAuthtoken() {
        // Only SUCCESS is handled; any other status leaves "authToken" unchanged and never
        // triggers getErrorMessages.
        commonViewModel.getAuthToken(this).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    val gson = Gson()
                    // Assumes the success payload is a JSON string; any other type throws
                    // ClassCastException here.
                    val json: String = it.data as String
                    val obj: APIsAuthToken = gson.fromJson(json, APIsAuthToken::class.java)
                    SharedPreferencesHelper().putSharedPreferencesObject(
                        this,
                        "authToken",
                        obj
                    )

                    // Called only after the token object is stored, so the error-message request
                    // runs after a successful token fetch.
                    getErrorMessages()

                }
                else -> {
                }
            }
        }
    }

    fun getErrorMessages() {
        homeViewModel.getErrorMessages(this).observe(this) {

            when (it.status) {

                ApiStatus.SUCCESS -> {

                    val gson = Gson()
                    val user: Array<ErrorMessagesModel> =
                        gson.fromJson(it.data as String, Array<ErrorMessagesModel>::class.java)

                    // Gson parses the response into ErrorMessagesModel objects and serializes them
                    // again. As a result, the stored string holds only fields that model declares,
                    // in Gson's own formatting.
                    val json = gson.toJson(user)
                    SharedPreferencesHelper().putSharedPreferencesString(this,
                        "errorMessages",json)

                }
                else -> {

                }

            }
        }
    }

}
