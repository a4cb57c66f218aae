// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The slices of a pie chart; slice i takes colour i of the list.
 */
public class PieDataSet extends EntrySet<Entry> {

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
