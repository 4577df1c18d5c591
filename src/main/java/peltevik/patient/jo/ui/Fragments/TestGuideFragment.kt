/*
 * Shows a searchable, alphabetically sorted list of test guide entries loaded through
 * HomeViewModel, and lets the user pick tests into a selection list shared through the companion
 * object. onCreateView copies the caller's list into that shared field, starts the load and wires
 * the search box. After a successful load, setReyclerView sorts the entries, builds a first-letter
 * index and attaches the adapter. Each keystroke swaps in a new adapter over either the full list
 * or a filtered copy. Selection changes come back through addDeleteSelection, which edits the
 * shared list and redraws the current adapter.
 */
package peltevik.patient.jo.ui.Fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.TestGuideModel
import peltevik.patient.jo.listner.AddDeleteTestSelection
import peltevik.patient.jo.ui.Adapters.SelectTestGuideTabsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.fastscroll.FastScrollRecyclerView
import peltevik.patient.jo.utilites.fastscroll.FastScrollRecyclerViewItemDecoration
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson

import java.util.Locale

class TestGuideFragment : BaseFragment(), AddDeleteTestSelection {
    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares one list. Each
         * onCreateView replaces it with the list from that instance's arguments.
         */
        var selectTestListTestGudie: ArrayList<HouseCallRequestModel.LHCSaveTest?> = ArrayList()
        fun newInstance(list: ArrayList<HouseCallRequestModel.LHCSaveTest?>): TestGuideFragment {
            val containerFragobj = TestGuideFragment()
            val bundle = Bundle()
            // The cast in onCreateView depends on this "list" key and on the value being an
            // ArrayList, which is Serializable.
            bundle.putSerializable("list", list)
            containerFragobj.arguments = bundle
            return containerFragobj
        }
    }

    lateinit var viewFragment: View
    val homeViewModel by viewModels<HomeViewModel>()
    var adapter: SelectTestGuideTabsAdapter? = null
    lateinit var arrayGuide: ArrayList<TestGuideModel>
    lateinit var arrayGuideSearch: ArrayList<TestGuideModel>
    var toastMessage: Toast? = null
    /**
     * The fragment itself is passed to every adapter it builds, so the adapter's add and remove
     * callbacks land in addDeleteSelection.
     */
    var onaddDeleteTestSelection: AddDeleteTestSelection = this
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewFragment = inflater.inflate(R.layout.fragment_test_gudie, container, false)
        // arguments!! throws if the fragment was not created through newInstance or otherwise
        // given a bundle.
        selectTestListTestGudie =
            arguments!!.getSerializable("list") as ArrayList<HouseCallRequestModel.LHCSaveTest?>
        arrayGuideSearch = ArrayList()
        arrayGuide = ArrayList()
        // The load result is observed on viewLifecycleOwner, so updates stop once this view is
        // destroyed.
        getMasterTestGuide()

        // method to call if text is changed.
        viewFragment.findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the box rebuilds the adapter from arrayGuide. Before the load finishes,
                // that list is empty, so the list shows nothing.
                if (s.isEmpty()) {
                    try {
                        // create instance of the adapter with the full list.
                        adapter =
                            SelectTestGuideTabsAdapter(
                                arrayGuide,
                                requireActivity(),
                                calculateIndexesForName(arrayGuide),
                                selectTestListTestGudie,
                                onaddDeleteTestSelection
                            )
                        // attach adapter to the recycler view.
                        viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).adapter =
                            adapter
                    }catch (ex:Exception){}

                } else { // search is being performed, filter the data based on it
                    searchData(s.toString())
                }
            }
        })
        // Touching the list hides the soft keyboard. Returning false leaves the touch unconsumed,
        // so the list still scrolls.
        viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).setOnTouchListener { arg1, event ->
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(arg1.windowToken, 0)
            false
        }
        return viewFragment
    }

    fun removeLoader() {
        viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).visibility = View.VISIBLE
        viewFragment.findViewById<LinearLayout>(R.id.toolbarLinear).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
    }

    fun getMasterTestGuide() {
        // Only SUCCESS is handled. Any other status leaves the shimmer showing and the list
        // hidden.
        homeViewModel.getTestMaster(requireActivity()).observe(viewLifecycleOwner) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    // Any parse or sort failure hides the shimmer and shows a "no data" message.
                    try {
                        // it.data is cast to String. A value of another type throws
                        // ClassCastException, which the last catch turns into the error message.
                        val objectData = Gson().fromJson<Array<TestGuideModel>>(it.data as String, Array<TestGuideModel>::class.java)
                        setReyclerView(objectData!!)
                        removeLoader()
                    } catch (ex: NullPointerException) {
                        showLoadError()
                    } catch (ex: java.lang.IllegalArgumentException) {
                        showLoadError()
                    } catch (ex: Exception) {
                        showLoadError()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The loader is removed even on failure, so the user sees the toolbar and an empty list along
     * with the toast.
     */
    private fun showLoadError() {
        removeLoader()
        Toast.makeText(requireActivity(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
    }

    fun setReyclerView(objectData: Array<TestGuideModel>) {
        // Sort key example: " B 12 " is trimmed to "B 12", then its first space is dropped, giving
        // "B12". A null name throws here, and getMasterTestGuide shows a message for the error.
        if (objectData.size > 1) {
            // sort by name, ignoring surrounding whitespace and the first inner space
            objectData.sortBy { tableA -> tableA.name!!.trim().replaceFirst(" ", "") }
        }
        arrayGuide = objectData.toCollection(ArrayList())
        // mock list of alphabet row items.
        val mData: MutableList<String> = ArrayList()
        for (i in 0..25) {
            mData.add((i + 65).toChar().toString() + " Row item")
        }

        // Maps each uppercase first letter to the position of its first entry in the sorted list.
        // The adapter receives it together with the list.
        val mapIndex: HashMap<String, Int> = calculateIndexesForName(arrayGuide)
        viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).layoutManager =
            LinearLayoutManager(requireActivity())
        // create instance of the adapter.
        adapter =
            SelectTestGuideTabsAdapter(
                arrayGuide,
                requireActivity(), mapIndex,
                selectTestListTestGudie,
                onaddDeleteTestSelection
            )
        // attach adapter to the recycler view.
        viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).adapter = adapter
        val fastScrollItemIndicator =
            FastScrollRecyclerViewItemDecoration(requireActivity())
        viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).addItemDecoration(fastScrollItemIndicator)
        viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).itemAnimator = DefaultItemAnimator()
    }

    /**
     * Example: the names "apple", "Avocado", "Beet" give {"A"=0, "B"=2}. The "A" from "apple"
     * comes from uppercasing, and later "A" names do not overwrite the first position.
     * LinkedHashMap keeps the letters in list order. Every name must be non-null and non-empty: a
     * null name throws NullPointerException, and an empty one makes substring throw.
     */
    private fun calculateIndexesForName(items: ArrayList<TestGuideModel>): HashMap<String, Int> {
        val mapIndex: HashMap<String, Int> =  LinkedHashMap()
        for (i in items.indices) {
            val name: String = items[i].name!!
            val index: String = name.substring(0, 1).uppercase(Locale.getDefault())
            if (!mapIndex.containsKey(index)) {
                mapIndex[index] = i
            }
        }
        return mapIndex
    }

    fun searchData(text: String) {

        // clearing the list that holds the filtered data.
        try {
            // The filtered list is refilled from scratch on every keystroke, so earlier matches
            // never carry over.
            arrayGuideSearch.clear()
        }catch (ex:Exception){

        }

        for (i in arrayGuide.indices) {
            val db = arrayGuide[i]
            // Both sides are lowercased and trimmed before the case-insensitive contains check.
            // Example: the query " CBC " becomes "cbc", which matches the name "Cbc Profile".
            if (db.name.toString().lowercase(Locale.getDefault())
                    .trim()
                    .contains(text.lowercase(Locale.getDefault()).trim(), ignoreCase = true)
            ) {
                arrayGuideSearch.add(arrayGuide[i])
            }
        }

        // at last we are passing that filtered
        // list to our adapter class.

        val  mapIndex: HashMap<String,Int>  = calculateIndexesForName(arrayGuideSearch)
        // Cancelling any earlier toast stops a "no data" message from a previous keystroke
        // lingering once matches appear.
        if (arrayGuideSearch.size > 0) {
            toastMessage?.cancel()
            adapter = SelectTestGuideTabsAdapter(
                    arrayGuideSearch,
                    requireActivity(),
                    mapIndex, selectTestListTestGudie,
                onaddDeleteTestSelection
                )
            viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).adapter =
                adapter
        }
        else{
            // A new empty list replaces the old one, so the adapter built below has no rows and
            // the index map passed with it is empty.
            arrayGuideSearch = ArrayList()
            adapter = SelectTestGuideTabsAdapter(
                arrayGuideSearch,
                requireActivity(),
                mapIndex, selectTestListTestGudie,
                onaddDeleteTestSelection
            )
            viewFragment.findViewById<FastScrollRecyclerView>(R.id.testGuideReyclerView).adapter =
                adapter
            try {
                toastMessage?.cancel()
                toastMessage = Toast.makeText(requireActivity(), getString(R.string.no_data_found), Toast.LENGTH_SHORT)
                toastMessage?.show()
            }catch (ex:Exception){}

        }
    }

    /**
     * Adding appends to the shared selection list. Removing treats pos as an index into that same
     * list, so a position outside it throws IndexOutOfBoundsException. adapter!! relies on an
     * adapter having been built, which holds whenever the callback comes from one.
     * notifyDataSetChanged rebinds every row, so each row's selected state is redrawn.
     */
    override fun addDeleteSelection(isAddItem: Boolean, objectData: HouseCallRequestModel.LHCSaveTest, pos: Int) {
        if (isAddItem)
            selectTestListTestGudie.add(objectData)
        else
            selectTestListTestGudie.removeAt(pos)
        adapter!!.notifyDataSetChanged()
    }
}
