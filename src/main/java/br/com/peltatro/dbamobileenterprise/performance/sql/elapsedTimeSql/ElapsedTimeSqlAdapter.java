/*
 * Backs the elapsed-time list with one row per ElapsedTimeSql record, showing its SQL id and
 * elapsed time on two lines. Rows are inflated from the item_list_detalhe layout and alternate
 * between white and light grey by position.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.elapsedTimeSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ElapsedTimeSqlAdapter extends BaseAdapter {

    /**
     * Held by reference, so the row count and contents follow the list the activity passed in.
     */
    private final List<ElapsedTimeSql> elapsedTimeSqls;
    private final Activity activity;

    public ElapsedTimeSqlAdapter(Activity activity, List<ElapsedTimeSql> elapsedTimeSqls) {
        this.activity = activity;
        this.elapsedTimeSqls = elapsedTimeSqls;
    }

    @Override
    public int getCount() {
        return elapsedTimeSqls.size();
    }

    @Override
    public Object getItem(int position) {
        return elapsedTimeSqls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, because the records carry no separate key here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_list_detalhe, parent, false);

        ElapsedTimeSql elapsedTimeSql = elapsedTimeSqls.get(position);

        TextView tv = (TextView) view.findViewById(R.id.item_list_text);
        // A newline splits the text into two lines. For example, an elapsed time of 1500 gives a
        // second line reading "Elapsed Time: 1500".
        tv.setText("SQL Id: " + elapsedTimeSql.getSqlId() + "\nElapsed Time: " + elapsedTimeSql.getElapsedTime());

        // Position 0 is white, position 1 is #F0F0F0, and position 2 is white again.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
