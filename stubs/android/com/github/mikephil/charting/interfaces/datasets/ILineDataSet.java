// Stands in for MPAndroidChart (com.github.mikephil.charting, the v2.x API; not served by any registry).
// Written from the calls in ResultChartActivity: only those members, plus what LineChart needs to draw.
// ILineDataSet: what LineChart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** Colour of the line segment that starts at entry index (colours repeat when fewer). */
    int getColor(int index);

    /** Colour of the circle at entry index (colours repeat when fewer). */
    int getCircleColor(int index);

    float getLineWidth();

    float getCircleRadius();

    float getValueTextSize();
}
