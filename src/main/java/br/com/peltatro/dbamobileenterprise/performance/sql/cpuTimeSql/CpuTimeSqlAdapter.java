/*
 * Binds a list of CpuTimeSql results to a ListView, one row per result, showing a shortened SQL
 * text and its CPU time on alternating white and light grey backgrounds.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class CpuTimeSqlAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<CpuTimeSql> cpuTimeSqls;

    public CpuTimeSqlAdapter(Activity activity, List<CpuTimeSql> cpuTimeSqls) {
        this.activity = activity;
        this.cpuTimeSqls = cpuTimeSqls;
    }

    @Override
    public int getCount() {
        return cpuTimeSqls.size();
    }

    @Override
    public Object getItem(int i) {
        return cpuTimeSqls.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the id, so ids only stay tied to the same row while the list is
        // unchanged.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_list_detalhe, parent, false);
        CpuTimeSql cpuTimeSql = cpuTimeSqls.get(i);
        TextView tv = (TextView) view.findViewById(R.id.item_list_text);

        String sqlText = cpuTimeSql.getSqlText();
        // Keeps at most the first 20 characters: a 45-character statement is cut to 20, while an
        // 8-character one is kept whole because Math.min picks 8; both get the ellipsis before the
        // CPU time line.
        tv.setText(sqlText.substring(0, Math.min(20, sqlText.length())) + "...\nCPU Time: " + cpuTimeSql.getCpuTime());

        if (i % 2 == 0){
            view.setBackgroundColor(Color.WHITE);
        }else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
