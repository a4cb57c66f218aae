/*
 * Backs a list view of PGA histogram rows. For each position, getView inflates item_pga_histogram,
 * writes the size in MB, the size percentage and the extra-bytes text, and stripes the row white
 * on even and #F0F0F0 on odd positions.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaHistogram;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class PgaHistogramAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<PgaHistogram> lista;

    public PgaHistogramAdapter(Activity activity, List<PgaHistogram> lista) {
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
        // Ids are positions, so they stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = activity.getLayoutInflater().inflate(R.layout.item_pga_histogram, parent, false);
        PgaHistogram pgaHistogram = lista.get(position);

        TextView tvSizeMb = (TextView) view.findViewById(R.id.item_pga_histogram_size_mb);
        // Calls toString, so getSizeMb must be non-null.
        tvSizeMb.setText(pgaHistogram.getSizeMb().toString());

        TextView tvSizePct = (TextView) view.findViewById(R.id.item_pga_histogram_size_pct);
        // String concatenation appends the sign: a size percentage of 12.5, for example, shows as
        // 12.5%.
        tvSizePct.setText(pgaHistogram.getSizePct() + "%");

        TextView tvExtraBytes = (TextView) view.findViewById(R.id.item_pga_histogram_extra_bytes);
        tvExtraBytes.setText(pgaHistogram.getExtraBytesHistogram());

        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
