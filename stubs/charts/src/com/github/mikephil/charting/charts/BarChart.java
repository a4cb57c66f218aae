// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * A bar per entry, growing up from zero; the bars of several data sets stand side by side at
 * each x label. Bar i of a set takes colour i of the set.
 */
public class BarChart extends AxisChartView<BarData> {
    private static final int SHADOW_COLOR = Color.rgb(230, 230, 230);
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(245, 245, 245);

    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stand-in does not zoom, so there is no pinch zoom to switch.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * A grey band behind each bar across the whole value range.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    /**
     * A light grey fill behind the bars.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /**
     * Values written past the bar's end, or else just inside it.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    /**
     * This stand-in draws no stacked bars, so every value is already a whole bar's value.
     */
    public void setDrawValuesForWholeStack(boolean enabled) {
    }

    @Override
    protected boolean rangeIncludesZero() {
        return true;
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(area, paint);
        }
        drawAxes(canvas, area);
        float[] range = valueRange();
        List<BarDataSet> sets = data.getDataSets();
        int count = Math.max(1, sets.size());
        float slot = (isHorizontal() ? area.height() : area.width()) / slotCount();
        float room = slot / (count + data.getGroupSpace() / 100f);
        float base = valuePos(0f, area, range);
        float textGap = 3 * dp;
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            float half = room * (1 - set.getBarSpacePercent() / 100f) / 2;
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                float middle = categoryPos(entry.getXIndex(), area) + (s - (count - 1) / 2f) * room;
                float end = valuePos(entry.getVal(), area, range);
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    paint.setColor(SHADOW_COLOR);
                    canvas.drawRect(bar(middle, half, valuePos(range[0], area, range), valuePos(range[1], area, range)), paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar(middle, half, base, end), paint);

                // A value "above the bar" goes past the bar's end: right of or above it for a
                // positive value, left of or below it for a negative one.
                boolean rightOrAbove = entry.getVal() >= 0 ? drawValueAboveBar : !drawValueAboveBar;
                if (isHorizontal()) {
                    drawValue(canvas, entry, rightOrAbove ? end + textGap : end - textGap,
                            middle + data.getValueTextSize() * dp / 3, TEXT_COLOR,
                            rightOrAbove ? Paint.Align.LEFT : Paint.Align.RIGHT);
                } else {
                    drawValue(canvas, entry, middle,
                            rightOrAbove ? end - textGap : end + textGap + data.getValueTextSize() * dp,
                            TEXT_COLOR, Paint.Align.CENTER);
                }
            }
        }
    }

    /**
     * The rectangle of a bar centred on a category position, between two value positions.
     */
    private RectF bar(float middle, float half, float from, float to) {
        if (isHorizontal()) {
            return new RectF(Math.min(from, to), middle - half, Math.max(from, to), middle + half);
        }
        return new RectF(middle - half, Math.min(from, to), middle + half, Math.max(from, to));
    }
}
