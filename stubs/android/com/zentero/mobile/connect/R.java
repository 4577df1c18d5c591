// Stands in for the checkout SDK com.zentero.mobile.connect (not served by any registry; only its
// utils.FeatureSwitch is in the tree). A payment service: this stand-in never takes a payment, its
// checkout screen returns at once as canceled, so every checkout ends UNPAID.
// R: the library's resource ids. ActivityPreInsuranceBinding looks up the date view by
// com.zentero.mobile.connect.R.id.date; merged into the app, a library id has the app's value.
package com.zentero.mobile.connect;

public final class R {
    public static final class id {
        public static final int date = peltevik.patient.jo.R.id.date;
    }
}
