/*
 * Turns a list of ListRedoLogFiles into table rows for the ListView. It inflates
 * item_list_redo_log_files for each position and copies the five fields into its TextViews. Rows
 * alternate between white and light grey backgrounds. The list is held as given and is not copied
 * or changed here.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.listRedoLogFiles;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ListRedoLogFilesAdapter extends BaseAdapter{

    private final List<ListRedoLogFiles> lista;
    private final Activity activity;

    public ListRedoLogFilesAdapter(Activity activity, List<ListRedoLogFiles> lista) {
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
        // The row id is simply the position in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused. Passing parent with
        // false gives the row its layout params without attaching it.
        View view = activity.getLayoutInflater().inflate(R.layout.item_list_redo_log_files, parent,false);
        ListRedoLogFiles item = lista.get(position);

        TextView tvMember = (TextView) view.findViewById(R.id.item_list_redo_log_files_member);
        tvMember.setText(item.getMember());

        TextView tvGroup = (TextView) view.findViewById(R.id.item_list_redo_log_files_group);
        // Group, thread, size and sequence are printed with BigDecimal.toString, so each must be
        // non-null for every item. The member value is passed straight to setText.
        tvGroup.setText(item.getGroup().toString());

        TextView tvThread = (TextView) view.findViewById(R.id.item_list_redo_log_files_thread);
        tvThread.setText(item.getThread().toString());

        TextView tvSize = (TextView) view.findViewById(R.id.item_list_redo_log_files_size);
        tvSize.setText(item.getSizeMb().toString());

        TextView tvSequence = (TextView) view.findViewById(R.id.item_list_redo_log_files_sequence);
        tvSequence.setText(item.getSequence().toString());

        // Even positions are white and odd ones are grey. For example, positions 0, 1, 2 give
        // white, grey, white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
