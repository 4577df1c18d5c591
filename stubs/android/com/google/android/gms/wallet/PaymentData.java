// Stand-in for com.google.android.gms.wallet.PaymentData from play-services-wallet (Google Pay),
// which no reachable Maven registry serves. The stand-in PaymentsClient never pays, so no result
// Intent carries payment data.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        return null;
    }

    public String toJson() {
        return json;
    }
}
