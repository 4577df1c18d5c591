/*
 * Shows a searchable, alphabetically sorted list of test-guide entries with a letter fast-scroll
 * index. The activity asks HomeViewModel for the master list as a JSON string and parses it with
 * Gson. It sorts the list into arrayGuide and binds it through TestGuideMasterAdapter, passing a
 * letter-to-position map. Typing in the search field rebuilds the adapter from a filtered copy in
 * arrayGuideSearch, and clearing the field rebuilds it from arrayGuide. A shimmer placeholder
 * stays visible until the first success or error result arrives.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.TestGuideModel
import peltevik.patient.jo.ui.Adapters.TestGuideMasterAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.fastscroll.FastScrollRecyclerView
import peltevik.patient.jo.utilites.fastscroll.FastScrollRecyclerViewItemDecoration
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import java.util.Locale

class TestGuideActivity : BaseActivity() {
    lateinit var arrayGuide :ArrayList<TestGuideModel>
    lateinit var arrayGuideSearch :ArrayList<TestGuideModel>
    val homeViewModel by viewModels<HomeViewModel>()
    var  toastMessage : Toast? = null
    /**
     * The language is applied before setContentView so the inflated layout and its strings use the
     * chosen locale.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
            setContentView(R.layout.activity_test_gudie)
        findViewById<AppCompatTextView>(R.id.screenName).setText(R.string.tests_guide)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(View.OnClickListener {
            finish()
        })
        findViewById<ImageView>(R.id.searchIcon).setOnClickListener(View.OnClickListener {
            findViewById<MaterialCardView>(R.id.cardSearch).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.searchIcon).visibility = View.GONE
        })
         // Both lateinit lists are created before the request starts, because the text watcher and
         // the observer can read them at any time afterwards.
         arrayGuideSearch = arrayListOf()
        arrayGuide = arrayListOf()
        getMasterTestGuide()

        findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            // Any non-empty text filters the list, and an empty field restores the full list with
            // an index map rebuilt from arrayGuide.
            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                if (s.length != 0)
                    searchData(s.toString())
                else {
                    try {
                        val mapIndex: HashMap<String, Int> = calculateIndexesForName(arrayGuide)
                        findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).adapter =TestGuideMasterAdapter(arrayGuide, this@TestGuideActivity, mapIndex)

                    }
                    catch (e:Exception){
                    }
                }
            }
        })

        // Touching the list hides the soft keyboard, and returning false leaves the event
        // unconsumed so scrolling still works.
        findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).setOnTouchListener { view, motionEvent ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            false
        }

    }

    /**
     * Swaps the shimmer placeholder for the real list and toolbar, and is called on both success
     * and error.
     */
    fun removeLoader(){
        findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
        findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.toolbarLinear).visibility=View.VISIBLE
    }

    /**
     * Observes the LiveData returned by getTestMaster, so this block runs on each status change
     * while the activity is active. LOADING changes nothing because the shimmer is already
     * showing.
     */
    fun getMasterTestGuide() {
        homeViewModel.getTestMaster(this@TestGuideActivity).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        // Any parse or sort failure hides the shimmer and shows a "no data" message.
                        val objectData = Gson().fromJson(it.data as String?, Array<TestGuideModel>::class.java)
                        setReyclerView(objectData)
                        removeLoader()
                    } catch (e: Exception) {
                        removeLoader()
                        Toast.makeText(this@TestGuideActivity, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                    }
                }
                ApiStatus.ERROR -> {
                    removeLoader()
                    Toast.makeText(this@TestGuideActivity, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                }
                ApiStatus.LOADING -> {
                }
                else -> {}
            }

        }
    }

    /**
     * A null name makes the non-null assertions here and in calculateIndexesForName throw, and
     * getMasterTestGuide catches this as "no data".
     */
    fun setReyclerView(objectData: Array<TestGuideModel>){
        if(objectData.size >1)
        // The list is sorted in place by the trimmed name with its first remaining space removed,
        // so " Blood Sugar" sorts as "BloodSugar".
        objectData.sortBy { it.name!!.trim().toString().replaceFirst(" ", "") }
        arrayGuide = objectData.toCollection(ArrayList())
        val alphabet = arrayListOf<String>()
        for (i in 0..25) {
            alphabet.add(('A'.plus(i)).toString() + " Row item")
        }
        val mapIndex: HashMap<String, Int> = calculateIndexesForName(arrayGuide)
        findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).adapter = TestGuideMasterAdapter(arrayGuide, this, mapIndex)
        // A new item decoration is added on each call, so the list is expected to be bound only
        // once per activity.
        val itemDecoration = FastScrollRecyclerViewItemDecoration(this);
        findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).addItemDecoration(itemDecoration);
        findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).itemAnimator = DefaultItemAnimator()

    }

    // Maps each upper-cased first letter to the position of the first item starting with it
    private fun calculateIndexesForName(items: ArrayList<TestGuideModel>): HashMap<String, Int> {
        // A LinkedHashMap keeps the letters in the order they first appear in the list. For
        // example, "Albumin", "Amylase" and "Bilirubin" give {A=0, B=2}.
        val mapIndex: HashMap<String, Int> = LinkedHashMap()
        for (i in 0 until items.size) {
            val model = items[i]
            val name = model.name
            // The key is the first character of the untrimmed name, upper-cased with the device
            // locale, and a name with no characters makes substring throw.
            val index = name!!.substring(0,1).uppercase(Locale.getDefault())
                if (!mapIndex.containsKey(index)) {
                    mapIndex[index] = i
            }
        }
        return mapIndex
    }

    /**
     * Rebuilds arrayGuideSearch from scratch on each keystroke by scanning the whole of
     * arrayGuide.
     */
    fun searchData(text:String) {
        try {
            arrayGuideSearch.clear()
        }
        catch (e:Exception){

        }
        for (data in arrayGuide.indices) {
            // Both sides are lower-cased and trimmed, so a query such as " ALB " matches "Albumin"
            // as a substring anywhere in the name.
            if (arrayGuide[data].name.toString().lowercase(Locale.getDefault()).trim().contains((text.toString().lowercase(Locale.getDefault()).trim()), ignoreCase = true)) {
                arrayGuideSearch.add(arrayGuide[data])
            }
        }
        // The index map is built from the search results.
        val mapIndex: HashMap<String, Int> = calculateIndexesForName(arrayGuideSearch)
        // When matches exist, any earlier "no data" toast is cancelled so it does not stay on
        // screen over the results.
        if (arrayGuideSearch.size > 0) {
            toastMessage?.cancel()
            findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).adapter = TestGuideMasterAdapter(arrayGuideSearch, this@TestGuideActivity, mapIndex)
        } else {
            // With no matches, the adapter is bound to an empty list so the old results disappear.
            arrayGuideSearch =  arrayListOf()
            findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).adapter = TestGuideMasterAdapter(arrayGuideSearch, this@TestGuideActivity, mapIndex)
           try {
               // The previous toast is cancelled before a new one is shown, so fast typing does
               // not queue a long run of messages.
               toastMessage?.cancel()
               toastMessage = Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT)
               toastMessage?.show()
           }
           catch (e:Exception){

           }
        }
    }

}
