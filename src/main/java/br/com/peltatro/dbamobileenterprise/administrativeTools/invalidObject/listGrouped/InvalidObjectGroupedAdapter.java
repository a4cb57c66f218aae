/*
 * Turns a list of InvalidObjectGrouped items into ListView rows showing owner, object type and
 * count, with alternating background shades. Each row is built from the item at the requested
 * position in the list given to the constructor.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.listGrouped;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class InvalidObjectGroupedAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<InvalidObjectGrouped> lista;

    public InvalidObjectGroupedAdapter(Activity activity, List<InvalidObjectGrouped> lista) {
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
        // The list position doubles as the item id, so ids shift if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_invalid_object_grouped, parent, false);
        InvalidObjectGrouped item = lista.get(position);

        TextView tvOwner = (TextView) view.findViewById(R.id.item_invalid_object_grouped_owner);
        tvOwner.setText(item.getOwner());

        TextView tvType = (TextView) view.findViewById(R.id.item_invalid_object_grouped_type);
        tvType.setText(item.getObjectType());

        TextView tvCount = (TextView) view.findViewById(R.id.item_invalid_object_grouped_count);
        // When the count is null, the count cell keeps the text it was inflated with from the
        // layout.
        if(item.getCount()!=null){
            tvCount.setText(item.getCount().toString());
        }

        // Positions here are adapter positions, which do not count the header row. Items 0, 2 and
        // 4 are white, and items 1 and 3 are light grey.
        if(position%2 == 0){
            view.setBackgroundColor(Color.WHITE);
        }else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
