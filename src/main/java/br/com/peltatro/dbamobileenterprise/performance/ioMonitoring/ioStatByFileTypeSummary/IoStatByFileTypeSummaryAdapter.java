/*
 * Turns the IoStatByFileTypeSummary list into ListView rows, one per element. getView inflates
 * item_io_stat_by_file_type, fills the file type and four numbers from the element at that
 * position and shades alternate rows.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioStatByFileTypeSummary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class IoStatByFileTypeSummaryAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Kept by reference and must be non-null, since getCount calls size() on it.
     */
    private final List<IoStatByFileTypeSummary> lista;

    public IoStatByFileTypeSummaryAdapter(Activity activity, List<IoStatByFileTypeSummary> lista) {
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

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // attachToRoot is false: parent supplies layout params, and the ListView adds the row
        // itself.
        View view = activity.getLayoutInflater().inflate(R.layout.item_io_stat_by_file_type, parent, false);
        IoStatByFileTypeSummary item = lista.get(position);

        TextView tvFile = view.findViewById(R.id.item_io_stat_by_file_type_name);
        tvFile.setText(item.getFileType());

        TextView tvReads = view.findViewById(R.id.item_io_stat_by_file_type_reads);
        // Each BigDecimal getter must return non-null; toString keeps the scale, so 2.50 shows as
        // 2.50, and a value as small as 0.0000001 shows as 1E-7.
        tvReads.setText(item.getReads().toString());

        TextView tvWrites = view.findViewById(R.id.item_io_stat_by_file_type_writes);
        tvWrites.setText(item.getWrites().toString());

        TextView tvWaitTime =  view.findViewById(R.id.item_io_stat_by_file_type_wait_time);
        tvWaitTime.setText(item.getWaitTimeSec().toString());

        TextView tvAvgMs =  view.findViewById(R.id.item_io_stat_by_file_type_avg_wait_ms);
        tvAvgMs.setText(item.getAvgWaitMs().toString());

        // Even positions white, odd ones #F0F0F0: positions 0, 1, 2 give white, grey, white,
        // counted from the first data row since the header is outside the adapter.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        }
        else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;

    }

}
