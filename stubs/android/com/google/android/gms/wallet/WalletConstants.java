// Stand-in for com.google.android.gms.wallet.WalletConstants from play-services-wallet (Google Pay),
// which no reachable Maven registry serves. Only the constants the Obremex SDK reads are here.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
