/*
 * Callback receiving the chosen CountryPickerModel; the argument is declared non-null.
 */
package peltevik.patient.jo.listner

import peltevik.patient.jo.data.models.CountryPickerModel

interface CountryDialogListener {
    fun onCountrySelected(country: CountryPickerModel)
}
