// Stands in for the checkout SDK com.zentero.mobile.connect (not served by any registry; only its
// utils.FeatureSwitch is in the tree). A payment service: this stand-in never takes a payment. Its
// checkout screen ends at once as a shopper who submitted the payment form: a SYNC transaction and
// the resource path of its checkout id, which the app then asks its lab about (unpaid there unless
// test code settles it).
package com.zentero.mobile.connect.checkout.meta;

public enum CheckoutStorePaymentDetailsMode {
    PROMPT
}
