// Stands in for the checkout SDK com.zentero.mobile.connect (not served by any registry; only its
// utils.FeatureSwitch is in the tree). A payment service: this stand-in never takes a payment, its
// checkout screen returns at once as canceled, so every checkout ends UNPAID.
// CheckoutActivityResultContract: opens the stand-in checkout screen (CheckoutActivity, which the
// app manifest must declare) with the checkout id; any result it returns reads as canceled, with no
// transaction and no resource path.
package com.zentero.mobile.connect.checkout.meta;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity;

public class CheckoutActivityResultContract extends ActivityResultContract<CheckoutSettings, CheckoutActivityResult> {

    @Override
    public Intent createIntent(Context context, CheckoutSettings input) {
        return new Intent(context, CheckoutActivity.class)
                .putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, input.getCheckoutId());
    }

    @Override
    public CheckoutActivityResult parseResult(int resultCode, Intent intent) {
        return new CheckoutActivityResult(true, null, null, null);
    }
}
