// Stand-in for com.google.android.gms.wallet.button.ButtonOptions from play-services-wallet (Google
// Pay), which no reachable Maven registry serves. Only the builder calls the Obremex SDK makes.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    private int buttonType;
    private String allowedPaymentMethods;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getButtonType() {
        return buttonType;
    }

    public String getAllowedPaymentMethods() {
        return allowedPaymentMethods;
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
