// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

import java.util.List;

/**
 * A line per data set, joining a point per entry. A tap tells the listener which point it hit.
 */
public class LineChart extends AxisChartView<LineData> {
    private static final float TOUCH_RADIUS_DP = 20f;
    private static final float LINE_WIDTH_DP = 2f;

    private OnChartValueSelectedListener listener;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean rangeIncludesZero() {
        return false;
    }

    /**
     * The first x index at the left edge, the last at the right edge.
     */
    @Override
    protected float categoryPos(int index, RectF area) {
        int slots = slotCount();
        if (slots == 1) {
            return area.centerX();
        }
        return area.left + index * area.width() / (slots - 1);
    }

    /**
     * Where an entry is drawn; taps are matched against the same place.
     */
    private PointF pointOf(Entry entry, RectF area, float[] range) {
        return new PointF(categoryPos(entry.getXIndex(), area), valuePos(entry.getVal(), area, range));
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        drawAxes(canvas, area);
        float[] range = valueRange();
        for (LineDataSet set : data.getDataSets()) {
            int color = set.getColor(0);
            paint.setColor(color);
            paint.setStrokeWidth(LINE_WIDTH_DP * dp);
            paint.setStyle(Paint.Style.STROKE);
            PointF previous = null;
            for (Entry entry : set.getEntries()) {
                PointF point = pointOf(entry, area, range);
                if (previous != null) {
                    canvas.drawLine(previous.x, previous.y, point.x, point.y, paint);
                }
                previous = point;
            }
            for (Entry entry : set.getEntries()) {
                PointF point = pointOf(entry, area, range);
                if (set.getCircleSize() > 0) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    canvas.drawCircle(point.x, point.y, set.getCircleSize() * dp, paint);
                }
                drawValue(canvas, entry, point.x, point.y - (set.getCircleSize() + 3) * dp, color, Paint.Align.CENTER);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            select(event.getX(), event.getY());
        }
        return true;
    }

    /**
     * Tells the listener about the drawn point nearest to (x, y) within the touch radius, or that
     * there is none.
     */
    private void select(float x, float y) {
        if (listener == null) {
            return;
        }
        RectF area = contentArea();
        float[] range = valueRange();
        float best = TOUCH_RADIUS_DP * dp;
        Entry found = null;
        int foundSet = -1;
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry entry : sets.get(s).getEntries()) {
                PointF point = pointOf(entry, area, range);
                float distance = (float) Math.hypot(point.x - x, point.y - y);
                if (distance <= best) {
                    best = distance;
                    found = entry;
                    foundSet = s;
                }
            }
        }
        if (found != null) {
            listener.onValueSelected(found, foundSet, new Highlight(found.getXIndex(), foundSet));
        } else {
            listener.onNothingSelected();
        }
    }
}
