/*
 * Renders one OrderedByExecutionsSql as a fixed four-row list for the detail screen, with one
 * labelled field per row.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheOrderedByExecutionsAdapter extends BaseAdapter {

    private final OrderedByExecutionsSql sql;
    private final Activity activity;

    public DetalheOrderedByExecutionsAdapter(Activity activity, OrderedByExecutionsSql sql) {
        this.activity = activity;
        this.sql = sql;
    }

    @Override
    public int getCount() {
        // The count is fixed at four because getView has one case per field: positions 0 to 3 map
        // to id, child number, executions and text.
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
        // A fresh TextView is inflated for every position and convertView is not reused, so each
        // call builds its row from scratch.
        final TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        switch (position) {
            case 0: {
                view.setText("SQL Id: " + sql.getSqlId());
                break;
            }
            case 1: {
                view.setText("Child Number: " + sql.getChildNumber());
                break;
            }
            case 2: {
                view.setText("Executions: " + sql.getExecutions());
                break;
            }
            case 3: {
                view.setText("SQL Text: \n" + sql.getSqlText());
                break;
            }
        }

        // Even positions are white and odd ones light grey, so rows 0 and 2 are white and rows 1
        // and 3 are grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        view.setPadding(2, 2, 2, 2);
        return view;
    }
}
