/*
 * Shows one family member's test results in a refreshable, searchable list and lets the user
 * remove that member from the family. newInstance stores "id" and "deleteID" in the arguments, and
 * onCreateView reads them back. onCreateView then wires the delete button, pull-to-refresh and the
 * search box, and starts getFamilyData. getFamilyData fills objectData, applies locally saved
 * names by transNumber and attaches adapterResults, while searchData and the empty-search branch
 * rebuild adapters from objectData. Confirming the delete dialog reaches onConfirm, which deletes
 * the member and, after a success alert, finishes the activity.
 */
package peltevik.patient.jo.ui.Fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.ResultsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class FamilyResultDataFragment : BaseFragment(), OnDialogConfirmClick {

    lateinit var viewFragment: View
    lateinit var arrayList: ArrayList<String>
    val homeViewModel: HomeViewModel by viewModels()
    // Empty until the first load succeeds, so a search typed before then finds nothing.
    var objectData: Array<TestResultsModel> = emptyArray()
    var listResultsEditable = ArrayList<ResultsEditableNameModel>()
    var editModel = ResultsEditableNameModel()
    /**
     * Points at the fragment itself, so confirming the delete dialog lands in this class's
     * onConfirm.
     */
    var onDialogConfirmClick: OnDialogConfirmClick = this
    /**
     * The setter's JVM name becomes setId instead of the default setId_2; the Kotlin property name
     * is unchanged.
     */
    @set:JvmName("setId")
    var id_2: String = ""
    /**
     * Sent only to the delete request, while id_2 is used to load and display results.
     */
    var deleteID: String = ""
    /**
     * Holds the current search matches; searchData clears or replaces it on every call.
     */
    var objectDataSearch = ArrayList<TestResultsModel>()

    companion object {
        // Both values are stored as Serializable but read back with getString in onCreateView,
        // which requires both to be present.
        fun newInstance(id: String, deleteID: String): FamilyResultDataFragment {
            val fragment = FamilyResultDataFragment()
            val args = Bundle()
            args.putSerializable("id", id)
            args.putSerializable("deleteID", deleteID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewFragment = inflater.inflate(R.layout.fragment_family_results, container, false)
        // The !! throws if the fragment was created without these arguments, for example without
        // newInstance.
        id_2 = arguments?.getString("id")!!
        deleteID = arguments?.getString("deleteID")!!
        val deleteBtn = viewFragment.findViewById<TextView>(R.id.deleteFamily)
        deleteBtn.setOnClickListener {
            confirmationPopup(requireActivity().getString(R.string.are_you_sure),requireActivity().getString(R.string.this_will),onDialogConfirmClick)
        }
        // Each new view loads the list once, and a swipe reruns the same request with the same id.
        getFamilyData(id_2)


        viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper)
            .setOnRefreshListener {
                getFamilyData(id_2)
            }


        viewFragment.findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            // Runs on every keystroke: non-empty text filters objectData, and cleared text shows
            // the full objectData again through a fresh ResultsAdapter.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.isNotEmpty()) {
                    searchData(s.toString())
                } else {
                    viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)?.let {
                        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
                            ResultsAdapter(
                                objectData,
                                requireActivity(),
                                listResultsEditable,
                                id_2
                            )
                    }

                }
            }
        })

        return viewFragment
    }

    /**
     * LOADING shows the progress overlay, SUCCESS hides it and shows a success alert whose confirm
     * finishes the host activity, and FAILED or ERROR show an error alert.
     */
    override fun onConfirm() {
        homeViewModel.DeletePatientfromfamily_Mobileapplication(requireContext(), deleteID).observe(this) { response ->
            when (response.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(requireActivity())
                }
                ApiStatus.SUCCESS -> {
                    try {

                        ProgressUtil.hideLoading()
                        successAlert(getString(R.string.sucess),getString(R.string.sucess_genral),object :OnDialogConfirmClick{
                            override fun onConfirm() {
                                ProgressUtil.hideLoading()
                                requireActivity().finish()
                            }
                        })

                    } catch (e: Exception) {
                    }
                }
                ApiStatus.FAILED, ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    val gson = Gson()
                    try {
                        // On failure the body is expected to hold an error JSON. If it cannot be
                        // parsed (a network error carries none), the catch shows a generic message instead.
                        val errorMessage = gson.fromJson(response.data, GenralErrorHandler::class.java)
                        // The parsed server error code is turned into display text by
                        // Utils().getErrorMessage.
                        errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(requireActivity(), errorMessage.error.toString()),null)
                    } catch (e: Exception) {
                        errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(requireActivity(), resources.getString(R.string.error_info)),null)

                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps the last "no data" toast so the next search can cancel it instead of stacking toasts.
     */
    var toastMessage: Toast? = null

    /**
     * Matches by case-insensitive substring on patientName after trimming both sides; for example,
     * a search for "  Ali" matches "Alice" because "ali" is contained in "alice".
     */
    fun searchData(text: String) {
        try {
            objectDataSearch.clear()
        } catch (e: Exception) {

        }
        for (i in 0 until objectData.size) {

            if (objectData[i].patientName.toString().lowercase().trim().contains(text.toString().lowercase().trim(), true)) {
                objectDataSearch.add(objectData[i])
            }
        }
        if (objectDataSearch.size > 0) {
            viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)?.let {
                viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
                    ResultsAdapter(
                        objectDataSearch.toTypedArray(),
                        requireActivity(),listResultsEditable, id_2
                    )
            }

            try {
                // Hides a "no data" toast left from an earlier search; if no toast exists yet, the
                // !! throws and the catch ignores it.
                toastMessage!!.cancel()
            } catch (e: Exception) {

            }
        } else {
            // With no matches the list is shown empty and a "no data found" toast replaces any
            // earlier one.
            objectDataSearch = ArrayList()
            viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)?.let {
                viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
                    ResultsAdapter(
                        objectDataSearch.toTypedArray(),
                        requireActivity(),listResultsEditable, id_2
                    )
            }

            try {
                toastMessage?.cancel()

                toastMessage =
                    Toast.makeText(requireActivity(), getString(R.string.no_data_found), Toast.LENGTH_SHORT)
                toastMessage?.show()
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Confirm dismisses the sheet and then calls onClick, and cancel only dismisses it; any
     * exception is swallowed, so the sheet simply does not appear.
     */
    fun confirmationPopup(titleTxt: String, descTxt: String, onClick: OnDialogConfirmClick?) {
        try {
            val confirmationView = layoutInflater.inflate(R.layout.confirmation_alert, null)
            val confirmationAlertDialog = BottomSheetDialog(requireActivity(), R.style.MyCustomThemeDialog)
            confirmationAlertDialog.setContentView(confirmationView)
            // The title id comes from the com.hbb20 library's R class, not the app's own R.
            val titleTextView: TextView? = confirmationAlertDialog.findViewById(com.hbb20.R.id.title)
            val descTextView: TextView? = confirmationAlertDialog.findViewById(R.id.description)
            val cancelTextView: TextView? = confirmationAlertDialog.findViewById(R.id.cancelBtn)
            val confirmTextView: TextView? = confirmationAlertDialog.findViewById(R.id.confirmBtn)

            titleTextView?.text = titleTxt ?: ""
            descTextView?.text = descTxt ?: ""
            confirmTextView?.setOnClickListener {
                confirmationAlertDialog.dismiss()
                // Handle the confirm button click
                onClick?.onConfirm()
            }
            cancelTextView?.setOnClickListener {
                confirmationAlertDialog.dismiss()
                // Handle the cancel button click
            }

            confirmationAlertDialog.show()
        } catch (e: Exception) {
        }
    }

/**
 * Observes with viewLifecycleOwner, so updates stop when the view is destroyed; LOADING turns on
 * the swipe spinner, and every other status turns it off.
 */
fun getFamilyData(id:String){
    homeViewModel.getPatientHistoryFamily(requireContext(),id).observe(viewLifecycleOwner) { response ->
        when (response.status) {
            ApiStatus.LOADING -> {
                viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = true
            }
            ApiStatus.SUCCESS -> {
                try {
                    viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = false
                    // Expects the body to be a JSON array of results; a parse failure is caught
                    // silently and leaves the previous list on screen.
                    val myArray = Gson().fromJson(response.data, Array<TestResultsModel>::class.java)
                    objectData = myArray
                    val sharedPrefHelper = SharedPreferencesHelper()
                    val getTransNumber =sharedPrefHelper.getResultsName(requireActivity(), "myResults") as List<ResultsEditableNameModel>?
                    // Apply locally saved patient names to results with a matching transaction number
                    if (getTransNumber != null){
                        // Checks every result against every saved entry, so when two saved entries
                        // share a transNumber the later one's name is the one kept.
                        for (index in objectData.indices){
                            for (i in getTransNumber.indices) {
                                if (objectData[index].transNumber.toString() == getTransNumber[i].transNumber.toString()) {
                                    objectData[index].patientName = getTransNumber[i].patientName.toString()
                                }
                            }
                        }
                    }


                    // Stored in a field so onActivityResult can refresh it after a name edit.
                    adapterResults =
                        ResultsAdapter(objectData, requireActivity(),    listResultsEditable, id)

                    val llm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)?.let {
                        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).layoutManager =
                            llm
                    }
                    viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
                        adapterResults

                } catch (e: Exception) {
                }
            }
            // ERROR and FAILED both show the same generic message, and unlike onConfirm the
            // response body is not parsed here.
            ApiStatus.ERROR -> {
                viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = false
                errorAlert(resources.getString(R.string.error_info),resources.getString(R.string.something_wrong),null)
            }
            ApiStatus.FAILED -> {
                viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = false
                errorAlert(resources.getString(R.string.error_info),resources.getString(R.string.something_wrong),null)
            }
        }
    }
}

    /**
     * Only set after the first successful load; touching it earlier throws, which
     * onActivityResult's try/catch absorbs.
     */
    lateinit var adapterResults: ResultsAdapter

    /**
     * Handles only requestCode 101 and ignores resultCode; when the "isEditName" extra is "true",
     * the returned editModel is appended to listResultsEditable and the list is redrawn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 101) {
            if (data!!.getStringExtra("isEditName").toString() == "true") {
                try {

                    editModel = (data.getSerializableExtra("editModel") as ResultsEditableNameModel?)!!
                    listResultsEditable.add(editModel!!)
                    adapterResults!!.notifyDataSetChanged()
                } catch (e: Exception) {

                }
            }
        }



        super.onActivityResult(requestCode, resultCode, data)
    }
}
