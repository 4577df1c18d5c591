// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet, not served
// here). Google Pay is a payment service, so this stand-in never pays: every request fails, and
// the caller shows its failure screen.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available"));
    }
}
