// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The bar series of a bar chart and their x labels; several series are drawn side by side.
 */
public class BarData extends EntrySetGroup<BarDataSet> {
    private float groupSpace;

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    /**
     * Text size, in dp, of the values written by the bars.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /**
     * Gap between the groups of bars of two x labels, in percent of one bar's room.
     */
    public void setGroupSpace(float percent) {
        groupSpace = percent;
    }

    public float getGroupSpace() {
        return groupSpace;
    }
}
