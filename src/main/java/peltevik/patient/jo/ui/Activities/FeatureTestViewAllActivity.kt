/*
 * Lists featured tests received as an array in the "array" intent extra and filters them by header
 * as the user types. Each text change builds a new adapter: empty text restores the full list, any
 * other text goes through searchData, which fills arrayFeaturesSearch and shows a "no data" toast
 * when nothing matches. toastMessage holds the last toast so it can be cancelled before another is
 * shown, and touching the list hides the keyboard.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.FeaturesModel
import peltevik.patient.jo.ui.Adapters.FeatureTestAllListAdapter

import kotlinx.android.synthetic.main.activity_news_events_view_all.*

class FeatureTestViewAllActivity : BaseActivity() {

    // Full list from the intent; it is not changed after onCreate, so clearing the search can
    // always restore it.
    lateinit var arrayFeatures: ArrayList<FeaturesModel>
    // Matches for the current query, cleared and refilled on each call to searchData.
    lateinit var arrayFeaturesSearch: ArrayList<FeaturesModel>;
    var toastMessage: Toast? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this);
        setContentView(R.layout.activity_news_events_view_all)

        screenName.setText(R.string.featuredtests)
        ivBack.setOnClickListener {
            finish()
        }

        searchIcon.setOnClickListener {
            cardSearch.visibility=View.VISIBLE
            searchIcon.visibility=View.GONE
        }

        arrayFeaturesSearch= arrayListOf();
        arrayFeatures = arrayListOf()
        // Casting a missing extra to a non-null Array throws, so this screen needs the "array"
        // extra.
        arrayFeatures = (intent.getSerializableExtra("array") as Array<FeaturesModel>).toCollection(
            ArrayList()
        )

        testGuideReyclerView.layoutManager = LinearLayoutManager(this)
        testGuideReyclerView.adapter =
            FeatureTestAllListAdapter(this, arrayFeatures)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the field shows the full list again without cancelling any toast still
                // on screen.
                if (s.isEmpty()) {
                    testGuideReyclerView.adapter =
                        FeatureTestAllListAdapter(this@FeatureTestViewAllActivity, arrayFeatures);
                } else {
                    searchData(s.toString());
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard is hidden.
        testGuideReyclerView.setOnTouchListener { v, _ ->
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            false
        }

    }

    // Both header and query are lowercased and trimmed before an ignore-case substring check, so a
    // query of " Blood " matches a header "CBC blood count".
    fun searchData(text: String) {
        try {
            arrayFeaturesSearch.clear();
        } catch (_: java.lang.Exception) {
        }
        for (i in 0 until arrayFeatures.size) {
            if (arrayFeatures[i].header.toString().lowercase().trim()
                    .contains(text.lowercase().trim(), true)
            ) {
                arrayFeaturesSearch.add(arrayFeatures[i]);
            }
        }
        if (arrayFeaturesSearch.size > 0) {
            try {
                toastMessage?.cancel();
            } catch (e: java.lang.Exception) {
            }
            testGuideReyclerView.adapter =
                FeatureTestAllListAdapter(this@FeatureTestViewAllActivity, arrayFeaturesSearch);
        } else {
            arrayFeaturesSearch= arrayListOf()
            testGuideReyclerView.adapter =
                FeatureTestAllListAdapter(this@FeatureTestViewAllActivity, arrayFeaturesSearch);
            try {
                // The previous toast is cancelled first, so fast typing with no matches shows one
                // toast at a time instead of a queue.
                toastMessage?.cancel();
                toastMessage =
                    Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT);
                toastMessage?.show();

            } catch (e: Exception) {
            }
        }
    }


}
