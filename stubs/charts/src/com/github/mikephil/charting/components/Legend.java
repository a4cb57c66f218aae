// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.components;

/**
 * The chart's legend: a colour and a label per line or bar series, or per pie slice.
 */
public class Legend {

    public enum LegendPosition {
        LEFT_OF_CHART, BELOW_CHART_CENTER
    }

    private LegendPosition position = LegendPosition.BELOW_CHART_CENTER;
    private boolean enabled = true;
    private float textSize = 9f;
    private int[] colors = new int[0];
    private String[] labels = new String[0];

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Text size in dp.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Colours of the legend items; colour i goes with label i.
     */
    public int[] getColors() {
        return colors;
    }

    public String[] getLegendLabels() {
        return labels;
    }

    /**
     * Set by the chart from the data it is given; both arrays have the same length.
     */
    public void setEntries(int[] colors, String[] labels) {
        this.colors = colors;
        this.labels = labels;
    }
}
