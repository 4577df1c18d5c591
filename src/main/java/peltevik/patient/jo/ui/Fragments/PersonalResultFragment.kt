/*
 * Shows a list of test results passed in as fragment arguments, lets the user filter them by
 * patient name, and reloads them from the view model on swipe-to-refresh. onCreateView reads the
 * array, wires the host activity's search icon, the refresh gesture and the search box, then calls
 * setData, which overlays locally saved patient names onto the results and builds the adapter.
 * searchData swaps in a new adapter over the matches, and an empty query restores one over the
 * full array. Edits returned through onActivityResult are appended to listResultsEditable, the
 * same list instance handed to every adapter created here.
 */
package peltevik.patient.jo.ui.Fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.ui.Activities.MyTestResultsActivity
import peltevik.patient.jo.ui.Adapters.ResultsAdapter
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.ResultViewModel

import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import kotlinx.android.synthetic.main.fragment_personal_result.view.*

class PersonalResultFragment : BaseFragment() {
    // Grows only in onActivityResult; because each ResultsAdapter receives this same list object,
    // an added entry is visible to whichever adapter currently holds it.
    var listResultsEditable=ArrayList<ResultsEditableNameModel>()
    lateinit var adapterResults: ResultsAdapter
    lateinit var viewFragment: View

    // Kept so an earlier "no data" toast can be cancelled before a new one is shown, so toasts do
    // not pile up while the user types.
    var toastMessage: Toast?=null
    // Set from the arguments in onCreateView and replaced after each successful refresh; setData
    // and searchData both read it, so it must be assigned before either runs.
    lateinit var objectData: Array<TestResultsModel>
    // Holds the matches for the current query; it is emptied and refilled on every text change.
    var objectDataSearch=ArrayList<TestResultsModel>()
    var  editModel=ResultsEditableNameModel()

    val homeViewModel by viewModels<ResultViewModel>()

