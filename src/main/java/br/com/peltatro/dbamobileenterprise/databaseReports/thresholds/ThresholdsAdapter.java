/*
 * Feeds the threshold rows of ThresholdsActivity's ListView. Each getView call inflates
 * item_thresholds, fills the object name, metric name, warning value and critical value from the
 * Thresholds at that position, and shades alternate rows. Positions here start at the first
 * record, because the ListView wraps this adapter and accounts for its own header row.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.thresholds;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ThresholdsAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<Thresholds> lista;

    public ThresholdsAdapter(Activity activity, List<Thresholds> lista) {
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
        // The id is just the list position, so it carries no identity beyond the current order of
        // lista.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_thresholds, parent, false);
        Thresholds item = lista.get(position);

            TextView tvObjName = (TextView) view.findViewById(R.id.item_thresholds_object_name);
            tvObjName.setText(item.getObjName());

            TextView tvMetricsName = (TextView) view.findViewById(R.id.item_thresholds_metrics_name);
            tvMetricsName.setText(item.getMetricName());

            TextView tvWarningValue = (TextView) view.findViewById(R.id.item_thresholds_warning_value);
            tvWarningValue.setText(item.getWarningValue());

            TextView tvCriticalValue = (TextView) view.findViewById(R.id.item_thresholds_critical_value);
            tvCriticalValue.setText(item.getCriticalValue().toString());

        // Parity follows the record index, not the ListView position, so the first record (index
        // 0) is white whatever header sits above it.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
