// Stands in for MPAndroidChart (com.github.mikephil.charting, the v2.x API; not served by any registry).
// Written from the calls in ResultChartActivity: only those members, plus what LineChart needs to draw.
// YAxis: a value axis (left or right of the chart).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private boolean mInverted = false;
    private float mMaxWidth = Float.POSITIVE_INFINITY;
    private boolean mCustomAxisMin = false;
    private float mAxisMinValue = 0f;

    /** When true the largest values are drawn at the bottom. */
    public void setInverted(boolean enabled) {
        mInverted = enabled;
    }

    public boolean isInverted() {
        return mInverted;
    }

    /** Largest width, in dp, the axis labels may take. */
    public void setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return mMaxWidth;
    }

    /** Fixes the bottom of the axis range at this value instead of the smallest entry. */
    public void setAxisMinValue(float min) {
        mCustomAxisMin = true;
        mAxisMinValue = min;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public float getAxisMinValue() {
        return mAxisMinValue;
    }
}
