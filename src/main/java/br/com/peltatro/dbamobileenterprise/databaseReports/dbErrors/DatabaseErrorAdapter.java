/*
 * Adapter that turns a list of DatabaseError into ListView rows. getView inflates the row layout,
 * copies the five fields of the item at that position into its text views, and shades the row by
 * whether the position is odd or even. Item ids are simply list positions.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.dbErrors;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class DatabaseErrorAdapter extends BaseAdapter {

    private final List<DatabaseError> lista;
    private final Activity activity;

    /**
     * The list is held by reference and never changed here. DatabaseErrorActivity builds a new
     * adapter for each load instead of updating this one.
     */
    public DatabaseErrorAdapter(Activity activity, List<DatabaseError> lista) {
        this.activity = activity;
        this.lista = lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the rows have no other stable key here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Passing parent with attach set to false lets the row's layout parameters resolve against
        // the list, while the ListView itself adds the view.
        View view = inflater.inflate(R.layout.item_database_error, parent, false);

        DatabaseError databaseError = lista.get(position);

        TextView problemId = (TextView) view.findViewById(R.id.item_database_error_problem_id);
        // problemId and incident must be non-null here, since toString is called on them directly.
        problemId.setText(databaseError.getProblemId().toString());

        TextView problemKey = (TextView) view.findViewById(R.id.item_database_error_problem_key);
        problemKey.setText(databaseError.getProblemKey());

        TextView firstTime = (TextView) view.findViewById(R.id.item_database_error_first_time);
        firstTime.setText(databaseError.getFirstIncTime());

        TextView lastTime = (TextView) view.findViewById(R.id.item_database_error_last_time);
        lastTime.setText(databaseError.getLastIncTime());

        TextView incident = (TextView) view.findViewById(R.id.item_database_error_incident);
        incident.setText(databaseError.getIncident().toString());

        // Stripes alternate by data position, not including the header: position 0 is white, 1 is
        // light grey (#F0F0F0), 2 is white again.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
