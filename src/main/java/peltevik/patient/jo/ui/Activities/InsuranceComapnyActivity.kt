/*
 * Shows a searchable list of insurance companies. On creation it requests the companies through
 * the view model, parses the JSON reply into arrayInsurace and binds it to the RecyclerView. Each
 * edit of the search box either restores that full list, when the text is empty, or filters it
 * into arrayInsuraceSearch. Every change to the display builds a new CompanyInsuranceAdapter that
 * carries the position read from the launching intent. The filter compares the keyword against
 * refaraName when the app language is "ar" and against refName otherwise.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.InsuraceCompanyModel
import peltevik.patient.jo.ui.Adapters.CompanyInsuranceAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HouseCallViewModel

import com.google.gson.Gson

import java.util.Locale

class InsuranceComapnyActivity : BaseActivity() {
    val homeViewModel: HouseCallViewModel by viewModels()
    /**
     * Full list from the last successful load; it starts empty, so a search typed before the reply
     * arrives finds nothing.
     */
    lateinit var arrayInsurace: ArrayList<InsuraceCompanyModel>
    /**
     * Matches of the latest search; each search clears it or replaces it with a new list.
     */
    lateinit var arrayInsuraceSearch: ArrayList<InsuraceCompanyModel>
    /**
     * Kept so that a new no-data toast can cancel the previous one instead of queuing behind it.
     */
    var toastMessage: Toast? = null


    /**
     * Passed unchanged to every adapter; it comes from the intent extra "position" and defaults to
     * 0.
     */
    var position = 0
    lateinit var objectdata: Array<InsuraceCompanyModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this@InsuranceComapnyActivity)
        setContentView(R.layout.activity_insurance)
        arrayInsurace = ArrayList()
        arrayInsuraceSearch = ArrayList()
        findViewById<AppCompatTextView>(R.id.screenName).setText(R.string.insur_compan)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.insuraceRecyclerView).layoutManager =
            LinearLayoutManager(this)
        getCompanies()
        position = intent.getIntExtra("position", 0)
        findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Ignore
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // if search keyword  empty then we set default list
                if (s.isEmpty()) {
                    try {
                        // Rebinds the full loaded list, which drops any filtered adapter.
                        findViewById<RecyclerView>(R.id.insuraceRecyclerView).adapter =
                            CompanyInsuranceAdapter(this@InsuranceComapnyActivity,
                                arrayInsurace, position
                            )
                    } catch (e: Exception) {
                    }
                } else {  // else we search value with text change
                    searchData(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Ignore
            }
        })
    }

    /**
     * Observes the view model's LiveData with this activity as lifecycle owner. Only SUCCESS is
     * handled, and it expects data to be a JSON array string. A parse or cast failure is
     * swallowed, which leaves the previous list on screen.
     */
    fun getCompanies() {
        homeViewModel.getInsuraceCompanies(this@InsuranceComapnyActivity)
            .observe(this@InsuranceComapnyActivity) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            objectdata = Gson()
                                .fromJson(
                                    it.data as String,
                                    Array<InsuraceCompanyModel>::class.java
                                )
                            try {
                                arrayInsurace = objectdata.toCollection(ArrayList())
                            } catch (e: Exception) {
                            }
                            findViewById<RecyclerView>(R.id.insuraceRecyclerView).adapter =
                                CompanyInsuranceAdapter(this, arrayInsurace, position)


                        } catch (e: Exception) {
                        }
                    }
                    else -> {

                    }
                }
            }
    }

    /**
     * Rebuilds arrayInsuraceSearch with a case-insensitive substring test on the trimmed keyword,
     * keeping the order of arrayInsurace. For example, "med " becomes "med" and matches "Medical
     * Union".
     */
    fun searchData(text: String) {
        try {
            arrayInsuraceSearch.clear()
        } catch (e: Exception) {

        }

        // Starts from the full list, so each search covers every loaded company rather than
        // narrowing the previous result.
        var obj = arrayInsurace

        // Looping through list to find matching keyword
        for (i in obj.indices) {
            val textToLowerCase = text.toString().lowercase(Locale.getDefault()).trim()

            // The language is checked for each item, so the name field used depends on the current
            // app language.
            val objNameInLowerCase = if (Utils().getLanguage(this) == "ar")
            "${obj[i].refaraName}".lowercase(Locale.getDefault()).trim()
            else
                "${obj[i].refName}".lowercase(Locale.getDefault()).trim()

            // If keyword found we add it to searched array
            if (objNameInLowerCase.contains(textToLowerCase, ignoreCase = true)) {
                arrayInsuraceSearch.add(obj[i])
            }
        }

        // When there are matches, any no-data toast still showing is cancelled before the results
        // are bound.
        if (arrayInsuraceSearch.size > 0) {
            try {
                toastMessage?.cancel()
            } catch (e: Exception) {
            }
            findViewById<RecyclerView>(R.id.insuraceRecyclerView).adapter =
                CompanyInsuranceAdapter(this, arrayInsuraceSearch, position)
        } else {
            // A fresh empty list clears the RecyclerView, and the toast then reports that nothing
            // matched.
            arrayInsuraceSearch = ArrayList()
            findViewById<RecyclerView>(R.id.insuraceRecyclerView).adapter =
                CompanyInsuranceAdapter(this, arrayInsuraceSearch, position)

            try {
                toastMessage?.cancel()
                toastMessage = Toast.makeText(
                    this, getString(R.string.no_data_found), Toast.LENGTH_SHORT
                )
                toastMessage?.show()
            } catch (e: Exception) {
            }
        }
    }
}
