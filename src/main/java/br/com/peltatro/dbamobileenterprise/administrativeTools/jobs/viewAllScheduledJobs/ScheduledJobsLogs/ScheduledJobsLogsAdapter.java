/*
 * Binds a list of ScheduledJobsLogs to rows inflated from item_scheduled_jobs_logs, filling four
 * text fields (ID, log date, operation, status) and striping the rows white and light grey. The
 * activity gives it the list returned by the task. Positions here count from zero, without the
 * header row the activity adds.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ScheduledJobsLogsAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<ScheduledJobsLogs> lista;

    public ScheduledJobsLogsAdapter(Activity activity, List<ScheduledJobsLogs > lista) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_scheduled_jobs_logs, parent, false);

        ScheduledJobsLogs item = lista.get(position);

        TextView tvId = (TextView) view.findViewById(R.id.item_scheduled_jobs_logs_id);
        // getLogId returns an object, so toString throws a NullPointerException if a log has no
        // ID.
        tvId.setText(item.getLogId().toString());

        TextView tvLogDate = (TextView) view.findViewById(R.id.item_scheduled_jobs_logs_log_date);
        tvLogDate.setText(item.getLogDate());

        TextView tvOperation = (TextView) view.findViewById(R.id.item_scheduled_jobs_logs_operation);
        tvOperation.setText(item.getOperation());

        TextView tvStatus = (TextView) view.findViewById(R.id.item_scheduled_jobs_logs_status);
        tvStatus.setText(item.getStatus());

        // Striping uses the adapter's own position, so the first log row is white even though the
        // header sits above it.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
