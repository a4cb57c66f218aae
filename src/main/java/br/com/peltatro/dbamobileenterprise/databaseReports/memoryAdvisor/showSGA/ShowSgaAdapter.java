/*
 * Backs a list view of SGA rows. For each position, getView inflates item_show_sga, writes the
 * component name and its size in MB, and stripes the row by position parity.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ShowSgaAdapter extends BaseAdapter {

    /**
     * Both references are fixed at construction, and the list is the caller's own, not a copy.
     */
    private final Activity activity;
    private final List<ShowSga> lista;

    public ShowSgaAdapter(Activity activity, List<ShowSga> lista) {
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

        View view = activity.getLayoutInflater().inflate(R.layout.item_show_sga, parent, false);
        ShowSga showSga = lista.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_show_sga_name);
        tvName.setText(showSga.getName());

        TextView tvSizeMb = (TextView) view.findViewById(R.id.item_show_sga_size_mb);
        // toString is called on the size, so getSizeMb must be non-null.
        tvSizeMb.setText(showSga.getSizeMb().toString());

        // Example: position 4 gives 4 % 2 = 0 and a white row, while position 5 gives 1 and
        // #F0F0F0.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
