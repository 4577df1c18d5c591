/*
 * Shows a searchable list of profile entries: the view model's profile-list result arrives as a
 * JSON string, Gson turns it into ProfileListModel items, and they are shown in a RecyclerView
 * through ProfileTestCheckupsAdapter. A shimmer placeholder stays on screen until the load
 * succeeds or fails. arrayProfile holds the full loaded list and arrayProfileSearch holds the
 * current matches. Each keystroke in the search box either filters arrayProfile into
 * arrayProfileSearch or restores the full list. Each change builds a new adapter.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.ProfileListModel
import peltevik.patient.jo.ui.Adapters.ProfileTestCheckupsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

class CheckUpsActivity : BaseActivity() {
    var toastMessage: Toast? = null
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Refilled in place by each search and handed straight to the adapter, so the shown matches
     * change whenever the next search clears it.
     */
    lateinit var arrayProfileSearch: ArrayList<ProfileListModel>
    /**
     * The full loaded list; it stays empty until the load succeeds, so searching earlier finds
     * nothing.
     */
    lateinit var arrayProfile: ArrayList<ProfileListModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_checkup)
        // Both lists are created before the load starts and before the watcher is attached, so
        // searchData never touches an uninitialised lateinit.
        arrayProfileSearch = ArrayList()
        arrayProfile = ArrayList()
        // Allows every operation, including disk and network access, on this activity's main
        // thread.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        val text1: AppCompatTextView = findViewById(R.id.screenName)
        text1.setText(R.string.checkupsnew_name)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // The search card starts hidden; tapping the icon swaps the icon for the card.
        findViewById<ImageView>(R.id.searchIcon).setOnClickListener {
            findViewById<MaterialCardView>(R.id.cardSearch).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.searchIcon).visibility = View.GONE
        }
        getProfileList()
        findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the box restores the full list instead of filtering with an empty
                // query.
                if (s.isNotEmpty()) {
                    searchData(s.toString())

                } else {
                    findViewById<RecyclerView>(R.id.checkupsRecyclerView).adapter =
                        ProfileTestCheckupsAdapter(
                            arrayProfile, this@CheckUpsActivity
                        )
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {

            }

        })
        // Hide the keyboard when the list is touched
        findViewById<RecyclerView>(R.id.checkupsRecyclerView).setOnTouchListener { view: View, _: MotionEvent ->
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            // Returning false leaves the touch unconsumed, so the list still scrolls after the
            // keyboard is hidden.
            false
        }
    }

    /**
     * Swaps the shimmer placeholder for the real content; both the success and failure paths call
     * it.
     */
    fun removeLoader() {
        findViewById<RecyclerView>(R.id.checkupsRecyclerView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.toolbarLinear).visibility = View.VISIBLE
        findViewById<TextView>(R.id.detailsDes).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
    }

    fun getProfileList() {
        // An error status, or a parse failure, takes the shimmer away and tells the user.
        homeViewModel.getProfileList(this).observe(this) {
            // Other statuses fall into the empty else branch and leave the shimmer showing.
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        // If data is not a String, the cast throws and the catch below shows the
                        // error alert.
                        val jsonData = it.data as String
                        val objectData = Gson().fromJson(
                            jsonData, Array<ProfileListModel>::class.java
                        )
                        setReyclerView(objectData)
                        removeLoader()

                    } catch (e: Exception) {
                        removeLoader()
                        errorAlert(getString(R.string.error_info), getString(R.string.something_wrong), null)
                    }
                }

                ApiStatus.ERROR, ApiStatus.FAILED -> {
                    removeLoader()
                    errorAlert(getString(R.string.error_info), getString(R.string.something_wrong), null)
                }

                else -> {
                }
            }
        }
    }

    fun setReyclerView(objectData: Array<ProfileListModel>) {

        // Replaces the full list with a new ArrayList; later searches filter this copy.
        arrayProfile = objectData.toCollection(ArrayList())
        findViewById<RecyclerView>(R.id.checkupsRecyclerView).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.checkupsRecyclerView).adapter =
            ProfileTestCheckupsAdapter(arrayProfile, this)
    }

    fun searchData(text: String) {
        try {
            // Emptied first so matches from the previous query do not carry over.
            arrayProfileSearch.clear()
        } catch (e: Exception) {

        }
        for (i in 0 until arrayProfile.size) {
            // Both sides are lowercased and trimmed, so a query of " Blood " matches a catName of
            // "Full Blood Count". A null catName becomes the text "null" in the template.
            if ("${arrayProfile[i].catName}".lowercase().trim().contains(
                    text.lowercase().trim(), true
                )
            ) {
                arrayProfileSearch.add(
                    arrayProfile[i]
                )
            }
        }
        try {
            // When there are matches, any "no data" toast still showing is cancelled before the
            // matches are displayed.
            if (arrayProfileSearch.size > 0) {
                try {
                    toastMessage?.cancel()
                } catch (e: Exception) {
                }
                findViewById<RecyclerView>(R.id.checkupsRecyclerView).adapter =
                    ProfileTestCheckupsAdapter(
                        arrayProfileSearch, this@CheckUpsActivity
                    )
            } else {
                // With no matches, the list is emptied and a "no data" toast is shown. The
                // previous toast is cancelled first, so fast typing never stacks several toasts.
                findViewById<RecyclerView>(R.id.checkupsRecyclerView).adapter =
                    ProfileTestCheckupsAdapter(
                        ArrayList(), this@CheckUpsActivity
                    )
                toastMessage?.cancel()
                toastMessage = Toast.makeText(
                    this@CheckUpsActivity,
                    getString(R.string.no_data_found),
                    Toast.LENGTH_SHORT
                )
                toastMessage?.show()
            }
        } catch (e: Exception) {
        }

    }

}
