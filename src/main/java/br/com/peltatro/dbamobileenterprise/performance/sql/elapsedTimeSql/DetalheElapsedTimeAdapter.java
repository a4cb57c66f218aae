/*
 * Lays out one ElapsedTimeSql record as four fixed list rows: SQL id, child number, elapsed time
 * and SQL text. getView chooses the field for each row by its position, so getCount and the switch
 * must agree. Rows alternate between white and light grey.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.elapsedTimeSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheElapsedTimeAdapter extends BaseAdapter {

    private final Activity activity;
    private final ElapsedTimeSql sql;

    public DetalheElapsedTimeAdapter(Activity activity, ElapsedTimeSql sql) {
        this.activity = activity;
        this.sql = sql;
    }

    @Override
    public int getCount() {
        // Four rows, one for each of cases 0 to 3 in getView.
        return 4;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        // Case 3 puts a newline after its label, so the SQL text starts on its own line below it.
        switch (position) {
            case 0:
                view.setText("SQL Id: " + sql.getSqlId());
                break;
            case 1:
                view.setText("Child Number: " + sql.getChildNumber());
                break;
            case 2:
                view.setText("Elapsed Time: " + sql.getElapsedTime());
                break;
            case 3:
                view.setText("SQL Text: \n" + sql.getSqlText());
                break;
        }

        // Even rows are white and odd rows are #F0F0F0: position 2 (Elapsed Time) is white and
        // position 3 (SQL Text) is grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        view.setPadding(2, 2, 2, 2);
        return view;
    }
}
