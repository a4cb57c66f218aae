/*
 * Adapter that turns the list of TopStatement objects into rows of the item_top_statement layout,
 * showing SQL id, elapsed time, CPU time and user I/O wait time. It alternates white and gray
 * backgrounds by row.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class TopStatementAdapter extends BaseAdapter {

    private final List<TopStatement> topStatements;
    private final Activity activity;

    public TopStatementAdapter(Activity activity, List<TopStatement> topStatements) {
        this.topStatements = topStatements;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The list must be non-null. TopStatementTask supplies an empty list rather than null when
        // the body is empty.
        return topStatements.size();
    }

    @Override
    public Object getItem(int position) {
        return topStatements.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position within the list, not a value taken from the statement.
        return position;
    }

    /**
     * Positions here are adapter positions, so the header row is not counted. A new row view is
     * inflated on every call, and convertView is not reused. The first data row, position 0, is
     * white, the next one gray, and so on.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = activity.getLayoutInflater().inflate(R.layout.item_top_statement, parent, false);
        TopStatement topStatement = topStatements.get(position);

        TextView tvEvent = (TextView) view.findViewById(R.id.item_top_statement_sql_id);
        tvEvent.setText(topStatement.getSqlId());

        TextView tvElapsed = (TextView) view.findViewById(R.id.item_top_statement_elapsed_time);
        // toString requires each of the three timings to be non-null. The detail screen instead
        // concatenates the values, which prints "null".
        tvElapsed.setText(topStatement.getElapsedTime().toString());

        TextView tvCpuTime = (TextView) view.findViewById(R.id.item_top_statement_cpu_time);
        tvCpuTime.setText(topStatement.getCpuTime().toString());

        TextView tvWaitTime = (TextView) view.findViewById(R.id.item_top_statement_user_io_wait_time);
        tvWaitTime.setText(topStatement.getUserIoWaitTime().toString());

        //altera a cor
        if(position % 2 == 0){
            //cor branca
            view.setBackgroundColor(Color.WHITE);
        }else{
            //cor cinza
            view.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }

        return view;
    }
}
