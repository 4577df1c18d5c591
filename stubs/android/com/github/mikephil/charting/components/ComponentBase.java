// Stands in for MPAndroidChart (com.github.mikephil.charting, the v2.x API; not served by any registry).
// Written from the calls in ResultChartActivity: only those members, plus what LineChart needs to draw.
// ComponentBase: what axes and legend share (enabled flag, label text size in dp).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** Label text size in dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
