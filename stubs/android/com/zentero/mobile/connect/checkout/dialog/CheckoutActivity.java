// Stands in for the checkout SDK com.zentero.mobile.connect (not served by any registry; only its
// utils.FeatureSwitch is in the tree). A payment service: this stand-in never takes a payment, its
// checkout screen returns at once as canceled, so every checkout ends UNPAID.
// CheckoutActivity: the checkout screen. It takes no card details and returns RESULT_CANCELED at once.
package com.zentero.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.os.Bundle;

public class CheckoutActivity extends Activity {
    public static final String EXTRA_CHECKOUT_ID = "com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
