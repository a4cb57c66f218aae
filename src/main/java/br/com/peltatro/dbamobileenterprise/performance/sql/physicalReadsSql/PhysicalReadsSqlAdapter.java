/*
 * Adapts the fetched PhysicalReadsSql list to rows, each showing a short preview of the SQL text
 * and the disk read count.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class PhysicalReadsSqlAdapter extends BaseAdapter {

    private final List<PhysicalReadsSql> physicalReadsSqls;
    private final Activity activity;

    public PhysicalReadsSqlAdapter(Activity activity, List<PhysicalReadsSql> physicalReadsSqls) {
        this.activity = activity;
        this.physicalReadsSqls = physicalReadsSqls;
    }

    @Override
    public int getCount() {
        return physicalReadsSqls.size();
    }

    @Override
    public Object getItem(int position) {
        return physicalReadsSqls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, matching the index the activity uses to pick the tapped
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = activity.getLayoutInflater().inflate(R.layout.item_list_detalhe, parent, false);
        final PhysicalReadsSql physicalReadsSql = physicalReadsSqls.get(position);

        final TextView tv = view.findViewById(R.id.item_list_text);
        final String sqlText = physicalReadsSql.getSqlText();
        // The preview takes at most the first 20 characters and always appends an ellipsis: a
        // 50-character text shows characters 0 to 19, while an 8-character text shows all 8
        // followed by the dots.
        tv.setText(sqlText.substring(0, Math.min(20, sqlText.length())) + "...\nDisk Reads: " + physicalReadsSql.getDiskReads());

        // Rows alternate between white and light grey by position parity.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        return view;
    }
}
