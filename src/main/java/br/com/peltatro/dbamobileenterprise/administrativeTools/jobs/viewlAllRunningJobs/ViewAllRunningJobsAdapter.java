/*
 * Adapts a list of ViewAllRunningJobs to the activity's ListView, one inflated row per job, with
 * alternating background shades. The activity creates a new adapter after each successful fetch.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewlAllRunningJobs;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ViewAllRunningJobsAdapter extends BaseAdapter {

    private final List<ViewAllRunningJobs> lista;
    private final Activity activity;

    /**
     * Holds the given list directly, so later changes to that list by the caller show up in
     * getCount and getView.
     */
    public ViewAllRunningJobsAdapter(Activity activity, List<ViewAllRunningJobs> lista) {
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
        // Uses the row position as the item id, since the rows carry no stable key of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a new row on every call and ignores convertView. Because of this, no recycled
        // row state needs resetting below.
        View view = activity.getLayoutInflater().inflate(R.layout.item_view_all_running_jobs, parent, false);

        ViewAllRunningJobs item = lista.get(position);

        // Coluna1
        TextView owner = (TextView) view.findViewById(R.id.item_view_all_running_jobs_owner);
        owner.setText(item.getOwner());

        // Coluna2
        TextView jobName = (TextView) view.findViewById(R.id.item_view_all_running_jobs_job_name);
        jobName.setText(item.getJobName());

        // Coluna3
        TextView runningInstance = (TextView) view.findViewById(R.id.item_view_all_running_jobs_running_instance);
        runningInstance.setText(item.getRunningInstance());

        // Coluna4
        TextView sessionId = (TextView) view.findViewById(R.id.item_view_all_running_jobs_session_id);
        // The last three columns replace a null value with an empty string. The first three pass
        // the getter's value straight to setText.
        sessionId.setText(item.getSessionId() == null ? "" : item.getSessionId().toString());

        // Coluna5
        TextView slaveProcessId = (TextView) view.findViewById(R.id.item_view_all_running_jobs_slave_process_id);
        slaveProcessId.setText(item.getSlaveProcessId() == null ? "" : item.getSlaveProcessId().toString());

        // Coluna6
        TextView elapsedTime = (TextView) view.findViewById(R.id.item_view_all_running_jobs_elapsed_time);
        elapsedTime.setText(item.getElapsedTime() == null ? "" : item.getElapsedTime().toString());

        // Striping follows the data position: row 0 is white, row 1 is light grey, row 2 is white
        // again, and so on.
        if (position % 2 == 0) {

            view.setBackgroundColor(Color.WHITE);

        } else {

            view.setBackgroundColor(Color.parseColor("#F0F0F0"));

        }

        return view;

    }

}
