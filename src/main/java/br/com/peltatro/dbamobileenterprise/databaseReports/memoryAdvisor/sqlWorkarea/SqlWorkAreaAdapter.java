/*
 * Turns each SqlWorkArea in the given list into a row built from item_sql_workarea, filling six
 * text fields and alternating two background colours. The count and the items are read straight
 * from the list reference passed in, so the adapter always reflects that list's current contents.
 * The item id is simply the position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class SqlWorkAreaAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<SqlWorkArea> lista;

    public SqlWorkAreaAdapter(Activity activity, List<SqlWorkArea> lista) {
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
        // The click handler in SqlWorkAreaActivity works from the position it receives and does
        // not use this id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //infla o layout para podermos preencher os dados
        View view = activity.getLayoutInflater().inflate(R.layout.item_sql_workarea, parent, false);

        SqlWorkArea sqlWorkArea = lista.get(position);

        TextView tvSqlId = (TextView) view.findViewById(R.id.item_sql_workarea_sql_id);
        tvSqlId.setText(sqlWorkArea.getSqlIdChild());

        TextView tvSeconds = (TextView) view.findViewById(R.id.item_sql_workarea_seconds);
        // Seconds must be non-null here. BigDecimal.toString can print in exponent form; for
        // example, a value with negative scale prints as 1E+3.
        tvSeconds.setText(sqlWorkArea.getSeconds().toString());

        TextView tvOperation = (TextView) view.findViewById(R.id.item_sql_workarea_operation);
        tvOperation.setText(sqlWorkArea.getOperation());

        TextView tvLastExec = (TextView) view.findViewById(R.id.item_sql_workarea_last_exec);
        tvLastExec.setText(sqlWorkArea.getLastExec());

        TextView tvO1m = (TextView) view.findViewById(R.id.item_sql_workarea_o1m);
        tvO1m.setText(sqlWorkArea.getO1m());

        TextView tvSqlText = (TextView) view.findViewById(R.id.item_sql_workarea_sql_text);
        tvSqlText.setText(sqlWorkArea.getSqlText());

        // Position counts only the adapter's rows, not the header, so the first data row (0) is
        // white and the second is light grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
