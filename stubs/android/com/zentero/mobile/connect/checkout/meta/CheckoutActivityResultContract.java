// Stands in for the checkout SDK com.zentero.mobile.connect (not served by any registry; only its
// utils.FeatureSwitch is in the tree). A payment service: this stand-in never takes a payment. Its
// checkout screen ends at once as a shopper who submitted the payment form: a SYNC transaction and
// the resource path of its checkout id, which the app then asks its lab about (unpaid there unless
// test code settles it).
// CheckoutActivityResultContract: opens the stand-in checkout screen (CheckoutActivity, which the
// app manifest must declare) with the checkout id; RESULT_OK reads as a SYNC transaction with the
// screen's resource path, any other result as canceled.
package com.zentero.mobile.connect.checkout.meta;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity;
import com.zentero.mobile.connect.provider.Transaction;
import com.zentero.mobile.connect.provider.TransactionType;

public class CheckoutActivityResultContract extends ActivityResultContract<CheckoutSettings, CheckoutActivityResult> {

    @Override
    public Intent createIntent(Context context, CheckoutSettings input) {
        return new Intent(context, CheckoutActivity.class)
                .putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, input.getCheckoutId());
    }

    @Override
    public CheckoutActivityResult parseResult(int resultCode, Intent intent) {
        if (resultCode != android.app.Activity.RESULT_OK) return new CheckoutActivityResult(true, null, null, null);
        return new CheckoutActivityResult(false, null, new Transaction(TransactionType.SYNC),
                intent.getStringExtra(CheckoutActivity.EXTRA_RESOURCE_PATH));
    }
}
