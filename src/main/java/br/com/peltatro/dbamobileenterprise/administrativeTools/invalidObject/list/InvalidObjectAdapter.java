/*
 * Binds InvalidObject records to rows of the invalid object list. For each position getView
 * inflates a row and fills owner, name, type, last DDL and status from the record. It then
 * alternates the row background between white and light grey.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.list;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class InvalidObjectAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<InvalidObject> invalidObjects;

    public InvalidObjectAdapter(Activity activity, List<InvalidObject> invalidObjects) {
        this.activity = activity;
        this.invalidObjects = invalidObjects;
    }

    @Override
    public int getCount() {
        return invalidObjects.size();
    }

    @Override
    public Object getItem(int i) {
        return invalidObjects.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they change when the list is reloaded or reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View vista = activity.getLayoutInflater().inflate(R.layout.item_invalid_object, viewGroup, false);
        InvalidObject invalidObject = invalidObjects.get(i);

        TextView tvOwner = (TextView) vista.findViewById(R.id.item_invalid_object_owner);
        // All five values are passed straight to setText, which shows a null string as an empty
        // field.
        tvOwner.setText(invalidObject.getOwner());

        TextView tvName = (TextView) vista.findViewById(R.id.item_invalid_object_name);
        tvName.setText(invalidObject.getObjectName());

        TextView tvType = (TextView) vista.findViewById(R.id.item_invalid_object_type);
        tvType.setText(invalidObject.getObjectType());

        TextView tvDdl = (TextView) vista.findViewById(R.id.item_invalid_object_last_ddl);
        tvDdl.setText(invalidObject.getLastDdl());

        TextView tvStatus = (TextView) vista.findViewById(R.id.item_invalid_object_status);
        tvStatus.setText(invalidObject.getStatus());

        // Position counts from the first data row, not the header, so even rows are white and odd
        // rows are #F0F0F0.
        if (i % 2 == 0) {
            vista.setBackgroundColor(Color.WHITE);
        } else {
            vista.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return vista;
    }
}
