/*
 * Turns MemoryTargetAdvice rows into views for MemoryTargetAdviceActivity's list. getView inflates
 * item_memory_target_advice and fills four TextViews in header order. It then colors the row: the
 * row at 100 percent of the current size is highlighted, and the others alternate by position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryTargetAdvice;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.math.BigDecimal;
import java.util.List;

public class MemoryTargetAdviceAdapter extends BaseAdapter {
    private final Activity activity;

    private final List<MemoryTargetAdvice> lista;

    public MemoryTargetAdviceAdapter(Activity activity, List<MemoryTargetAdvice> lista) {
        this.activity = activity;
        this.lista = lista;
    }
    @Override
    public int getCount() {
        // Counts only data rows, not the activity's header.
        return this.lista.size();
    }

    @Override
    public Object getItem(int position) {
        return this.lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_memory_target_advice, parent, false);

        MemoryTargetAdvice memoryTargetAdvice = this.lista.get(position);

        TextView tvMemorySize = (TextView) view.findViewById(R.id.item_memory_target_memory_size);
        // toString is called on the size and on both DB times, so each must be non-null in the
        // response.
        tvMemorySize.setText(memoryTargetAdvice.getMemorySizeMb().toString());

        TextView tvMemoryPct = (TextView) view.findViewById(R.id.item_memory_target_memory_pct);
        // String concatenation would show a null percentage as "null%", but the comparison below
        // would then throw, so this field must be non-null too.
        tvMemoryPct.setText(memoryTargetAdvice.getMemoryPctOfCurrent() + "%");

        TextView tvRelDbTime = (TextView) view.findViewById(R.id.item_memory_target_rel_db_time);
        tvRelDbTime.setText(memoryTargetAdvice.getRelativeDbTime().toString());

        TextView tvEstDbTime = (TextView) view.findViewById(R.id.item_memory_target_estmtd_db_time);
        tvEstDbTime.setText(memoryTargetAdvice.getEstimatedDbTime().toString());

        // Highlight the row for the current memory size (100%)
        if(memoryTargetAdvice.getMemoryPctOfCurrent().compareTo(BigDecimal.valueOf(100)) == 0){
            // compareTo ignores scale, so 100, 100.0 and 100.00 all match.
            view.setBackgroundColor(activity.getResources().getColor(R.color.barra_vermelha));
            // Every row is inflated fresh, so only the highlighted row changes its text to
            // fundo_cinza, and other rows keep the layout's default text color without a reset.
            tvMemorySize.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvMemoryPct.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvRelDbTime.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvEstDbTime.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
        } else {
            // Only rows that are not highlighted alternate, and positions still count the
            // highlighted row. With the highlight at position 1, positions 0 and 2 are both white.
            if (position % 2 == 0) {
                view.setBackgroundColor(Color.WHITE);
            } else {
                view.setBackgroundColor(Color.parseColor("#F0F0F0"));
            }
        }

        return view;
    }
}
