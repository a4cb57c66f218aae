/*
 * Adapts a list of WaitsByBufferType rows for the ListView in WaitsByBufferTypeActivity. It
 * inflates the item layout, fills four text fields and alternates the background colour by
 * position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsByBufferType;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class WaitsByBufferTypeAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<WaitsByBufferType> lista;

    public WaitsByBufferTypeAdapter(Activity activity, List<WaitsByBufferType> lista) {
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
        // Every call inflates a new row; convertView is not reused.
        View view = activity.getLayoutInflater().inflate(R.layout.item_waits_by_buffer_type, parent, false);

        WaitsByBufferType waitsByBufferType = lista.get(position);

        TextView tvClass = (TextView) view.findViewById(R.id.item_waits_by_buffer_type_class);
        tvClass.setText(waitsByBufferType.getClassName());

        TextView tvQuantity = (TextView) view.findViewById(R.id.item_waits_by_buffer_type_quantity);
        // Quantity, time and pct are converted with toString, so a null value throws
        // NullPointerException. BigDecimal.toString can switch to exponent notation for some
        // scales, for example 1E+3.
        tvQuantity.setText(waitsByBufferType.getQuantity().toString());

        TextView tvTime = (TextView) view.findViewById(R.id.item_waits_by_buffer_type_time);
        tvTime.setText(waitsByBufferType.getTime().toString());

        TextView tvPct = (TextView) view.findViewById(R.id.item_waits_by_buffer_type_pct);
        // A pct of 7.25 is shown as 7.25%.
        tvPct.setText(waitsByBufferType.getPct().toString() + "%");

        // Header rows are not counted in position, so data rows start white and then alternate
        // with grey.
        if ((position % 2) == 0) { //linhas pares
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
