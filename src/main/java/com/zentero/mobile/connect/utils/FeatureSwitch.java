package com.zentero.mobile.connect.utils;

public enum FeatureSwitch {

    /**
     * Fixed when compiled; the final field means nothing can switch this at runtime.
     */
    NEW_THREEDS_WEB_FLOW(true);

    private final boolean activated;

    /**
     * @param activated identifies if the feature is active or not.
     */
    FeatureSwitch(boolean activated) {
        this.activated = activated;
    }

    /**
     * @return true if feature is activated and false otherwise.
     */
    public boolean isActivated() {
        return activated;
    }
}
