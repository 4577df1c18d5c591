/*
 * Shows a list of checkup profiles fetched through HomeViewModel, lets the user filter it by
 * category name, and tracks which tests are selected. The starting selection arrives as a
 * serialized list in the arguments and is stored in the companion's shared list, which every
 * adapter built here receives and which addDeleteSelection changes. onCreateView reads the
 * arguments, starts the fetch and wires the search box. On success the parsed array replaces
 * arrayProfile, an adapter is built and the shimmer loader is hidden. Each keystroke in the search
 * box then rebuilds the adapter over either the filtered list or the full one.
 */
package peltevik.patient.jo.ui.Fragments

import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.ProfileListModel
import peltevik.patient.jo.listner.AddDeleteTestSelection
import peltevik.patient.jo.ui.Adapters.SelectCheckupsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson

class CheckUpsFragment : BaseFragment(), AddDeleteTestSelection {
    lateinit var viewFragment: View
    var adapter: SelectCheckupsAdapter? = null
    lateinit var arrayProfile: ArrayList<ProfileListModel>
    lateinit var arrayProfileSearch: ArrayList<ProfileListModel>
    var toastMessage: Toast? = null
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Passed to every adapter built here, so that add and remove events from the rows reach
     * addDeleteSelection.
     */
    var onaddDeleteTestSelection: AddDeleteTestSelection = this

