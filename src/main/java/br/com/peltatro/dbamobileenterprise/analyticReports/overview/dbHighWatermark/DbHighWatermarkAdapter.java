/*
 * Builds one row per DbHighWatermark for the high watermark list, showing name, version and
 * highwater with alternating row colours.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbHighWatermark;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class DbHighWatermarkAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<DbHighWatermark> lista;

    public DbHighWatermarkAdapter(Activity activity, List<DbHighWatermark> lista) {
        this.activity = activity;
        this.lista = lista;
    }

    public int getCount() {
        return lista.size();
    }

    public Object getItem(int position) {
        return lista.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a new row on every call instead of reusing convertView. Position counts data rows
     * only, because the list's header row is not part of this adapter.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemHighWatermark = activity.getLayoutInflater().inflate(R.layout.item_db_high_watermark, parent, false);
        DbHighWatermark dbHighWatermark = lista.get(position);

        TextView tvEvent = (TextView) itemHighWatermark.findViewById(R.id.item_db_high_watermark_name);
        tvEvent.setText(dbHighWatermark.getName());

        TextView tvMin = (TextView) itemHighWatermark.findViewById(R.id.item_db_high_watermark_version);
        tvMin.setText(dbHighWatermark.getVersion());

        TextView tvAvg = (TextView) itemHighWatermark.findViewById(R.id.item_db_high_watermark_highwater);
        // A null highwater leaves the field showing whatever text the layout sets by default.
        if (dbHighWatermark.getHighwater() != null) {
            tvAvg.setText(dbHighWatermark.getHighwater().toString());
        }

        // Even positions are white and odd ones light grey, so the first data row (position 0) is
        // white.
        if (position % 2 == 0) {
            itemHighWatermark.setBackgroundColor(Color.WHITE);
        } else {
            itemHighWatermark.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return itemHighWatermark;
    }
}
