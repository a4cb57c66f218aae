/*
 * Turns a list of TableSpaceSegment objects into rows of five text columns for a ListView, with
 * alternating background colors.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ListaTablespaceSegmentAdapter extends BaseAdapter {

    /**
     * The caller's list is stored as passed, and the count and rows are read from it on each call.
     */
    private final List<TableSpaceSegment> lista;

    private final Activity activity;

    public ListaTablespaceSegmentAdapter(Activity activity, List<TableSpaceSegment> lista) {
        this.activity = activity;
        this.lista = lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int id) {
        return lista.get(id);
    }

    @Override
    public long getItemId(int id) {
        // The row id is just the position, so an id names a slot in the list, not a particular
        // segment.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = this.activity.getLayoutInflater().inflate(R.layout.item_table_space_segment,
                parent, false);

        // Here position is the adapter index; the header row added by the activity is not counted
        // in it.
        TableSpaceSegment tableSpace = lista.get(position);

        //Owner
        TextView owner = (TextView) view.findViewById(R.id.item_table_space_segment_owner);
        owner.setText(tableSpace.getOwner());

        //Segment Name
        TextView segmentName = (TextView) view.findViewById(R.id.item_table_space_segment_name);
        segmentName.setText(tableSpace.getSegmentName());

        //Segment Type
        TextView segmentType = (TextView) view.findViewById(R.id.item_table_space_segment_type);
        segmentType.setText(tableSpace.getSegmentType());

        //Extents
        TextView extents = (TextView) view.findViewById(R.id.item_table_space_segment_extents);
        // Extents is shown only when it is non-null and its text is not empty; otherwise the
        // TextView keeps whatever the layout defines.
        if (tableSpace.getExtents() != null && !tableSpace.getExtents().toString().isEmpty())
            extents.setText(tableSpace.getExtents().toString());

        //Size MB
        TextView sizeMb = (TextView) view.findViewById(R.id.item_table_space_segment_size_mb);
        // Size uses the same non-null and non-empty rule as extents.
        if (tableSpace.getSizeMb() != null && !tableSpace.getSizeMb().toString().isEmpty())
            sizeMb.setText(tableSpace.getSizeMb().toString());

        // Even positions are white and odd ones light grey, so rows 0, 2 and 4 are white and rows
        // 1 and 3 are grey, giving a striped table.
        if (position % 2 == 0)
            view.setBackgroundColor(Color.WHITE);
        else
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));

        return view;
    }
}
