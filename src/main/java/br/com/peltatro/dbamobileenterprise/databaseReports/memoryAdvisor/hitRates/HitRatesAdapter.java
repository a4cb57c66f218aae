/*
 * Turns each HitRates into one row of item_hit_rates. It fills five text views from the getters
 * and stripes the rows white and light grey by position. A new row view is inflated on every
 * getView call, and the list is kept as given, so its order is the display order.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.hitRates;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class HitRatesAdapter extends BaseAdapter {
    private final List<HitRates> lista;
    private final Activity activity;

    public HitRatesAdapter(Activity activity, List<HitRates> lista) {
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

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_hit_rates, parent, false);
        HitRates hitRates = lista.get(position);

        TextView tvCategory = (TextView) view.findViewById(R.id.item_hit_rates_category);
        tvCategory.setText(hitRates.getCategory());

        TextView tvConsistent = (TextView) view.findViewById(R.id.item_hit_rates_consistent);
        tvConsistent.setText(hitRates.getConsistent().toString());

        TextView tvDbBlock = (TextView) view.findViewById(R.id.item_hit_rates_db_block);
        tvDbBlock.setText(hitRates.getDbBlock().toString());

        TextView tvPhysical = (TextView) view.findViewById(R.id.item_hit_rates_physical);
        tvPhysical.setText(hitRates.getPhysical().toString());

        TextView tvHitRate = (TextView) view.findViewById(R.id.item_hit_rates_value);
        // Hit rate is the only value checked for null. When it is null the cell keeps the layout's
        // default text.
        if (hitRates.getHitRate() != null) {
            tvHitRate.setText(hitRates.getHitRate().toString());
        }

        // Positions are counted from the first data row, not the header, so the first data row is
        // white and the next one is #F0F0F0.
        if ((position % 2) == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
