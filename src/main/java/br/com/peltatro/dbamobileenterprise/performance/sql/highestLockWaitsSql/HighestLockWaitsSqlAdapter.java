/*
 * Backs the highest-lock-waits list with one row per record, showing a shortened SQL text and the
 * application time in ms. Rows are inflated from item_list_detalhe and alternate between white and
 * light grey by position.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.highestLockWaitsSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class HighestLockWaitsSqlAdapter extends BaseAdapter {

    /**
     * Held by reference; the row count is read from this list on each getCount call.
     */
    private final List<HighestLockWaitsSql> highestLockWaitsSqls;
    private final Activity activity;

    public HighestLockWaitsSqlAdapter(Activity activity, List<HighestLockWaitsSql> highestLockWaitsSqls) {
        this.activity = activity;
        this.highestLockWaitsSqls = highestLockWaitsSqls;
    }

    @Override
    public int getCount() {
        return highestLockWaitsSqls.size();
    }

    @Override
    public Object getItem(int position) {
        return highestLockWaitsSqls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the records have no separate key here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_list_detalhe, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.item_list_text);
        HighestLockWaitsSql highestLockWaitsSql = highestLockWaitsSqls.get(position);
        String sqlText = highestLockWaitsSql.getSqlText();
        // The SQL text is cut to at most its first 20 characters and "..." is appended. A
        // 35-character text shows characters 0 to 19 plus "...", while an 8-character text shows
        // all 8 plus "...".
        tv.setText(sqlText.substring(0, Math.min(20, sqlText.length())) + "..." + "\nApp Time MS: " + highestLockWaitsSql.getAppTimeMs());

        // Position 0 is white, position 1 is #F0F0F0, and the pattern repeats.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
