// Stands in for the checkout SDK com.zentero.mobile.connect (not served by any registry; only its
// utils.FeatureSwitch is in the tree). A payment service: this stand-in never takes a payment, its
// checkout screen returns at once as canceled, so every checkout ends UNPAID.
package com.zentero.mobile.connect.provider;

public class Connect {
    public enum ProviderMode {
        LIVE
    }
}
