// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

/**
 * One line of a line chart.
 */
public class LineDataSet extends EntrySet<Entry> {
    private float circleSize = 4f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }

    /**
     * Radius, in dp, of the dot drawn on each point; 0 draws none.
     */
    public void setCircleSize(float size) {
        circleSize = size;
    }

    public float getCircleSize() {
        return circleSize;
    }
}
