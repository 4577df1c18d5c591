// Stand-in for com.google.android.gms.wallet.PaymentsClient from play-services-wallet (Google Pay),
// which no reachable Maven registry serves. It is a payment service, so this stand-in never pays:
// every payment sheet ends as if the user cancelled it, and no PaymentData is ever produced.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    /**
     * Fails at once with a CANCELED status: the user did not pay.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(
                new ApiException(new Status(CommonStatusCodes.CANCELED, "Google Pay payment cancelled")));
    }
}
