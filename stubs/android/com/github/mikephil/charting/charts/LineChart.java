// Stands in for MPAndroidChart (com.github.mikephil.charting, the v2.x API; not served by any registry).
// Written from the calls in ResultChartActivity: only those members, plus what LineChart needs to draw.
// LineChart: a View that draws its LineData simply in onDraw: optional grey plot background, the left
// and right value axes when enabled, the x labels under the plot (skipping labels that would come
// closer than the axis' label spacing), each data set as coloured line segments with a circle and the
// value at every entry, the description at the bottom right and, when enabled, the legend at the
// bottom left. Touch, drag and zoom are not implemented; their flags are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private LineData mData;
    private String mDescription = "";
    private boolean mDrawGridBackground = true;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private float mExtraLeftOffset = 0f;
    private float mExtraRightOffset = 0f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mFormat = new DecimalFormat("0.##");

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Extra space, in dp, left of the chart. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    /** Extra space, in dp, right of the chart. */
    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    /** Text drawn at the bottom right of the chart. */
    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    /**
     * A horizontal scroll view leaves the width unbounded: the chart then takes the width offered (what
     * the scroll view shows) as its default size, and at least its minimum width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), MeasureSpec.getSize(widthMeasureSpec)),
                    getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        if (mData == null) {
            mPaint.setTextSize(12 * d);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        List<String> xVals = mData.getXVals();
        List<ILineDataSet> sets = mData.getDataSets();

        // Value range: smallest to largest entry (or the left axis' fixed minimum), plus 10% above.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getVal());
                max = Math.max(max, set.getEntryForIndex(i).getVal());
            }
        }
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        if (mAxisLeft.isAxisMinCustom()) {
            min = mAxisLeft.getAxisMinValue();
        }
        float range = max - min;
        if (range <= 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        max = min + range * 1.1f;

        // Plot area inside padding, offsets, axis labels, description and legend.
        float left = getPaddingLeft() + (mExtraLeftOffset + 15f) * d;
        float right = getWidth() - getPaddingRight() - (mExtraRightOffset + 15f) * d;
        float top = getPaddingTop() + 15f * d;
        float bottom = getHeight() - getPaddingBottom() - 15f * d;
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextSize(mAxisLeft.getTextSize() * d);
            left += Math.min(mPaint.measureText(mFormat.format(max)), mAxisLeft.getMaxWidth() * d) + 4 * d;
        }
        if (mAxisRight.isEnabled()) {
            mPaint.setTextSize(mAxisRight.getTextSize() * d);
            right -= Math.min(mPaint.measureText(mFormat.format(max)), mAxisRight.getMaxWidth() * d) + 4 * d;
        }
        mPaint.setTextSize(mXAxis.getTextSize() * d);
        float xLabelHeight = mXAxis.isEnabled() ? mPaint.getFontSpacing() + 4 * d : 0f;
        mPaint.setTextSize(9f * d);
        float footer = Math.max(mDescription.isEmpty() ? 0f : mPaint.getFontSpacing(),
                mLegend.isEnabled() ? mLegend.getTextSize() * d * 1.5f : 0f);
        bottom -= xLabelHeight + footer;
        if (right <= left || bottom <= top) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        // Value axes: five labels from min to max.
        for (int side = 0; side < 2; side++) {
            YAxis axis = side == 0 ? mAxisLeft : mAxisRight;
            if (!axis.isEnabled()) {
                continue;
            }
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(axis.getTextSize() * d);
            mPaint.setTextAlign(side == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = side == 0 ? left - 4 * d : right + 4 * d;
            for (int step = 0; step <= 4; step++) {
                float value = min + (max - min) * step / 4f;
                canvas.drawText(mFormat.format(value), x, yFor(value, min, max, top, bottom) + mPaint.getTextSize() / 3f, mPaint);
            }
        }

        int count = xVals.size();
        // X labels under the plot, every n-th so that labels keep the spacing apart.
        if (mXAxis.isEnabled() && count > 0) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(mXAxis.getTextSize() * d);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float widest = 0f;
            for (String label : xVals) {
                widest = Math.max(widest, mPaint.measureText(String.valueOf(label)));
            }
            float needed = widest + mXAxis.getSpaceBetweenLabels() * mPaint.measureText("h");
            float slot = count > 1 ? (right - left) / (count - 1) : right - left;
            int every = Math.max(1, (int) Math.ceil(needed / Math.max(slot, 1f)));
            float y = bottom + 4 * d + mPaint.getTextSize();
            for (int i = 0; i < count; i += every) {
                String label = String.valueOf(xVals.get(i));
                float x = xFor(i, count, left, right);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mPaint.measureText(label) / 2f;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(label, x, y, mPaint);
            }
        }

        // Lines, circles and values.
        for (ILineDataSet set : sets) {
            mPaint.setStrokeWidth(set.getLineWidth() * d);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                mPaint.setColor(set.getColor(i - 1));
                canvas.drawLine(xFor(a.getXIndex(), count, left, right), yFor(a.getVal(), min, max, top, bottom),
                        xFor(b.getXIndex(), count, left, right), yFor(b.getVal(), min, max, top, bottom), mPaint);
            }
            mPaint.setTextSize(set.getValueTextSize() * d);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xFor(e.getXIndex(), count, left, right);
                float y = yFor(e.getVal(), min, max, top, bottom);
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, set.getCircleRadius() * d, mPaint);
                mPaint.setColor(Color.BLACK);
                canvas.drawText(mFormat.format(e.getVal()), x, y - set.getCircleRadius() * d - 2 * d, mPaint);
            }
        }

        float footerY = getHeight() - getPaddingBottom() - 5 * d;
        if (!mDescription.isEmpty()) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(9f * d);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - getPaddingRight() - 10 * d, footerY, mPaint);
        }
        if (mLegend.isEnabled()) {
            float size = mLegend.getTextSize() * d;
            float x = getPaddingLeft() + 10 * d;
            mPaint.setTextSize(size);
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet set : sets) {
                mPaint.setColor(set.getColor(0));
                canvas.drawCircle(x + size / 2f, footerY - size / 3f, size / 2f, mPaint);
                mPaint.setColor(Color.BLACK);
                String label = String.valueOf(set.getLabel());
                canvas.drawText(label, x + size * 1.5f, footerY, mPaint);
                x += size * 3f + mPaint.measureText(label);
            }
        }
    }

    private static float xFor(int index, int count, float left, float right) {
        return count > 1 ? left + (right - left) * index / (count - 1) : (left + right) / 2f;
    }

    private float yFor(float value, float min, float max, float top, float bottom) {
        float fraction = (value - min) / (max - min);
        return mAxisLeft.isInverted() ? top + (bottom - top) * fraction : bottom - (bottom - top) * fraction;
    }
}
