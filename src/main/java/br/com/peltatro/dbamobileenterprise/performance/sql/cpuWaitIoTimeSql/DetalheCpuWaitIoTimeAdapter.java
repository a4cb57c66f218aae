/*
 * Renders one CpuWaitIoTimeSql record as a fixed list of eight rows, with one labelled field in
 * each row. getView picks the field for a row by its position through a switch, so getCount and
 * the switch cases must stay in step. Rows alternate between a white and a light grey background.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheCpuWaitIoTimeAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * The single record behind every row; each getView call reads the field it needs from it.
     */
    private final CpuWaitIoTimeSql sql;

    public DetalheCpuWaitIoTimeAdapter(Activity activity, CpuWaitIoTimeSql sql) {
        this.activity = activity;
        this.sql = sql;
    }

    @Override
    public int getCount() {
        // Fixed at eight to match cases 0 to 7 in getView. A new field needs both a higher count
        // here and a new case, or its row is inflated with no field text set.
        return 8;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a record, since every row shows part of the same
        // record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        // Maps position to field, for example 0 to the session id, 4 to the CPU value and 7 to the
        // total. A position without a case leaves the row's text unset.
        switch (position) {
            case 0:
                view.setText("Session Id: " + sql.getSessionId());
                break;
            case 1:
                view.setText("Session Serial: " + sql.getSessionSerial());
                break;
            case 2:
                view.setText("User Id: " + sql.getUserId());
                break;
            case 3:
                view.setText("Program:" + sql.getProgram());
                break;
            case 4:
                view.setText("CPU: " + sql.getCpu());
                break;
            case 5:
                view.setText("Waiting: " + sql.getWaiting());
                break;
            case 6:
                view.setText("IO: " + sql.getIo());
                break;
            case 7:
                view.setText("Total: " + sql.getTotal());
                break;
        }

        // Even positions get white and odd ones get #F0F0F0, so position 3 (Program) is grey and
        // position 4 (CPU) is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        view.setPadding(2, 2, 2, 2);
        return view;
    }
}