    companion object {
        // Stores the array under the key "array", the same key onCreateView reads back, so the two
        // must stay in sync.
        fun newInstance(array: Array<TestResultsModel>): PersonalResultFragment {
            val fragment=PersonalResultFragment()
            val bundle=Bundle()
            bundle.putSerializable("array",array)
            fragment.arguments=bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewFragment= inflater.inflate(R.layout.fragment_personal_result, container, false)

        objectData= arguments?.getSerializable("array") as Array<TestResultsModel>

        // Requires the host to be MyTestResultsActivity, since the search icon lives in the
        // activity's layout; tapping it only reveals the search card.
        val activity  = getActivity() as MyTestResultsActivity
        activity.findViewById<ImageView>(R.id.searchIconView).setOnClickListener {
            viewFragment.cardSearch.visibility= View.VISIBLE
        }

        viewFragment.swipeToRerfresh.setOnRefreshListener {
            getPatientHistory()
        }

        setData()
        viewFragment.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // A non-empty query filters; clearing the box builds a fresh adapter over the full
                // objectData rather than reusing adapterResults.
                if (s.isNotEmpty()) {
                    searchData(s.toString())
                } else {
                    viewFragment.recyclerPersonalResult?.let {
                        it.adapter=ResultsAdapter(objectData, requireActivity(),listResultsEditable, Utils().getLoginUserData(requireContext()).patientNumber.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        try {
            // Hides the keyboard whenever the list is touched; returning false leaves the touch
            // unconsumed so the list still scrolls.
            viewFragment.recyclerPersonalResult.setOnTouchListener { view, _ ->
                val imm: InputMethodManager =requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0);
                // Return true if you have consumed the event, false if you haven't.
                false
            }

        }catch (e:java.lang.Exception){

        }
        return viewFragment
    }

    @SuppressLint("SuspiciousIndentation")
    fun getPatientHistory() {
    // Each call attaches a new observer to the LiveData the view model returns, tied to the view
    // lifecycle so it stops delivering once the view is destroyed.
    homeViewModel.getPatientHistory(requireContext()).observe(viewLifecycleOwner, Observer {
        when(it.status){
            peltevik.patient.jo.utilites.ApiStatus.LOADING -> {
                viewFragment.findViewById<SwipeRefreshLayout>(R.id.swipeToRerfresh).isRefreshing=true
            }
            peltevik.patient.jo.utilites.ApiStatus.SUCCESS ->{
                try {
                    viewFragment.swipeToRerfresh.isRefreshing=false

                    ProgressUtil.hideLoading()
                    // SUCCESS data is expected as a JSON string of a TestResultsModel array; if
                    // parsing throws, the exception is swallowed and the previous list stays on
                    // screen with the spinner already stopped.
                    objectData=Gson().fromJson(it.data as String?, Array<TestResultsModel>::class.java)
                    setData()
                }catch (e:Exception){

                }

            }
            peltevik.patient.jo.utilites.ApiStatus.ERROR ->{
                viewFragment.swipeToRerfresh.isRefreshing=false
                ProgressUtil.hideLoading()
            }
            peltevik.patient.jo.utilites.ApiStatus.FAILED ->{
                viewFragment.swipeToRerfresh.isRefreshing=false
                ProgressUtil.hideLoading()
            }
        }
    })
    }

     fun setData() {
         // Saved names under "myResults" override patientName for results whose transNumber
         // matches when both are compared as strings; with several matches the last one wins, e.g.
         // saved entries 42 "A" then 42 "B" give result 42 the name "B". The change is made in
         // place on objectData, so later searches see the edited names.
         val dataEditResults=SharedPreferencesHelper().getResultsName(requireActivity(),"myResults") as List<ResultsEditableNameModel>?
         if (dataEditResults!=null){
            for (i in objectData.indices){
                for(j in dataEditResults.indices){
                    if(objectData[i].transNumber.toString()==dataEditResults[j].transNumber.toString()){
                        objectData[i].patientName=dataEditResults[j].patientName.toString()
                    }
                }
            }
        }
        // Kept in adapterResults because onActivityResult notifies this instance after an edit.
        adapterResults= ResultsAdapter(objectData, requireActivity(),listResultsEditable, Utils().getLoginUserData(requireContext()).patientNumber.toString())



        val layoutManager= LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewFragment.recyclerPersonalResult?.let {
            it.layoutManager=layoutManager

        }

        viewFragment.recyclerPersonalResult.adapter=adapterResults
    }

    fun searchData(text: String) {
        try {
            objectDataSearch.clear()
        }catch (e:Exception){
        }
        for (item in objectData){
            // Both sides are lowercased and trimmed before an ignore-case contains, so the query "
            // jo " matches "John".
            if(item.patientName.toString().lowercase().trim().contains(text.lowercase().trim(),true)){
                objectDataSearch.add(item)
            }
        }

        if(objectDataSearch.size>0){
            viewFragment.findViewById<RecyclerView>(R.id.recyclerPersonalResult)?.let {
                it.adapter=ResultsAdapter(objectDataSearch.toTypedArray(), requireActivity(),listResultsEditable, Utils().getLoginUserData(requireContext()).patientNumber.toString())
            }
            try {
                toastMessage?.cancel()
            }catch (e:Exception){

            }
        }else{
            // With no matches the list is shown empty and a "no data" toast replaces any previous
            // one.
            objectDataSearch=ArrayList()
            viewFragment.findViewById<RecyclerView>(R.id.recyclerPersonalResult)?.let {
                it.adapter=ResultsAdapter(objectDataSearch.toTypedArray(), requireActivity(),listResultsEditable, Utils().getLoginUserData(requireContext()).patientNumber.toString())
            }
            try {
                toastMessage?.cancel()
                toastMessage=Toast.makeText(requireActivity(),getString(R.string.no_data_found),Toast.LENGTH_SHORT)
                toastMessage?.show()
            }catch (e:Exception){

            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 with the extra isEditName equal to "true" appends the returned
        // editModel; resultCode plays no part in this decision.
        if (requestCode==100){
            if(data!!.getStringExtra("isEditName").toString()=="true"){
                try {
                    editModel =data.getSerializableExtra("editModel") as ResultsEditableNameModel
                    listResultsEditable.add(editModel)
                    adapterResults.notifyDataSetChanged()
                }catch (e:Exception){
                e.toString()
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


}
