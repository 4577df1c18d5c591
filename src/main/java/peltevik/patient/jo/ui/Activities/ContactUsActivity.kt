/*
 * Builds a contact screen whose phone, mobile, email and social-media entries are driven by a JSON
 * list of country services read from shared preferences. onCreate parses that list with Gson and
 * hands the array to getContactUs, which looks up each service by its serviceName, shows or hides
 * the matching views from its active flag, and wires tap handlers that launch dialer, mail,
 * browser or app intents. Each service is handled in its own try block, so a missing or malformed
 * entry only affects that service's views.
 */
package peltevik.patient.jo.ui.Activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.CountryServiceModel
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class ContactUsActivity : BaseActivity() {
    val homeViewModel: HomeViewModel by viewModels()

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_contact_us)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // The whole screen depends on this one preference string, which is expected to be a JSON
        // array of service objects; an empty string is the default when nothing was stored.
        val stringPreferences = SharedPreferencesHelper().getSharedPreferencesString(
            this,
            "CountryServices",
            ""
        )
        // Gson maps each JSON object to a CountryServiceModel, and the resulting array is the only
        // input getContactUs uses.
        var objectDataFeatureTest =
            Gson().fromJson(stringPreferences, Array<CountryServiceModel>::class.java)
            getContactUs(objectDataFeatureTest)

    }

    /**
     * Every section follows the same pattern: find the first entry whose serviceName matches a
     * fixed key, then toggle visibility and set listeners. A section that throws is silently
     * skipped, leaving its views as the layout declared them.
     */
    private fun getContactUs(objectDataFeatureTest: Array<CountryServiceModel>) {

        try {
            // If no entry is named "PhoneNumber", or its active is null, model?.active!! throws.
            // The catch below then leaves both phone views untouched instead of hiding them.
            var model = objectDataFeatureTest?.find { it?.serviceName == "PhoneNumber" }
            if (model?.active!!) {
                findViewById<TextView>(R.id.phoneTxt).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPhoneNumber).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPhoneNumber).setOnClickListener {
                    // The dialed string joins countryCode and mobileNumber with no separator,
                    // while the label below inserts a space. With "+1" and "5550100", the tap
                    // dials "+15550100" and the text reads "+1 5550100".
                    Utils().openPhone(
                        this,
                        model!!.countryCode + model.mobileNumber
                    )
                }
                findViewById<TextView>(R.id.tvPhoneNumber).text =
                    model!!.countryCode + " " + model.mobileNumber
            } else {
                findViewById<TextView>(R.id.tvPhoneNumber).visibility = View.GONE
                findViewById<TextView>(R.id.phoneTxt).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        try {
            // Same handling as the phone section, but for the "MobileNumber" entry and its own
            // label and value views.
            var model = objectDataFeatureTest?.find { it?.serviceName == "MobileNumber" }

            if (model?.active!!) {
                findViewById<TextView>(R.id.mobileTxt).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMobileNumber).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMobileNumber).setOnClickListener {
                    Utils().openPhone(
                        this,
                        model!!.countryCode + model.mobileNumber
                    )
                }
                findViewById<TextView>(R.id.tvMobileNumber).text =
                    model!!.countryCode + " " + model.mobileNumber
            } else {
                findViewById<TextView>(R.id.mobileTxt).visibility = View.GONE
                findViewById<TextView>(R.id.tvMobileNumber).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        try {
            var model = objectDataFeatureTest?.find { it?.serviceName == "Email" }
            if (model?.active!!) {
                findViewById<TextView>(R.id.tvEmail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.TxtEmail).visibility = View.VISIBLE
                // Kotlin's toString on a null email yields the text "null", so a null address
                // would be shown and used as-is.
                findViewById<TextView>(R.id.tvEmail).text = model!!.email.toString()

                findViewById<TextView>(R.id.tvEmail).setOnClickListener {
                    // ACTION_SENDTO with a mailto URI restricts the choices to apps that handle
                    // mailto. The subject and body extras are prefilled with fixed placeholder
                    // text.
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts(
                            "mailto", model?.email.toString(), null
                        )
                    )
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                    intent.putExtra(Intent.EXTRA_TEXT, "Body")
                    startActivity(Intent.createChooser(intent, "Send email..."))
                }
            } else {
                findViewById<TextView>(R.id.tvEmail).visibility = View.GONE
                findViewById<TextView>(R.id.TxtEmail).visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        try {
            var model = objectDataFeatureTest?.find { it?.serviceName == "Facebook" }
            if (model?.active!!) {
                findViewById<ImageView>(R.id.ivFacebook).visibility = View.VISIBLE
            }else findViewById<ImageView>(R.id.ivFacebook).visibility = View.GONE

            // The listener is attached whether the icon ends up visible or gone, but only if the
            // lookup above did not throw.
            findViewById<ImageView>(R.id.ivFacebook).setOnClickListener {
                try {
                    var url = model!!.serviceURL.toString()
                    // Any exception from startActivity, such as no app handling the URL, is
                    // swallowed here, so the tap simply does nothing.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                } catch (e: ActivityNotFoundException) {
                }
            }
        } catch (e: Exception) {
        }

        try {
            var model = objectDataFeatureTest?.find { it?.serviceName == "Whatsapp"}
            if (model?.active!!) {
                findViewById<ImageView>(R.id.ivWhatsUp).visibility = View.VISIBLE
            }else findViewById<ImageView>(R.id.ivWhatsUp).visibility = View.GONE

            findViewById<ImageView>(R.id.ivWhatsUp).setOnClickListener {
                // The stored URL is a wa.me link; only the number part is passed on
                Utils().openWhatsUp(this,model!!.serviceURL.toString().replace("https://wa.me/",""))

            }
        } catch (e: Exception) {
        }

        try {
            var model = objectDataFeatureTest?.find { it?.serviceName == "Instagram" }
            if (model?.active!!) {
                findViewById<ImageView>(R.id.ivInstegram).visibility = View.VISIBLE
            }else findViewById<ImageView>(R.id.ivInstegram).visibility = View.GONE

            findViewById<ImageView>(R.id.ivInstegram).setOnClickListener {
                var uri = Uri.parse(model!!.serviceURL.toString())
                var likeIng = Intent(Intent.ACTION_VIEW, uri)

                // Pinning the package makes the intent open only in the Instagram app. When that
                // app is missing, startActivity throws ActivityNotFoundException.
                likeIng.setPackage("com.instagram.android")

                try {
                    startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    // The fallback opens a web profile built from a string resource, not from the
                    // model's serviceURL.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + getString(R.string.instagram_peltevik))
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }

        try {
            var model = objectDataFeatureTest?.find { it?.serviceName == "Youtube"}
            if (model?.active!!) {
                findViewById<ImageView>(R.id.ivYoutube).visibility = View.VISIBLE
            }else findViewById<ImageView>(R.id.ivYoutube).visibility = View.GONE

            // The YouTube app is tried first; if it is not installed, the same URL is reissued
            // without a package so any app that can view it, such as a browser, may handle it.
            findViewById<ImageView>(R.id.ivYoutube).setOnClickListener {
                var url = model!!.serviceURL.toString()
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW)
                    intent.setPackage("com.google.android.youtube")
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent =
                        Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
        }
    }
}
