/*
 * Lists tablespaces, one row per element of the given list in list order, each with its name and a
 * usage bar. getItem returns the TableSpace at a position.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ListaTableSpaceAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<TableSpace> listaTS;

    public ListaTableSpaceAdapter(Activity activity, List<TableSpace> listaTS) {
        this.activity = activity;
        this.listaTS = listaTS;
    }

    @Override
    public int getCount() {
        return listaTS.size();
    }

    @Override
    public Object getItem(int position) {
        return listaTS.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Every row is inflated anew; convertView is not reused.
        View view = activity.getLayoutInflater().
                inflate(R.layout.item_table_space, parent, false);

        TableSpace tableSpace = listaTS.get(position);

        TextView textViewTableSpaceName = (TextView)
                view.findViewById(R.id.item_table_space_name);
        textViewTableSpaceName.setText(tableSpace.getTablespaceName());

        ProgressBar pb = (ProgressBar) view.findViewById(R.id.item_table_space_bar);
        // The bar gets the percentage truncated to an int, e.g. 73.6 becomes 73, while the label
        // beside it shows the full value followed by "%".
        pb.setProgress(tableSpace.getPctUsed().intValue());
        TextView pbText = (TextView) view.findViewById(R.id.item_table_space_bar_text);
        pbText.setText(tableSpace.getPctUsed() + "%");

        view.setBackgroundColor(Color.parseColor("#FFFFFF"));

        return view;
    }
}
