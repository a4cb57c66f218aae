/*
 * Presents a single HighestLockWaitsSql record as five fixed list rows: application time in ms,
 * two percentage figures, ranking and SQL text. getView chooses the field by position, so getCount
 * must match the switch cases. Rows alternate between white and light grey.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.highestLockWaitsSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheHighestLockWaitsAdapter extends BaseAdapter {

    private final Activity activity;
    private final HighestLockWaitsSql sql;

    public DetalheHighestLockWaitsAdapter(Activity activity, HighestLockWaitsSql sql) {
        this.activity = activity;
        this.sql = sql;
    }

    @Override
    public int getCount() {
        // Five rows, one for each of cases 0 to 4 in getView.
        return 5;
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
        // Ranking sits at position 3, and the SQL text comes last, on its own line under the
        // label.
        switch (position) {
            case 0:
                view.setText("App Time Ms: " + sql.getAppTimeMs());
                break;
            case 1:
                view.setText("App Time %: " + sql.getAppTimePct());
                break;
            case 2:
                view.setText("% of App Time: " + sql.getPctOfAppTime());
                break;
            case 3:
                view.setText("Ranking: " + sql.getRanking());
                break;
            case 4:
                view.setText("SQL Text: \n" + sql.getSqlText());
                break;
        }

        // Even positions are white and odd ones are #F0F0F0: App Time % at position 1 is grey,
        // Ranking at 3 is grey and SQL Text at 4 is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        // Four pixels of padding on every side, twice the padding the other detail adapters here
        // use.
        view.setPadding(4, 4, 4, 4);
        return view;
    }
}
