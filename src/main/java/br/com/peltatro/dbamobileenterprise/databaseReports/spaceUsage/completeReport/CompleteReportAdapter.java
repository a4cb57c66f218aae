/*
 * Maps the report list to ListView rows, showing name, status, allocated MB, used MB and max free
 * MB, with alternating backgrounds. Positions here index directly into lista, because the ListView
 * handles the activity's header row separately. Item ids are simply the positions.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class CompleteReportAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<CompleteReport> lista;

    public CompleteReportAdapter(Activity activity, List<CompleteReport> lista) {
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
        // Inflates a new row on every call and does not reuse convertView.
        View view = activity.getLayoutInflater().inflate(R.layout.item_complete_report, parent, false);
        CompleteReport item = lista.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_complete_report_name);
        tvName.setText(item.getTablespaceName());

        TextView tvStatus = (TextView) view.findViewById(R.id.item_complete_report_status);
        tvStatus.setText(item.getStatus());

        TextView tvAllocated = (TextView) view.findViewById(R.id.item_complete_report_allocated_mb);
        // The three numeric fields must be non-null here, or toString throws a
        // NullPointerException while the list is drawn.
        tvAllocated.setText(item.getAllocatedMb().toString());

        TextView tvUsed = (TextView) view.findViewById(R.id.item_complete_report_used_mb);
        tvUsed.setText(item.getUsedMb().toString());

        TextView tvMaxFree = (TextView) view.findViewById(R.id.item_complete_report_max_free_mb);
        tvMaxFree.setText(item.getMaxFreeMb().toString());

        // Even positions are white and odd ones light grey. For example, data row 0 is white and
        // row 1 is grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
