// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.Collections;
import java.util.List;

/**
 * What the line, bar and pie data sets share: their entries, a label and colours.
 */
public abstract class EntrySet<T extends Entry> {
    private static final int DEFAULT_COLOR = Color.rgb(70, 130, 180);

    private final List<T> entries;
    private final String label;
    protected List<Integer> colors = Collections.singletonList(DEFAULT_COLOR);

    protected EntrySet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Colour of the entry at this position; a shorter colour list starts over from its first colour.
     */
    public int getColor(int position) {
        if (colors == null || colors.isEmpty()) {
            return DEFAULT_COLOR;
        }
        return colors.get(position % colors.size());
    }
}
