/*
 * Turns a list of UserIoWaitTimeSql rows into list items. Each row is a newly inflated
 * item_user_io_wait_time_sql view showing the id and the four figures as text, on alternating
 * backgrounds. The adapter keeps the reference to the list it was given and reads from it on every
 * call.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.userIoWaitTimeSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class UserIoWaitTimeSqlAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<UserIoWaitTimeSql> userIoWaitTimeSqls;

    public UserIoWaitTimeSqlAdapter(Activity activity, List<UserIoWaitTimeSql> userIoWaitTimeSqls) {
        this.activity = activity;
        this.userIoWaitTimeSqls = userIoWaitTimeSqls;
    }

    @Override
    public int getCount() {
        return userIoWaitTimeSqls.size();
    }

    @Override
    public Object getItem(int position) {
        return this.userIoWaitTimeSqls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's index serves as its id; the data carries no stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh view; attachToRoot false leaves it to the ListView to add the
        // view to parent.
        View view = activity.getLayoutInflater().inflate(R.layout.item_user_io_wait_time_sql, parent, false);

        UserIoWaitTimeSql userIoWaitTimeSql = userIoWaitTimeSqls.get(position);

        TextView tvId = (TextView) view.findViewById(R.id.item_user_io_wait_time_sql_id);
        tvId.setText(userIoWaitTimeSql.getSqlId());

        TextView tvCpu = (TextView) view.findViewById(R.id.item_user_io_wait_time_sql_cpu);
        // Figures are shown with BigDecimal.toString, so each keeps the scale it arrived with,
        // e.g. 12.50 stays 12.50.
        tvCpu.setText(userIoWaitTimeSql.getCpu().toString());

        TextView tvWait = (TextView) view.findViewById(R.id.item_user_io_wait_time_sql_wait);
        tvWait.setText(userIoWaitTimeSql.getWait().toString());

        TextView tvIo = (TextView) view.findViewById(R.id.item_user_io_wait_time_sql_io);
        tvIo.setText(userIoWaitTimeSql.getIo().toString());

        TextView tvTotal = (TextView) view.findViewById(R.id.item_user_io_wait_time_sql_total);
        tvTotal.setText(userIoWaitTimeSql.getTotal().toString());

        // Positions here count data rows only, because the ListView keeps its header outside this
        // adapter. Row 0 is white, row 1 light grey, and so on.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
