// Stands in for the checkout SDK com.zentero.mobile.connect (not served by any registry; only its
// utils.FeatureSwitch is in the tree). A payment service: this stand-in never takes a payment. Its
// checkout screen ends at once as a shopper who submitted the payment form: a SYNC transaction and
// the resource path of its checkout id, which the app then asks its lab about (unpaid there unless
// test code settles it).
// CheckoutActivityResult: the outcome of the checkout screen.
package com.zentero.mobile.connect.checkout.meta;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.provider.Transaction;

public class CheckoutActivityResult {
    private final boolean canceled;
    private final PaymentError paymentError;
    private final Transaction transaction;
    private final String resourcePath;

    public CheckoutActivityResult(boolean canceled, PaymentError paymentError, Transaction transaction,
                                  String resourcePath) {
        this.canceled = canceled;
        this.paymentError = paymentError;
        this.transaction = transaction;
        this.resourcePath = resourcePath;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isErrored() {
        return paymentError != null;
    }

    public PaymentError getPaymentError() {
        return paymentError;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public String getResourcePath() {
        return resourcePath;
    }
}
