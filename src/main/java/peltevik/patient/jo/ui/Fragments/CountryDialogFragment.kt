/*
 * Presents a searchable country picker as a dialog. The constructor supplies the countries, and
 * setListener must be called before the user taps a row for the choice to be reported. Each edit
 * in the search field passes the whole current text to the adapter's filter. Tapping a country
 * sends it to the listener and closes the dialog. The listener sits in a plain field, so it does
 * not survive re-creation.
 */
package peltevik.patient.jo.ui.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.CountryPickerModel
import peltevik.patient.jo.listner.CountryDialogListener
import peltevik.patient.jo.ui.Adapters.CountryAdapter

// The empty default gives the no-argument constructor Android uses to re-create the dialog after a
// rotation; that copy has neither countries nor listener, so it closes and the user opens it again.
class CountryDialogFragment(private val countries: List<CountryPickerModel> = emptyList()) : DialogFragment() {

    /**
     * Nullable, so the dialog still works without setListener; the choice is then simply not
     * reported.
     */
    private var listener: CountryDialogListener? = null
    private lateinit var countryAdapter: CountryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state only arrives when Android re-creates the dialog, which is the
        // empty-copy case described on the class.
        if (savedInstanceState != null) dismiss()
    }

    fun setListener(listener: CountryDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_country_dialog, container, false)
        val countryRV = view.findViewById<RecyclerView>(R.id.countryRV)

        // The dismiss runs whether or not a listener is set.
        countryAdapter = CountryAdapter(countries) { selectedCountry ->
            listener?.onCountrySelected(selectedCountry)
            dismiss()
        }
        countryRV.adapter = countryAdapter
        countryRV.layoutManager = LinearLayoutManager(requireContext())

        view.findViewById<EditText>(R.id.search_edt_).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The full current text is passed on each change, so clearing the field sends an
                // empty query rather than a deletion.
                countryAdapter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        return view
    }
}
