/*
 * Shows a list of loyalty transaction records supplied when the fragment is created. newInstance
 * stores the list in the argument bundle under "data", and onCreateView reads it back from there.
 * The list is handed to HistoryLoyaltyAdapter on a vertical RecyclerView, and a "no data" label is
 * shown when the list is null or empty.
 */
package peltevik.patient.jo.ui.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.AccountsHistoryModel
import peltevik.patient.jo.ui.Adapters.HistoryLoyaltyAdapter

import java.io.Serializable

class HistoryDataFragment : BaseFragment() {


    companion object {

        /**
         * The list is kept in the fragment's arguments, not in a field, so it is saved along with
         * the fragment. The "data" key must match the one read in onCreateView.
         */
        fun newInstance(data: List<AccountsHistoryModel.Trx>): HistoryDataFragment {
            val fragment = HistoryDataFragment()
            val arg = Bundle()
            arg.putSerializable("data", data as Serializable)
            fragment.arguments = arg
            return fragment
        }
    }

    lateinit var adapterResults: HistoryLoyaltyAdapter


    lateinit var viewFragment: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewFragment = inflater.inflate(R.layout.fragment_data_branches, container, false)
        // getSerializable returns null when the key is missing, so the cast is to a nullable list
        // and the adapter may receive null.
        val data = requireArguments().getSerializable("data") as List<AccountsHistoryModel.Trx>?

        adapterResults = HistoryLoyaltyAdapter(requireActivity(),
            data as MutableList<AccountsHistoryModel.Trx>?
        )
        val layoutManager1 = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)
        viewFragment.findViewById<RecyclerView>(R.id.branchDataReyclerView)
            ?.layoutManager = layoutManager1
        viewFragment.findViewById<RecyclerView>(R.id.branchDataReyclerView)!!.adapter = adapterResults
        // The adapter is attached even for an empty list. The nodataFound label is only ever made
        // visible here, never hidden.
        if (data.isNullOrEmpty()){
            viewFragment.findViewById<AppCompatTextView>(R.id.nodataFound).visibility=View.VISIBLE
        }

        return viewFragment
    }

}
