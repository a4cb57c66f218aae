// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

/**
 * A slice per entry, sized by its share of the total, clockwise from the top. Slice i takes
 * colour i of the data set and x label i, whatever the entry's x index.
 */
public class PieChart extends PlainChartView<PieData> {
    private static final float SLICE_TEXT_SIZE = 10f;

    private boolean drawHoleEnabled = true;
    private float holeRadius = 50f;
    private boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A white hole in the middle, of {@link #setHoleRadius(float)} percent of the radius.
     */
    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /**
     * Each slice's x label written on the slice.
     */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    /**
     * This stand-in has no centre text, so there is nothing to switch.
     */
    public void setDrawCenterText(boolean enabled) {
    }

    /**
     * This stand-in's pie never turns or scrolls on a drag, so there is nothing to switch off.
     */
    public void disableScroll() {
    }

    /**
     * One legend item per slice: label i with slice i's colour.
     */
    @Override
    protected void fillLegend(PieData data, Legend legend) {
        List<Entry> entries = data.getDataSets().get(0).getEntries();
        int[] colors = new int[entries.size()];
        String[] labels = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            colors[i] = data.getDataSets().get(0).getColor(i);
            labels[i] = sliceLabel(data, i);
        }
        legend.setEntries(colors, labels);
    }

    private static String sliceLabel(PieData data, int position) {
        List<String> xVals = data.getXVals();
        return position < xVals.size() && xVals.get(position) != null ? xVals.get(position) : "";
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSets().get(0);
        List<Entry> entries = set.getEntries();
        float total = 0;
        for (Entry entry : entries) {
            total += Math.max(entry.getVal(), 0f);
        }
        float radius = Math.min(area.width(), area.height()) / 2;
        if (total <= 0 || radius <= 0) {
            return;
        }
        RectF circle = new RectF(area.centerX() - radius, area.centerY() - radius,
                area.centerX() + radius, area.centerY() + radius);
        float start = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(entries.get(i).getVal(), 0f) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHoleEnabled && holeRadius > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(area.centerX(), area.centerY(), radius * holeRadius / 100f, paint);
        }
        start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(entries.get(i).getVal(), 0f) / total * 360f;
            double middle = Math.toRadians(start + sweep / 2);
            float x = area.centerX() + (float) Math.cos(middle) * radius * 0.65f;
            float y = area.centerY() + (float) Math.sin(middle) * radius * 0.65f;
            if (drawSliceText) {
                textPaint(SLICE_TEXT_SIZE, Color.WHITE, Paint.Align.CENTER);
                canvas.drawText(sliceLabel(data, i), x, y, paint);
                y += lineHeight(SLICE_TEXT_SIZE);
            }
            drawValue(canvas, entries.get(i), x, y, Color.WHITE, Paint.Align.CENTER);
            start += sweep;
        }
    }
}
