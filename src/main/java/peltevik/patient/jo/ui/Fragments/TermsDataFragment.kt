/*
 * Shows one terms-and-conditions tab. newInstance stores a TermsTabModel under "data", and
 * onCreateView reads it back and passes its id, co and link to HomeViewModel.getTermsFromWebsite.
 * On success the returned string is parsed by Gson into TermsAndCondiationWebModel, and its title
 * and description are rendered as HTML into termsText and termsTextDec.
 */
package peltevik.patient.jo.ui.Fragments

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.TermsAndCondiationWebModel
import peltevik.patient.jo.data.models.TermsTabModel
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.google.gson.Gson

class TermsDataFragment : BaseFragment() {
    /**
     * viewModels() scopes the HomeViewModel to this fragment, so each tab instance gets its own
     * view model.
     */
    val homeViewModel by viewModels<HomeViewModel>()
    companion object {

        fun newInstance(data: TermsTabModel): TermsDataFragment{
            val fragment=TermsDataFragment()
            val arg= Bundle()
            arg.putSerializable("data",data)
            fragment.arguments=arg
            return fragment
        }


    }


    lateinit var viewFragment: View
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?,
    ): View? {
        viewFragment = inflater.inflate(R.layout.fragment_terms_layout, container, false)

        // The cast is non-null, so the fragment must be created through newInstance or the "data"
        // argument must be set some other way.
        var data=requireArguments().getSerializable("data") as TermsTabModel
        getTerms(data)





        return viewFragment
    }

    private fun getTerms(data: TermsTabModel) {
        // The observer is tied to the fragment view's lifecycle. Only SUCCESS
        // updates the texts; every other status is ignored.
        homeViewModel.getTermsFromWebsite(requireContext(),data.id,data.co,data.link).observe(viewLifecycleOwner){
            when(it.status){
                ApiStatus.SUCCESS->{
                    try {
                        // If the payload is not valid JSON for the model, the exception is caught
                        // by the outer catch and both texts stay as they are.
                        var Data =
                            Gson().fromJson((it.data as String),
                                TermsAndCondiationWebModel::class.java)
                        try {
                            // The title is set inside its own try block so a failure here does not
                            // stop the description from being set. If Data.data is null, ?.title
                            // yields null and toString() produces the text "null".
                            viewFragment.findViewById<TextView>(R.id.termsText).text=Html.fromHtml( Data.data?.title.toString())
                        }catch (e:Exception){

                        }
                        // When Data.data is null, the !! throws, and the outer catch leaves the
                        // description unchanged.
                        viewFragment.findViewById<TextView>(R.id.termsTextDec).text=Html.fromHtml( Data.data!!.description.toString())
                        Log.d("","")
                    }catch (e:Exception){

                    }
                }
                else->{}
            }
        }
    }

}
