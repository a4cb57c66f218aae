// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.EntrySet;
import com.github.mikephil.charting.data.EntrySetGroup;

import java.util.List;

/**
 * What the line and bar charts share: a category axis with the x labels and a value axis with a
 * left and a right set of labels. The category axis runs across, or down for horizontal bars.
 */
public abstract class AxisChartView<D extends EntrySetGroup<?>> extends PlainChartView<D> {
    private static final float AXIS_TEXT_SIZE = 10f;
    private static final float GAP_DP = 4f;
    private static final int AXIS_LINE_COLOR = Color.rgb(190, 190, 190);

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public AxisChartView(Context context) {
        super(context);
    }

    public AxisChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Whether the categories run down the view and the values across it.
     */
    protected boolean isHorizontal() {
        return false;
    }

    /**
     * Whether the value axis always reaches zero, as bars grow from it.
     */
    protected abstract boolean rangeIncludesZero();

    /**
     * Places on the category axis: one per x label, or more if an entry's x index is past them.
     */
    protected int slotCount() {
        int count = getXAxis().getValues().size();
        for (EntrySet<?> set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                count = Math.max(count, e.getXIndex() + 1);
            }
        }
        return Math.max(count, 1);
    }

    /**
     * Position of an x index on the category axis: the middle of its slot.
     */
    protected float categoryPos(int index, RectF area) {
        float start = isHorizontal() ? area.top : area.left;
        float length = isHorizontal() ? area.height() : area.width();
        return start + (index + 0.5f) * length / slotCount();
    }

    /**
     * Lowest and highest value to show, never the same value twice.
     */
    protected float[] valueRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (EntrySet<?> set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        }
        if (rangeIncludesZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        if (min == max) {
            min -= 1f;
            max += 1f;
        }
        return new float[]{min, max};
    }

    /**
     * Position of a value on the value axis: up from the bottom, or right from the left edge.
     */
    protected float valuePos(float value, RectF area, float[] range) {
        float share = (value - range[0]) / (range[1] - range[0]);
        return isHorizontal() ? area.left + share * area.width() : area.bottom - share * area.height();
    }

    private boolean showsLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabels();
    }

    private boolean categoryLabelsOutside() {
        return getXAxis().isDrawLabels() && getXAxis().getPosition() != XAxis.XAxisPosition.BOTTOM_INSIDE;
    }

    @Override
    protected void reserveAxes(RectF area) {
        textPaint(AXIS_TEXT_SIZE, TEXT_COLOR, Paint.Align.LEFT);
        float lineHeight = lineHeight(AXIS_TEXT_SIZE);
        float gap = GAP_DP * dp;
        float[] range = valueRange();
        if (!isHorizontal()) {
            if (categoryLabelsOutside()) {
                if (getXAxis().getPosition() == XAxis.XAxisPosition.TOP) {
                    area.top += lineHeight;
                } else {
                    area.bottom -= lineHeight;
                }
            }
            if (showsLabels(axisLeft)) {
                area.left += valueLabelWidth(axisLeft, range) + gap;
            }
            if (showsLabels(axisRight)) {
                area.right -= valueLabelWidth(axisRight, range) + gap;
            }
        } else {
            if (categoryLabelsOutside()) {
                area.left += Math.min(widestCategoryLabel(), area.width() / 2) + gap;
            }
            if (showsLabels(axisLeft)) {
                area.top += lineHeight;
            }
            if (showsLabels(axisRight)) {
                area.bottom -= lineHeight;
            }
        }
    }

    private float[] axisValues(float[] range) {
        return new float[]{range[0], (range[0] + range[1]) / 2, range[1]};
    }

    private float valueLabelWidth(YAxis axis, float[] range) {
        float width = 0;
        for (float value : axisValues(range)) {
            width = Math.max(width, paint.measureText(format(axis.getValueFormatter(), value)));
        }
        return width;
    }

    private float widestCategoryLabel() {
        float width = 0;
        for (String label : getXAxis().getValues()) {
            width = Math.max(width, paint.measureText(label == null ? "" : label));
        }
        return width;
    }

    /**
     * How many labels on from one drawn label the next is drawn, so that labels do not overlap.
     */
    private int labelStep(RectF area) {
        int step = Math.max(1, getXAxis().getLabelsToSkip() + 1);
        if (slotCount() < 2) {
            return step;
        }
        float slot = Math.abs(categoryPos(1, area) - categoryPos(0, area));
        float needed = isHorizontal() ? lineHeight(AXIS_TEXT_SIZE)
                : widestCategoryLabel() + getXAxis().getSpaceBetweenLabels() * paint.measureText("m");
        if (slot > 0) {
            step = Math.max(step, (int) Math.ceil(needed / slot));
        }
        return step;
    }

    /**
     * The zero line (or the lowest value's line), the x labels and the value labels of both sides.
     */
    protected void drawAxes(Canvas canvas, RectF area) {
        float[] range = valueRange();
        float gap = GAP_DP * dp;
        float lineHeight = lineHeight(AXIS_TEXT_SIZE);
        float textShift = AXIS_TEXT_SIZE * dp / 3;

        float base = valuePos(Math.max(range[0], Math.min(range[1], 0f)), area, range);
        paint.setColor(AXIS_LINE_COLOR);
        paint.setStrokeWidth(dp);
        if (isHorizontal()) {
            canvas.drawLine(base, area.top, base, area.bottom, paint);
        } else {
            canvas.drawLine(area.left, base, area.right, base, paint);
        }

        XAxis xAxis = getXAxis();
        if (xAxis.isDrawLabels()) {
            textPaint(AXIS_TEXT_SIZE, TEXT_COLOR, Paint.Align.CENTER);
            List<String> labels = xAxis.getValues();
            int step = labelStep(area);
            for (int i = 0; i < labels.size(); i += step) {
                String label = labels.get(i) == null ? "" : labels.get(i);
                float pos = categoryPos(i, area);
                if (isHorizontal()) {
                    boolean inside = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
                    paint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(label, inside ? area.left + gap : area.left - gap, pos + textShift, paint);
                } else {
                    Paint.Align align = Paint.Align.CENTER;
                    if (xAxis.isAvoidFirstLastClipping() && i == 0) {
                        align = Paint.Align.LEFT;
                    } else if (xAxis.isAvoidFirstLastClipping() && i == labels.size() - 1) {
                        align = Paint.Align.RIGHT;
                    }
                    paint.setTextAlign(align);
                    float y;
                    if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                        y = area.top - lineHeight / 3;
                    } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                        y = area.bottom + lineHeight * 0.75f;
                    } else {
                        y = area.bottom - lineHeight / 3;
                    }
                    canvas.drawText(label, pos, y, paint);
                }
            }
        }

        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!showsLabels(axis)) {
                continue;
            }
            boolean left = axis == axisLeft;
            textPaint(AXIS_TEXT_SIZE, TEXT_COLOR, Paint.Align.CENTER);
            for (float value : axisValues(range)) {
                String text = format(axis.getValueFormatter(), value);
                float pos = valuePos(value, area, range);
                if (isHorizontal()) {
                    canvas.drawText(text, pos, left ? area.top - lineHeight / 3 : area.bottom + lineHeight * 0.75f, paint);
                } else {
                    paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(text, left ? area.left - gap : area.right + gap, pos + textShift, paint);
                }
            }
        }
    }
}
