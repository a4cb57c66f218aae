/*
 * Turns a list of RecoveryProcess into list rows: each row is inflated from the item layout, its
 * three text views are filled from the entry at that position, and rows alternate between white
 * and light gray. Count and item come straight from the list, and the id is the position itself.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.recoveryProcess;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Exibe as informações referente aos recovery process
 */
public class RecoveryProcessAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<RecoveryProcess> lista;

    public RecoveryProcessAdapter(Activity activity, List<RecoveryProcess> lista) {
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
        // A fresh row is inflated on every call, so each row starts from the layout's defaults,
        // which is what a null rate below falls back to.
        View view = activity.getLayoutInflater()
                .inflate(R.layout.item_recovery_process, parent, false);

        RecoveryProcess item = lista.get(position);

        TextView tvStartTime = (TextView) view.findViewById(R.id.item_recovery_process_start_time);
        tvStartTime.setText(item.getStartTime());

        TextView tvItem = (TextView) view.findViewById(R.id.item_recovery_process_item);
        tvItem.setText(item.getItem());

        TextView tvMbSec = (TextView) view.findViewById(R.id.item_recovery_process_mb_sec);
        // BigDecimal.toString can use exponent form, so a value such as 1E+3 is shown that way
        // rather than as 1000.
        if (item.getMbSec() != null) {
            tvMbSec.setText(item.getMbSec().toString());
        }

        // Parity of the adapter position: positions 0, 1 and 2 get white, gray and white; the list
        // header is not counted in these positions.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
