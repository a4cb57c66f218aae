/*
 * Binds the list of CpuWaitIoTimeSql sessions to the ListView below its column header. Each row
 * fills three text views with the session id, user id and session serial, and rows are striped
 * white and light grey.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class CpuWaitIoTimeSqlAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<CpuWaitIoTimeSql> cpuWaitIoTimeSqls;

    public CpuWaitIoTimeSqlAdapter(Activity activity, List<CpuWaitIoTimeSql> cpuWaitIoTimeSqls) {
        this.activity = activity;
        this.cpuWaitIoTimeSqls = cpuWaitIoTimeSqls;
    }

    @Override
    public int getCount() {
        return cpuWaitIoTimeSqls.size();
    }

    @Override
    public Object getItem(int i) {
        // Positions here exclude the header row because ListView wraps this adapter; the activity
        // therefore subtracts one before indexing.
        return cpuWaitIoTimeSqls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_cpu_wait_io_time_sql, parent, false);
        CpuWaitIoTimeSql cpu = cpuWaitIoTimeSqls.get(i);

        TextView tvSessionId = (TextView) view.findViewById(R.id.item_cpu_wait_io_time_sql_session_id);
        // toString is called directly, so a null id in the response throws while the row is drawn.
        tvSessionId.setText(cpu.getSessionId().toString());

        TextView tvUserId = (TextView) view.findViewById(R.id.item_cpu_wait_io_time_sql_user_id);
        tvUserId.setText(cpu.getUserId().toString());

        TextView tvSessionSerial = (TextView) view.findViewById(R.id.item_cpu_wait_io_time_sql_session_serial);
        tvSessionSerial.setText(cpu.getSessionSerial().toString());

        // Adapter position 0 is white, the same as the header background, so the first two visible
        // rows share a colour before the stripes alternate.
        if (i % 2 == 0){
            view.setBackgroundColor(Color.WHITE);
        }else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
