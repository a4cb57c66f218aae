/*
 * Feeds a list of CheckingMrpRfs rows to a ListView, one row per list element. Each row is drawn
 * with the item_basic_information layout and striped by position.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingMrpRfs;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class CheckingMrpRfsAdapter extends BaseAdapter {

    /**
     * Stored as given. getCount and getView read it directly, so it must not be null.
     */
    private final List<CheckingMrpRfs> lista;

    private final Activity activity;

    public CheckingMrpRfsAdapter(Activity activity, List<CheckingMrpRfs> lista) {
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
        // The position doubles as the id, because rows have no stable identity of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so no text from
        // another position can remain in a row.
        View view = this.activity.getLayoutInflater().inflate(R.layout.item_basic_information, parent,
                false);

        final CheckingMrpRfs item = lista.get(position);

        // The ids carry other names, but the six TextViews receive process, status, thread,
        // sequence, block and blocks in that order, matching the header columns.
        TextView dbRole = (TextView)
                view.findViewById(R.id.item_basic_information_database_role);
        dbRole.setText(item.getProcess());

        TextView instance =
                (TextView) view.findViewById(R.id.item_basic_information_instance);
        instance.setText(item.getStatus());

        TextView openMode =
                (TextView) view.findViewById(R.id.item_basic_information_open_mode);
        // A null number leaves the TextView with whatever text the layout gives it.
        if (item.getThread() != null) {
            openMode.setText(item.getThread().toString());
        }

        TextView protMode =
                (TextView) view.findViewById(R.id.item_basic_information_protection_mode);
        if (item.getSequence() != null) {
            protMode.setText(item.getSequence().toString());
        }

        TextView protLevel =
                (TextView) view.findViewById(R.id.item_basic_information_protection_level);
        if (item.getBlock() != null) {
            protLevel.setText(item.getBlock().toString());
        }

        TextView switchover =
                (TextView) view.findViewById(R.id.item_basic_information_switchover_status);
        if (item.getBlocks() != null) {
            switchover.setText(item.getBlocks().toString());
        }

        // Even positions are white and odd ones gray, so 0 is white, 1 is gray and 2 is white. The
        // gray matches the header background.
        if ((position % 2) == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return (view);
    }

}
