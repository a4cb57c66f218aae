/*
 * Turns a list of TopPga rows into ListView rows for TopPgaActivity, one inflated item layout per
 * row. Each row gets six text fields and a background that alternates between white and light
 * grey.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.topPga;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class TopPgaAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<TopPga> lista;

    public TopPgaAdapter(Activity activity, List<TopPga> lista) {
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
        // convertView is ignored, so every call inflates a new row. Passing parent with false
        // gives the row the parent's layout params without attaching it, since the ListView
        // attaches it itself.
        View view = activity.getLayoutInflater().inflate(R.layout.item_top_pga, parent, false);

        TopPga topPga = lista.get(position);

        TextView tvSid = (TextView) view.findViewById(R.id.item_top_pga_sid);
        // toString is called on sid and on both memory values, so a null in any of them throws
        // NullPointerException while the row is drawn.
        tvSid.setText(topPga.getSid().toString());

        TextView tvUsername = (TextView) view.findViewById(R.id.item_top_pga_username);
        tvUsername.setText(topPga.getUsername());

        TextView tvModule = (TextView) view.findViewById(R.id.item_top_pga_module);
        tvModule.setText(topPga.getModule());

        TextView tvPgaMemoryMb = (TextView) view.findViewById(R.id.item_top_pga_memory_mb);
        tvPgaMemoryMb.setText(topPga.getPgaMemoryMb().toString());

        TextView tvMaxMemoryPga = (TextView) view.findViewById(R.id.item_top_pga_max_memory_mb);
        tvMaxMemoryPga.setText(topPga.getMaxPgaMemoryMb().toString());

        TextView tvSqlText = (TextView) view.findViewById(R.id.item_top_pga_sql_text);
        tvSqlText.setText(topPga.getSqlText());

        // position excludes the header row, so the first data row is white, the second grey, and
        // so on.
        if ((position % 2) == 0) { //linhas pares
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
