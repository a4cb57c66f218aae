/*
 * Turns a list of StorageOnlyAsm into item_storage_only_asm rows, one per element, each with five
 * text cells and an alternating background. Count, item and id come straight from the list index.
 * getView builds a new row on every call and fills it from the element at that index.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.storage;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class StorageOnlyAsmAdapter extends BaseAdapter {
    private final List<StorageOnlyAsm> lista;
    private final Activity activity;

    public StorageOnlyAsmAdapter(Activity activity, List<StorageOnlyAsm> lista) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view passed in is overwritten rather than reused, so every call inflates
        // and binds a complete new row.
        view = activity.getLayoutInflater().inflate(R.layout.item_storage_only_asm, viewGroup, false);

        StorageOnlyAsm storageOnlyAsm = lista.get(i);

        TextView tvName = (TextView) view.findViewById(R.id.item_storage_only_asm_name);
        tvName.setText(storageOnlyAsm.getName());

        TextView tvTotalMb = (TextView) view.findViewById(R.id.item_storage_only_asm_total_mb);
        // The three MB values are converted with toString, so each must be set on the element
        // before it is shown.
        tvTotalMb.setText(storageOnlyAsm.getTotalMb().toString());

        TextView tvFreeMb = (TextView) view.findViewById(R.id.item_storage_only_asm_free_mb);
        tvFreeMb.setText(storageOnlyAsm.getFreeMb().toString());

        TextView tvUsableFileMb = (TextView) view.findViewById(R.id.item_storage_only_asm_usable_file);
        tvUsableFileMb.setText(storageOnlyAsm.getUsableFileMb().toString());

        TextView tvPerc = (TextView) view.findViewById(R.id.item_storage_only_asm_pct);
        // The percent uses string concatenation, so a null pct prints as "null%" instead of
        // throwing an exception.
        tvPerc.setText(storageOnlyAsm.getPct() + "%");

        // Even indexes are white and odd ones light grey, so rows 0, 2 and 4 are white. The index
        // is the adapter's, which does not count the list header.
        if (i % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
