package peltevik.patient.jo.listner

import peltevik.patient.jo.data.models.CountryPickerModel

interface CountryDialogListener {
    /**
     * Implementations must handle a null country.
     */
    fun onCountrySelected(country: CountryPickerModel?)
}
