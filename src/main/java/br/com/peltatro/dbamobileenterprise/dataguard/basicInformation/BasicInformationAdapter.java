/*
 * Feeds a list of BasicInformation rows to a ListView, one row per element in list order. getView
 * inflates a row layout and copies the six fields into its text views. It also alternates the
 * background, so even positions are white and odd ones are gray.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.basicInformation;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class BasicInformationAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Kept as given, not copied.
     */
    private final List<BasicInformation> lista;

    public BasicInformationAdapter(Activity activity, List<BasicInformation> lista) {
        this.activity = activity;
        this.lista = lista;
    }


    @Override
    public int getCount() {
        return this.lista.size();
    }

    @Override
    public Object getItem(int position) {
        return this.lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since the rows have no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call. Passing parent with false applies the parent's
        // layout params without attaching the view.
        View view = this.activity.getLayoutInflater().inflate(R.layout.item_basic_information, parent, false);
        BasicInformation item = this.lista.get(position);

        TextView tvDbRole = view.findViewById(R.id.item_basic_information_database_role);
        tvDbRole.setText(item.getDatabaseRole());

        TextView tvInstance = view.findViewById(R.id.item_basic_information_instance);
        tvInstance.setText(item.getInstance());

        TextView tvOpenMode = view.findViewById(R.id.item_basic_information_open_mode);
        tvOpenMode.setText(item.getOpenMode());

        TextView tvProtMode = view.findViewById(R.id.item_basic_information_protection_mode);
        tvProtMode.setText(item.getProtectionMode());

        TextView tvProtLevel = view.findViewById(R.id.item_basic_information_protection_level);
        tvProtLevel.setText(item.getProtectionLevel());

        TextView tvSwitch = view.findViewById(R.id.item_basic_information_switchover_status);
        tvSwitch.setText(item.getSwitchoverStatus());

        // Positions count data rows only, because ListView headers sit outside the adapter. Row 0
        // is white, row 1 is gray (#F0F0F0, the same as the header) and row 2 is white again.
        if(position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
