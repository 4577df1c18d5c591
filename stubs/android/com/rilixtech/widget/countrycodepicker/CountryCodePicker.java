// Stands in for com.rilixtech.widget.countrycodepicker.CountryCodePicker (rilixtech's
// CountryCodePicker, not served by any registry): a small view that holds the selected calling code
// and shows it as "+<code>". Tapping it lists the regions libphonenumber knows; picking one selects
// its code and tells the OnCountryChangeListener. Countries come from libphonenumber
// (com.googlecode.libphonenumber), so no flags or country names of the library are bundled.
// The start code is the one of the default locale's region (1 when that region is unknown).
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private String selectedCountryCode;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(Locale.getDefault().getCountry());
        select(code == 0 ? 1 : code);
        setOnClickListener(v -> showPicker());
    }

    /** Selects the country with this calling code; an unknown code leaves the selection as it is. */
    public void setCountryForPhoneCode(int phoneCode) {
        if (!"ZZ".equals(PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneCode))) {
            select(phoneCode);
        }
    }

    /** Calling code of the selected country, without "+", e.g. "962". */
    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }

    /** No phone field is registered with this picker, so the full number is the calling code alone. */
    public String getFullNumber() {
        return selectedCountryCode;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }

    private void select(int phoneCode) {
        selectedCountryCode = String.valueOf(phoneCode);
        setText("+" + selectedCountryCode);
    }

    private void showPicker() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<String> regions = new ArrayList<>(util.getSupportedRegions());
        Collections.sort(regions);
        final List<Country> countries = new ArrayList<>();
        for (String region : regions) {
            countries.add(new Country(region, String.valueOf(util.getCountryCodeForRegion(region))));
        }
        String[] labels = new String[countries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = countries.get(i).toString();
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> {
                    Country country = countries.get(which);
                    select(Integer.parseInt(country.getPhoneCode()));
                    if (onCountryChangeListener != null) {
                        onCountryChangeListener.onCountrySelected(country);
                    }
                })
                .show();
    }
}
