/*
 * Turns a single CpuTimeSql into a fixed list of labelled text rows, one per list position,
 * striped white and light grey like the summary list.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheCpuTimeAdapter extends BaseAdapter {

    private final Activity activity;
    private final CpuTimeSql sql;


    public DetalheCpuTimeAdapter(Activity activity, CpuTimeSql sql) {
        this.activity = activity;
        this.sql = sql;
    }

    @Override
    public int getCount() {
        // Seven rows, matching cases 0 to 6 in getView. If the switch changes, this count must
        // change with it, or rows past the count are never shown.
        return 7;
    }

    @Override
    public Object getItem(int i) {
        // Items are just their positions; getView reads the values straight from sql.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        TextView textView = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        // Position selects the label. For example, position 5 yields "Rows Processed: " followed
        // by the BigDecimal's toString, and a null value prints as "null" through string
        // concatenation.
        switch (i){
            case 0:
                textView.setText("CPU Time: " + sql.getCpuTime());
                break;
            case 1:
                textView.setText("Disk Reads: " + sql.getDiskReads());
                break;
            case 2:
                textView.setText("Elapsed Time: " + sql.getElapsedTime());
                break;
            case 3:
                textView.setText("Buffer Gets:" + sql.getBufferGets());
                break;
            case 4:
                textView.setText("Disk Reads: " + sql.getDiskReads());
                break;
            case 5:
                textView.setText("Rows Processed: " + sql.getRowsProcessed());
                break;
            case 6:
                // The newline puts the full statement on its own line below the label.
                textView.setText("SQL Text: \n" + sql.getSqlText());
                break;
            default:
                break;
        }

        if (i % 2 == 0){
            textView.setBackgroundColor(Color.WHITE);
        }else{
            textView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        textView.setPadding(2,2,2,2);

        return textView;
    }
}
