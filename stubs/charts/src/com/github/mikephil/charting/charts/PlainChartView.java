// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.EntrySet;
import com.github.mikephil.charting.data.EntrySetGroup;
import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * What the four chart views share: the data, description, no-data text, x axis and legend, and
 * the layout of the view into legend, description and the area the chart itself is drawn in.
 */
public abstract class PlainChartView<D extends EntrySetGroup<?>> extends View {
    protected static final int TEXT_COLOR = Color.rgb(60, 60, 60);
    private static final float PADDING_DP = 8f;
    private static final float DESCRIPTION_SIZE = 9f;
    private static final float NO_DATA_SIZE = 12f;

    protected D data;
    private String description = "";
    private String noDataText = "No chart data available.";
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float dp;

    public PlainChartView(Context context) {
        this(context, null);
    }

    public PlainChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Shows the data at once; its x labels go to the x axis and its series or slices to the legend.
     */
    public void setData(D data) {
        this.data = data;
        if (data == null) {
            xAxis.setValues(new ArrayList<String>());
            legend.setEntries(new int[0], new String[0]);
        } else {
            xAxis.setValues(data.getXVals());
            fillLegend(data, legend);
        }
        invalidate();
    }

    /**
     * Drops the data, so the no-data text shows instead.
     */
    public void clear() {
        setData(null);
    }

    /**
     * One legend item per data set, in the set's first colour.
     */
    protected void fillLegend(D data, Legend legend) {
        List<? extends EntrySet<?>> sets = data.getDataSets();
        int[] colors = new int[sets.size()];
        String[] labels = new String[sets.size()];
        for (int i = 0; i < sets.size(); i++) {
            colors[i] = sets.get(i).getColor(0);
            labels[i] = sets.get(i).getLabel();
        }
        legend.setEntries(colors, labels);
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    protected boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint(NO_DATA_SIZE, TEXT_COLOR, Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF outer = outerArea();
        if (hasDescription()) {
            textPaint(DESCRIPTION_SIZE, TEXT_COLOR, Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - PADDING_DP * dp, getHeight() - PADDING_DP * dp, paint);
        }
        RectF box = legendBox(outer);
        if (box != null) {
            drawLegend(canvas, box);
        }
        drawContent(canvas, contentArea());
    }

    /**
     * Draws the entries inside the area given by {@link #contentArea()}.
     */
    protected abstract void drawContent(Canvas canvas, RectF area);

    /**
     * Room left by the chart's own axis labels; nothing by default.
     */
    protected void reserveAxes(RectF area) {
    }

    /**
     * Where the entries are drawn; drawing and touch handling both place entries inside it.
     */
    protected RectF contentArea() {
        RectF area = outerArea();
        RectF box = legendBox(area);
        if (box != null) {
            if (legend.getPosition() == Legend.LegendPosition.LEFT_OF_CHART) {
                area.left = box.right + PADDING_DP * dp;
            } else {
                area.bottom = box.top - PADDING_DP * dp / 2;
            }
        }
        reserveAxes(area);
        return area;
    }

    private boolean hasDescription() {
        return description != null && description.length() > 0;
    }

    private RectF outerArea() {
        float pad = PADDING_DP * dp;
        RectF area = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        if (hasDescription()) {
            area.bottom -= lineHeight(DESCRIPTION_SIZE);
        }
        return area;
    }

    private RectF legendBox(RectF outer) {
        String[] labels = legend.getLegendLabels();
        if (!legend.isEnabled() || labels.length == 0) {
            return null;
        }
        textPaint(legend.getTextSize(), TEXT_COLOR, Paint.Align.LEFT);
        float height = lineHeight(legend.getTextSize());
        if (legend.getPosition() == Legend.LegendPosition.LEFT_OF_CHART) {
            float width = 0;
            for (String label : labels) {
                width = Math.max(width, legendItemWidth(label));
            }
            return new RectF(outer.left, outer.top, Math.min(outer.left + width, outer.centerX()), outer.bottom);
        }
        return new RectF(outer.left, outer.bottom - height, outer.right, outer.bottom);
    }

    private float legendItemWidth(String label) {
        float square = legend.getTextSize() * dp;
        return square * 1.5f + paint.measureText(label == null ? "" : label) + square;
    }

    /**
     * A coloured square and the label for each item: one item a line left of the chart, or a
     * centred row below it.
     */
    private void drawLegend(Canvas canvas, RectF box) {
        String[] labels = legend.getLegendLabels();
        int[] colors = legend.getColors();
        float square = legend.getTextSize() * dp;
        float height = lineHeight(legend.getTextSize());
        boolean column = legend.getPosition() == Legend.LegendPosition.LEFT_OF_CHART;
        canvas.save();
        canvas.clipRect(box);
        textPaint(legend.getTextSize(), TEXT_COLOR, Paint.Align.LEFT);
        float x = box.left;
        float y = box.top;
        if (!column) {
            float total = 0;
            for (String label : labels) {
                total += legendItemWidth(label);
            }
            x = Math.max(box.left, box.centerX() - total / 2);
        }
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i] == null ? "" : labels[i];
            float middle = y + height / 2;
            paint.setColor(colors[i]);
            canvas.drawRect(x, middle - square / 2, x + square, middle + square / 2, paint);
            paint.setColor(TEXT_COLOR);
            canvas.drawText(label, x + square * 1.5f, middle + square / 3, paint);
            if (column) {
                y += height;
            } else {
                x += legendItemWidth(label);
            }
        }
        canvas.restore();
    }

    protected void textPaint(float sizeDp, int color, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sizeDp * dp);
        paint.setColor(color);
        paint.setTextAlign(align);
    }

    protected float lineHeight(float sizeDp) {
        return sizeDp * dp * 1.5f;
    }

    /**
     * The value as the formatter writes it, or as a plain number when there is no formatter.
     */
    protected static String format(ValueFormatter formatter, float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        return new DecimalFormat("#,##0.##").format(value);
    }

    /**
     * Writes each entry's value at the point given for it, when the data says values are shown.
     */
    protected void drawValue(Canvas canvas, Entry entry, float x, float y, int color, Paint.Align align) {
        if (!data.isDrawValues()) {
            return;
        }
        textPaint(data.getValueTextSize(), color, align);
        canvas.drawText(format(data.getValueFormatter(), entry.getVal()), x, y, paint);
    }
}
