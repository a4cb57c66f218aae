/*
 * Presents one Table as ten fixed text rows, each a label followed by one property. The row count
 * is a constant, and getView picks the property by index in a switch, so the count and the cases
 * must stay in step. The position serves as both item and id.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheUserTableAdapter extends BaseAdapter {

    private final Activity activity;
    private final Table table;

    public DetalheUserTableAdapter(Activity activity, Table table) {
        this.activity = activity;
        this.table = table;
    }

    @Override
    public int getCount() {
        // This matches cases 0 to 9 in getView, so adding a field means raising this number and
        // adding a case.
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The root view of simple_list_item_1 is a TextView, which is what makes this cast work.
        TextView textView = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, viewGroup, false);

        // Property values are joined by concatenation, so a null value prints as "null". An index
        // with no case would leave the text empty.
        switch (i) {
            case 0:
                textView.setText("Table Name: " + table.getTableName());
                break;
            case 1:
                textView.setText("Number of Rows: " + table.getNumRows());
                break;
            case 2:
                textView.setText("Blocks: " + table.getBlocks());
                break;
            case 3:
                textView.setText("Tablespace Name: " + table.getTableSpaceName());
                break;
            case 4:
                textView.setText("Status: " + table.getStatus());
                break;
            case 5:
                textView.setText("Last Analyzed: " + table.getLastAnalyzed());
                break;
            case 6:
                textView.setText("Partitioned: " + table.getPartitioned());
                break;
            case 7:
                textView.setText("Degree: " + table.getDegree());
                break;
            case 8:
                textView.setText("Cache: " + table.getCache());
                break;
            case 9:
                textView.setText("Buffer Pool: " + table.getBufferPool());
                break;
        }
        // Even rows are white and odd ones light grey, so "Table Name" (0) is white and "Number of
        // Rows" (1) is grey.
        if (i % 2 == 0) {
            textView.setBackgroundColor(Color.WHITE);
        } else {
            textView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        // The padding is given in raw pixels, not dp.
        textView.setPadding(2, 2, 2, 2);

        return textView;
    }
}
