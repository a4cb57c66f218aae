/*
 * Binds the CheckingGap list to the rows of the gap list view, inflating one item_checking_gap row
 * per element and shading alternate rows.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingGap;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class CheckingGapAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<CheckingGap> lista;

    public CheckingGapAdapter(Activity activity, List<CheckingGap> lista) {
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
        // The position doubles as the id, so rows have no stable identity across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no recycled row can
        // carry old text into this one.
        View view = activity.getLayoutInflater().inflate(R.layout.item_checking_gap, parent, false);
        CheckingGap item = lista.get(position);

        TextView tvThread = (TextView) view.findViewById(R.id.item_checking_gap_thread);
        // Null fields are skipped, which leaves that TextView with whatever text the layout
        // defines.
        if (item.getThread() != null) tvThread.setText(item.getThread().toString());

        TextView tvReceived = (TextView) view.findViewById(R.id.item_checking_gap_last_sequence_received);
        if (item.getReceived() != null) tvReceived.setText(item.getReceived().toString());

        TextView tvApplied = (TextView) view.findViewById(R.id.item_checking_gap_last_sequence_applied);
        if (item.getApplied() != null) tvApplied.setText(item.getApplied().toString());

        TextView tvDifference = (TextView) view.findViewById(R.id.item_checking_gap_difference);
        if (item.getDifference() != null) tvDifference.setText(item.getDifference().toString());

        TextView tvResetLogs = (TextView) view.findViewById(R.id.item_checking_gap_resetlogs_change);
        if (item.getResetLogsChange() != null) tvResetLogs.setText(item.getResetLogsChange().toString());

        // The position counts data rows only, because ListView shifts positions past its header.
        // So the first data row is white, the second light grey, and so on alternately.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        return view;
    }
}
