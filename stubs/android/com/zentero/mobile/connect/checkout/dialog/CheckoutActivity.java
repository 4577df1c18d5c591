// Stands in for the checkout SDK com.zentero.mobile.connect (not served by any registry; only its
// utils.FeatureSwitch is in the tree). A payment service: this stand-in never takes a payment. Its
// checkout screen ends at once as a shopper who submitted the payment form: a SYNC transaction and
// the resource path of its checkout id, which the app then asks its lab about (unpaid there unless
// test code settles it).
// CheckoutActivity: the checkout screen. It takes no card details and returns RESULT_OK at once, with
// the resource path of the checkout id.
package com.zentero.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CheckoutActivity extends Activity {
    public static final String EXTRA_CHECKOUT_ID = "com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID";
    public static final String EXTRA_RESOURCE_PATH = "com.zentero.mobile.connect.checkout.dialog.EXTRA_RESOURCE_PATH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESOURCE_PATH,
                "/v1/checkouts/" + getIntent().getStringExtra(EXTRA_CHECKOUT_ID) + "/payment"));
        finish();
    }
}
