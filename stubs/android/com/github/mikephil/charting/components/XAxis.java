// Stands in for MPAndroidChart (com.github.mikephil.charting, the v2.x API; not served by any registry).
// Written from the calls in ResultChartActivity: only those members, plus what LineChart needs to draw.
// XAxis: the label axis. mAxisMaximum/mAxisMinimum are public fields the app writes; like the
// computed range of the library they do not change where this stand-in puts the points.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {

    public enum XAxisPosition { BOTTOM }

    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;

    private int mSpaceBetweenLabels = 4;
    private boolean mAvoidFirstLastClipping = false;
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    /** Space, in characters, kept free between two x labels; labels that would come closer are skipped. */
    public void setSpaceBetweenLabels(int characters) {
        mSpaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    /** When true the first and last labels are shifted inside the chart instead of being cut. */
    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
