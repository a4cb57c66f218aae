/*
 * Turns a list of StatisticsDataguard items into ListView rows, each with name, value, unit and
 * time-computed text, and with alternating row backgrounds. The activity creates a new adapter for
 * each result it receives.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.statisticsDataguard;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class StatisticsDataguardAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Kept by reference, not copied, so later changes to the caller's list show up in getCount and
     * getView.
     */
    private final List<StatisticsDataguard> lista;

    public StatisticsDataguardAdapter(Activity activity, List<StatisticsDataguard> lista) {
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
        // The position doubles as the id, so an id identifies a row only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call, and convertView is never reused.
        View view = activity.getLayoutInflater()
                            .inflate(R.layout.item_statistics_dataguard, parent, false);

        StatisticsDataguard item = lista.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_statistics_dataguard_name);
        tvName.setText(item.getName());

        TextView tvValue = (TextView) view.findViewById(R.id.item_statistics_dataguard_value);
        tvValue.setText(item.getValue());

        TextView tvUnit = (TextView) view.findViewById(R.id.item_statistics_dataguard_unit);
        tvUnit.setText(item.getUnit());

        TextView tvTimeComputed = (TextView) view.findViewById(R.id.item_statistics_dataguard_time_computed);
        tvTimeComputed.setText(item.getTimeComputed());

        // Adapter position 0 is white, 1 is light grey, 2 is white again, and so on. The header
        // view is outside this count.
        if(position % 2 == 0){
            view.setBackgroundColor(Color.WHITE);
        } else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
