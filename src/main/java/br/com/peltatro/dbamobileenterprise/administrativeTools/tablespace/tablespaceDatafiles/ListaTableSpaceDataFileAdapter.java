package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * One row per data file under the Data File and Size MB header of ListaTableSpaceDataFileActivity.
 * Taps are handled by the activity, which opens the resize screen.
 */
public class ListaTableSpaceDataFileAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<TableSpaceDataFile> dataFiles;

    public ListaTableSpaceDataFileAdapter(Activity activity, List<TableSpaceDataFile> dataFiles) {
        this.activity = activity;
        this.dataFiles = dataFiles;
    }

    @Override
    public int getCount() {
        return dataFiles.size();
    }

    @Override
    public Object getItem(int position) {
        return dataFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_table_space_data_file, parent, false);
        TableSpaceDataFile item = dataFiles.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_table_space_data_file_name);
        tvName.setText(item.getName());

        TextView tvSizeMb = (TextView) view.findViewById(R.id.item_table_space_data_file_size_mb);
        // sizeMb may be null, which leaves the cell empty.
        if (item.getSizeMb() != null) {
            tvSizeMb.setText(item.getSizeMb().toString());
        }

        // Stripes count adapter positions without the header, so the first data row is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