    companion object {
        /**
         * Held in the companion object, so it is one list for all instances of this fragment and
         * outlives any single instance. onCreateView replaces it with the list from the arguments.
         */
        var selectTestListCheckups: ArrayList<HouseCallRequestModel.LHCSaveTest?> =
            ArrayList()

        /**
         * This is the required way to create the fragment, because onCreateView unconditionally
         * reads the "list" argument.
         */
        fun newInstance(list: ArrayList<HouseCallRequestModel.LHCSaveTest?>): CheckUpsFragment {
            val fragment = CheckUpsFragment()
            val args = Bundle()
            args.putSerializable("list", list)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewFragment = inflater.inflate(R.layout.fragment_check_ups, container, false)
        arrayProfileSearch = ArrayList()
        arrayProfile = ArrayList()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Throws if the fragment was created without arguments or without the "list" key.
        selectTestListCheckups =
            arguments!!.getSerializable("list") as ArrayList<HouseCallRequestModel.LHCSaveTest?>
        getProfileList()
        viewFragment.findViewById<AppCompatEditText>(R.id.etSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Non-empty text goes to searchData, which sets adapter itself. Empty text
                // restores an adapter over the full arrayProfile, which is still empty if the
                // fetch has not succeeded yet.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        searchData(s.toString())
                    } else {
                        adapter = SelectCheckupsAdapter(
                            arrayProfile, requireActivity(),
                            selectTestListCheckups,
                            onaddDeleteTestSelection, homeViewModel, this@CheckUpsFragment
                        )
                    }

                    viewFragment.findViewById<RecyclerView>(R.id.checkupsRecyclerView).adapter =
                        adapter
                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        // Hides the keyboard on any touch of the list. Returning false leaves the event
        // unconsumed, so scrolling and row taps still work.
        viewFragment.findViewById<RecyclerView>(R.id.checkupsRecyclerView)
            .setOnTouchListener { v, event ->
                val inputManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnTouchListener false
            }
        return viewFragment
    }

    /**
     * Uses view!!, which is only non-null after onCreateView has returned, so this must run from
     * the observer or later.
     */
    fun removeLoader() {
        viewFragment.findViewById<RecyclerView>(R.id.checkupsRecyclerView).visibility = View.VISIBLE
        viewFragment.findViewById<LinearLayout>(R.id.toolbarLinear).visibility = View.VISIBLE
        viewFragment.findViewById<TextView>(R.id.detailsDes).visibility = View.VISIBLE
        (view!!.findViewById(R.id.shimmer_layout) as ShimmerFrameLayout).visibility =
            View.GONE
    }

    /**
     * Observed with viewLifecycleOwner so updates stop when the view is destroyed. Only SUCCESS is
     * handled; for any other status the shimmer stays visible and the list stays hidden.
     */
    fun getProfileList() {
        homeViewModel.getProfileList(requireActivity())
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            // The response data is parsed as a JSON array of ProfileListModel. If
                            // parsing throws, the loader is removed and a no-data message is
                            // shown.
                            val objectDataListAvailable = Gson().fromJson(
                                it.data as String?,
                                Array<ProfileListModel>::class.java
                            )
                            setReyclerView(objectDataListAvailable)
                            removeLoader()
                        } catch (e: Exception) {
                            removeLoader()
                            Toast.makeText(requireActivity(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                        }

                    }
                    else -> {

                    }
                }
            })
    }

    /**
     * Replaces arrayProfile so that later searches and the empty-text case in the search listener
     * work on the freshly loaded data.
     */
    fun setReyclerView(objectData: Array<ProfileListModel>) {
        arrayProfile = objectData.toCollection(ArrayList())

        viewFragment.findViewById<RecyclerView>(R.id.checkupsRecyclerView).layoutManager =
            LinearLayoutManager(requireActivity())
        adapter = SelectCheckupsAdapter(
            arrayProfile, requireActivity(),
            selectTestListCheckups,
            onaddDeleteTestSelection, homeViewModel, this
        )
        viewFragment.findViewById<RecyclerView>(R.id.checkupsRecyclerView).adapter = adapter
    }

    /**
     * The filtered list is rebuilt from scratch on each call as a case-insensitive substring match
     * on catName. For example, the text " Blood " becomes "blood" and matches the catName
     * "Complete Blood Count".
     */
    fun searchData(text: String) {
        try {
            arrayProfileSearch.clear()
        } catch (e: Exception) {

        }

        for (i in arrayProfile.indices) {
            val str = text.lowercase().trim()
            val strAvailable: String = arrayProfile[i].catName.toString().lowercase()
            if (strAvailable.trim().contains(str, true)) {
                arrayProfileSearch.add(arrayProfile[i])
            }
        }
        try {
            // With no matches the list is emptied and a no-data toast is shown. Any earlier toast
            // is cancelled first, so fast typing does not queue up toasts.
            if (arrayProfileSearch.size <= 0) {
                adapter = SelectCheckupsAdapter(
                    ArrayList(), requireActivity(),
                    selectTestListCheckups,
                    onaddDeleteTestSelection, homeViewModel, this@CheckUpsFragment
                )
                viewFragment.findViewById<RecyclerView>(R.id.checkupsRecyclerView).adapter =
                    adapter
                toastMessage?.cancel()
                toastMessage =
                    Toast.makeText(requireActivity(), getString(R.string.no_data_found), Toast.LENGTH_SHORT)
                toastMessage?.show()
                return
            }
        } catch (e: Exception) {
            return
        }

        // With matches found, a no-data toast still on screen from an earlier keystroke is
        // dismissed.
        try {
            toastMessage?.cancel()
        } catch (e: Exception) {

        }
        try {
            adapter =
                SelectCheckupsAdapter(
                    arrayProfileSearch,
                    requireActivity(),
                    selectTestListCheckups,
                    onaddDeleteTestSelection, homeViewModel, this

                )
            viewFragment.findViewById<RecyclerView>(R.id.checkupsRecyclerView).adapter = adapter
        } catch (e: Exception) {
        }

    }

    /**
     * Keeps the shared selection list in step with the rows. Removal drops only the first entry
     * with the same profilenum. Adding appends without checking whether the entry is already
     * there. Afterwards the current adapter is refreshed so the rows reflect the change.
     */
    override fun addDeleteSelection(
        isAddItem: Boolean,
        objectData: HouseCallRequestModel.LHCSaveTest, pos: Int
    ) {
        if (!isAddItem) {
            selectTestListCheckups.firstOrNull { t -> t!!.profilenum == objectData.profilenum }
                ?.let { selectTestListCheckups.remove(it) }
        } else {
            selectTestListCheckups.add(objectData)
        }

        try {
            adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }
}
