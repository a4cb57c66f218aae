/*
 * Shows each OtherSchema as one row holding its owner name and shades the rows alternately. It
 * supplies the list in OtherSchemasActivity.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class OtherSchemasAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<OtherSchema> otherSchemas;

    /**
     * The caller's list is kept by reference.
     */
    public OtherSchemasAdapter(Activity activity, List<OtherSchema> otherSchemas) {
        this.activity = activity;
        this.otherSchemas = otherSchemas;
    }

    @Override
    public int getCount() {
        return otherSchemas.size();
    }

    @Override
    public Object getItem(int position) {
        return otherSchemas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and carry no schema identity, so they change meaning after a
        // refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_list_detalhe, parent, false);
        OtherSchema otherSchema = otherSchemas.get(position);

        TextView tv = (TextView) view.findViewById(R.id.item_list_text);
        tv.setText(otherSchema.getOwner());

        // Positions exclude the header row, so the schemas at 0, 2 and 4 are white and those at 1,
        // 3 and 5 are light grey.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
