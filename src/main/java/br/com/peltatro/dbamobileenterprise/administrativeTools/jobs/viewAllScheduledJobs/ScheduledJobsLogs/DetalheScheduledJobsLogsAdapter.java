/*
 * Lays out the fields of a single ScheduledJobsLogs as eight text rows, one label and value per
 * row, with alternating white and light grey backgrounds. The activity passes in one log, and
 * getView picks which field to show from the row position alone.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheScheduledJobsLogsAdapter extends BaseAdapter {
    private final DetalheScheduledJobsLogsActivity activity;
    private final ScheduledJobsLogs item;

    public DetalheScheduledJobsLogsAdapter(DetalheScheduledJobsLogsActivity activity, ScheduledJobsLogs item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public int getCount() {
        // One row per case in getView's switch, positions 0 to 7; adding or removing a field means
        // changing both.
        return 8;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        // String concatenation turns a null field into the text "null", e.g. "Status: null".
        switch (position) {
            case 0:
                view.setText("Log ID: " + item.getLogId());
                break;
            case 1:
                view.setText("Job Name: " + item.getJobName());
                break;
            case 2:
                view.setText("Job Class: " + item.getJobClass());
                break;
            case 3:
                view.setText("Operation: " + item.getOperation());
                break;
            case 4:
                view.setText("Run Duration: " + item.getRunDuration());
                break;
            case 5:
                view.setText("Log Date: " + item.getLogDate());
                break;
            case 6:
                view.setText("Status: " + item.getStatus());
                break;
            case 7:
                view.setText("Additional Info: " + item.getAdditionalInfo());
                break;
        }

        // Even positions are white and odd ones grey, so Log ID (0) is white and Job Name (1) is
        // grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        // setPadding takes pixels, so this is two pixels on each side regardless of screen
        // density.
        view.setPadding(2,2,2,2);

        return view;
    }
}
