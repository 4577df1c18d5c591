// Stand-in for com.google.android.gms.wallet.button.ButtonOptions (play-services-wallet, not
// served here): the button type and allowed payment methods the SDK sets.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    int buttonType;
    String allowedPaymentMethods;

    private ButtonOptions() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setButtonType(int buttonType) {
            options.buttonType = buttonType;
            return this;
        }

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
