/*
 * Backs a list view of flashback log buffer rows. For each position, getView inflates
 * item_size_flashback_log_buffer, writes the pool, name and size in MB into three TextViews, and
 * stripes the row white on even and #F0F0F0 on odd positions. The list is held by reference, not
 * copied, so the owner's later edits show when rows are redrawn.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sizeLogBuffer;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class SizeFlashbackLogBufferAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<SizeFlashbackLogBuffer> lista;

    public SizeFlashbackLogBufferAdapter(Activity activity, List<SizeFlashbackLogBuffer> lista) {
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
        // The id is the position itself, so it names a slot, not a particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = activity.getLayoutInflater().inflate(R.layout.item_size_flashback_log_buffer, parent, false);
        SizeFlashbackLogBuffer sizeFlashbackLogBuffer = lista.get(position);

        TextView tvPool = (TextView) view.findViewById(R.id.item_size_flashback_log_buffer_pool);
        tvPool.setText(sizeFlashbackLogBuffer.getPool());

        TextView tvName = (TextView) view.findViewById(R.id.item_size_flashback_log_buffer_name);
        tvName.setText(sizeFlashbackLogBuffer.getName());

        TextView tvMb = (TextView) view.findViewById(R.id.item_size_flashback_log_buffer_mb);
        // The pool and name go in as text directly, but the size goes through toString, so getMb
        // must be non-null.
        tvMb.setText(sizeFlashbackLogBuffer.getMb().toString());

        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
