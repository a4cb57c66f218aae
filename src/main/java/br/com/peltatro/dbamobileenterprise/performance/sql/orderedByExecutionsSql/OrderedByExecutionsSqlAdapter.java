/*
 * Feeds a ListView from a list of OrderedByExecutionsSql owned by the caller. Each getView call
 * inflates a fresh row, shows the execution count and a shortened SQL text, and alternates the
 * background by position so rows stay readable.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Renders one OrderedByExecutionsSql per row: executions and the first 20 characters of the SQL
 * text.
 */
public class OrderedByExecutionsSqlAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<OrderedByExecutionsSql> orderedByExecutionsSqls;

    public OrderedByExecutionsSqlAdapter(Activity activity, List<OrderedByExecutionsSql> orderedByExecutionsSqls) {
        this.activity = activity;
        this.orderedByExecutionsSqls = orderedByExecutionsSqls;
    }

    @Override
    public int getCount() {
        return orderedByExecutionsSqls.size();
    }

    @Override
    public Object getItem(int position) {
        return orderedByExecutionsSqls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the list order rather than the SQL.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: every call inflates a new row, and attachToRoot false leaves
        // adding it to the ListView.
        View view = activity.getLayoutInflater().inflate(R.layout.item_ordered_by_executions_sql, parent, false);
        OrderedByExecutionsSql orderedByExecutionsSql = orderedByExecutionsSqls.get(position);
        // Read once up front because both the substring bound and the substring itself need it; a
        // null text would throw below.
        String sqlText = orderedByExecutionsSql.getSqlText();

        TextView tvExecutions = (TextView) view.findViewById(R.id.item_ordered_by_executions_sql_executions);
        tvExecutions.setText(orderedByExecutionsSql.getExecutions().toString());

        TextView tvSqlText = (TextView) view.findViewById(R.id.item_ordered_by_executions_sql_sql_text);
        // Math.min keeps substring inside the text: a 28 character statement shows its first 20
        // plus "...", while an 8 character one shows whole, still followed by "...".
        tvSqlText.setText(sqlText.substring(0, Math.min(20, sqlText.length())) + "...");

        // Positions exclude the list header, so the first data row is white.
        if (position % 2 == 0) {
            // Even positions white, odd ones light grey: 0 white, 1 grey, 2 white.
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
