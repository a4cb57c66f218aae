/*
 * Turns a single buffer busy wait record into eight labeled text rows, one per field, for the
 * detail screen.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

/**
 * Controla da lista de detalhe do Buffer Busy Waits
 * DBA Mobile: Performance
 */
public class DetalheConcBBWAdapter extends BaseAdapter {

    private final Activity activity;
    private final ConcBufferBusyWait item;


    public DetalheConcBBWAdapter(Activity activity, ConcBufferBusyWait item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * Fixed at eight to match cases 0 to 7 in getView; adding a field means raising this count and
     * adding a case.
     */
    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public Object getItem(int position) {
        // Rows are not backed by items, so getItem returns null and getItemId returns 0 for every
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates the platform single-line item layout, whose root is a TextView, so the cast
        // holds. A new view is made on each call.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                view.setText("Instance ID: " + item.getInstanceId());
                break;
            case 1:
                view.setText("File ID: " + item.getFileId());
                break;
            case 2:
                view.setText("Block ID: " + item.getBlockId());
                break;
            case 3:
                view.setText("Owner: " + item.getOwner());
                break;
            case 4:
                view.setText("Object Name: " + item.getObject());
                break;
            case 5:
                view.setText("Object Type: " + item.getObjectType());
                break;
            case 6:
                view.setText("SQL ID: " + item.getSqlId());
                break;
            case 7:
                view.setText("Event: " + item.getEvent());
                break;
        }

        // Even rows are white and odd rows use the fundo_cinza resource color, so the Instance ID
        // row is white and the File ID row grey.
        if (position % 2 == 0)
            view.setBackgroundColor(Color.WHITE);
        else
            view.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));

        // Sets two pixels on each side, since setPadding takes pixel values.
        view.setPadding(2, 2, 2, 2);
        return view;
    }
}
