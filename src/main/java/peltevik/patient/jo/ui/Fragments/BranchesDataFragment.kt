/*
 * Shows a vertical list of branches handed over as a serialized fragment argument. newInstance
 * stores the list in a Bundle under the "data" key, and onCreateView reads it back, wraps it in a
 * BranchesAdapter bound to the hosting activity and attaches that adapter to the recycler view.
 * Create it through newInstance, because onCreateView dereferences arguments with !!.
 */
package peltevik.patient.jo.ui.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.BranchesModel
import peltevik.patient.jo.ui.Adapters.BranchesAdapter

import java.io.Serializable

class BranchesDataFragment : BaseFragment() {
    lateinit var viewFragment: View
    lateinit var adapterResults: BranchesAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        viewFragment = inflater.inflate(R.layout.fragment_data_branches, container, false)
        // The key must match the one newInstance writes; a missing key gives null, which goes to
        // the adapter as is.
        val receivedData = arguments!!.getSerializable("data") as ArrayList<BranchesModel>?
        adapterResults = BranchesAdapter(receivedData, requireActivity())
        // Vertical and not reversed, so the first branch appears at the top.
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewFragment.findViewById<RecyclerView>(R.id.branchDataReyclerView)?.setLayoutManager(linearLayoutManager)
        viewFragment.findViewById<RecyclerView>(R.id.branchDataReyclerView)!!.setAdapter(adapterResults)
        return viewFragment
    }


    companion object {

        fun newInstance(data : List<BranchesModel>) : BranchesDataFragment{
            val branchesFragment = BranchesDataFragment()
            val bundle = Bundle()
            // The list object itself must be Serializable at run time, or this cast throws.
            bundle.putSerializable("data", data as Serializable)
            branchesFragment.arguments = bundle
            return branchesFragment
        }

    }

}
