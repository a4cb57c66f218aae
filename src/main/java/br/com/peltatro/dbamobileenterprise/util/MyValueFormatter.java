/*
 * Formats chart values for the charting library; getFormattedValue ignores the value and returns a
 * fixed string of five spaces.
 */
package br.com.peltatro.dbamobileenterprise.util;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter implements ValueFormatter {
    private DecimalFormat mFormat;

    public MyValueFormatter() {
        mFormat = new DecimalFormat("##0.###");
    }

    @Override
    public String getFormattedValue(float value) {
        return "     ";
    }
}
