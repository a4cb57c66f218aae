package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByTableScans;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Builds one row per SegmentTableScan. Positions here exclude the ListView header.
 */
public class SegmentTableScanAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<SegmentTableScan> lista;

    public SegmentTableScanAdapter(Activity activity, List<SegmentTableScan> lista) {
        this.activity = activity;
        this.lista = lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int i) {
        return lista.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not identify the same segment across refreshes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused. Every call inflates a fresh row, so no text or colour carries
        // over from another position.
        View layout = activity.getLayoutInflater().inflate(R.layout.item_segment_table_scan, parent, false);

        // Iremos preencher os textviews com os valores da nossa lista
        SegmentTableScan item = lista.get(position);

        // Buscamos o item Owner
        TextView tvOwner = layout.findViewById(R.id.item_segment_table_scan_owner);
        // Atribuímos o valor do item à sua view no layout
        tvOwner.setText(item.getOwner());

        // Buscamos o item Name
        TextView tvName = layout.findViewById(R.id.item_segment_table_scan_name);
        // Atribuímos o valor do item à sua view no layout
        tvName.setText(item.getObjectName());

        // Buscamos o item Type
        TextView tvType = layout.findViewById(R.id.item_segment_table_scan_type);
        // Atribuímos o valor do item à sua view no layout
        tvType.setText(item.getObjectType());

        // Buscamos o item Total
        if (item.getTableScansTotal() != null) {
            // When the total is null, this view keeps whatever text the row layout defines.
            TextView tvTotal = layout.findViewById(R.id.item_segment_table_scan_total);
            // Atribuímos o valor do item à sua view no layout
            tvTotal.setText(item.getTableScansTotal().toString());
        }

        // Para pintar a linha de forma diferenciada, verificamos o resto da divisão por 2.
        if ((position % 2) == 0) {
            layout.setBackgroundColor(Color.WHITE);
        } else {
            layout.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return layout;
    }
}
