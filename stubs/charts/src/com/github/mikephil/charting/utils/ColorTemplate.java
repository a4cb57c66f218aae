// Stands in for the MPAndroidChart chart library: a plain stand-in written for this project
// from the calls the app makes, holding only the members it uses.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Ready-made colour lists for data sets.
 */
public class ColorTemplate {

    public static final int[] COLORFUL_COLORS = {
            Color.rgb(192, 57, 43), Color.rgb(41, 128, 185), Color.rgb(39, 174, 96),
            Color.rgb(211, 84, 0), Color.rgb(142, 68, 173)
    };

    public static final int[] JOYFUL_COLORS = {
            Color.rgb(214, 39, 120), Color.rgb(230, 115, 0), Color.rgb(0, 150, 136),
            Color.rgb(121, 85, 72), Color.rgb(63, 81, 181)
    };

    public static final int[] PASTEL_COLORS = {
            Color.rgb(110, 150, 190), Color.rgb(190, 120, 120), Color.rgb(120, 170, 120),
            Color.rgb(170, 130, 190), Color.rgb(190, 160, 100)
    };

    public static final int[] LIBERTY_COLORS = {
            Color.rgb(32, 96, 128), Color.rgb(64, 140, 160), Color.rgb(96, 170, 150),
            Color.rgb(40, 70, 110), Color.rgb(110, 120, 140)
    };

    private ColorTemplate() {
    }
}
