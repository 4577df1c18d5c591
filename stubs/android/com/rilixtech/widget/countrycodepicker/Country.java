// Stands in for com.rilixtech.widget.countrycodepicker.Country (rilixtech's CountryCodePicker, not
// served by any registry): one country of the picker. The app reads only its phone code.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String iso;
    private final String phoneCode;

    public Country(String iso, String phoneCode) {
        this.iso = iso;
        this.phoneCode = phoneCode;
    }

    /** Calling code without "+", e.g. "962". */
    public String getPhoneCode() {
        return phoneCode;
    }

    @Override
    public String toString() {
        return new java.util.Locale("", iso).getDisplayCountry() + " (+" + phoneCode + ")";
    }
}
