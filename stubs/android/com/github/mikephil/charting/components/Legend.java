// Stands in for MPAndroidChart (com.github.mikephil.charting, the v2.x API; not served by any registry).
// Written from the calls in ResultChartActivity: only those members, plus what LineChart needs to draw.
// Legend: the data set labels with a small form in front of each.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm { CIRCLE }

    private LegendForm mShape = LegendForm.CIRCLE;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }
}
