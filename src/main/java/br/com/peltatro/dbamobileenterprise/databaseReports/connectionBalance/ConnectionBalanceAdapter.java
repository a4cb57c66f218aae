/*
 * Backs a list view of connection balance rows. For each position, getView inflates
 * item_connection_balance, writes the instance id and instance count as text, and stripes the row
 * white on even and #F0F0F0 on odd positions. The list is held by reference, not copied.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.connectionBalance;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ConnectionBalanceAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<ConnectionBalance> lista;

    public ConnectionBalanceAdapter(Activity activity, List<ConnectionBalance> lista) {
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
        // The position doubles as the id, so a row's id changes if items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = activity.getLayoutInflater().inflate(R.layout.item_connection_balance, parent, false);
        ConnectionBalance connectionBalance = lista.get(position);

        TextView tvInstanceId = (TextView) view.findViewById(R.id.item_connection_balance_instance_id);
        // toString is called directly, so both the instance id and the instance count must be
        // non-null.
        tvInstanceId.setText(connectionBalance.getInstanceId().toString());

        TextView tvInstanceCount = (TextView) view.findViewById(R.id.item_connection_balance_instance_count);
        tvInstanceCount.setText(connectionBalance.getInstanceCount().toString());

        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
