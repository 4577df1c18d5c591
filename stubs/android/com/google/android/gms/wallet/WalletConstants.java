// Stand-in for com.google.android.gms.wallet.WalletConstants (play-services-wallet, not served
// here): the two environments the SDK chooses between.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {}
}
