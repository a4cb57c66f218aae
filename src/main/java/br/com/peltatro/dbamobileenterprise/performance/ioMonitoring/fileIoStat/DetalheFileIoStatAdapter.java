/*
 * Turns one FileIoStat into a fixed five-row list for the detail screen, one text row per field.
 * getView picks each row's text by position, then shades rows alternately and pads them. The row
 * count is fixed rather than taken from any collection.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheFileIoStatAdapter extends BaseAdapter {

    private final Activity activity;
    private final FileIoStat fileIoStat;

    public DetalheFileIoStatAdapter(Activity activity, FileIoStat fileIoStat) {
        this.activity = activity;
        this.fileIoStat = fileIoStat;
    }

    @Override
    public int getCount() {
        // One row per displayed field, at positions 0 through 4: name, reads, writes, read time
        // and write time.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new single-TextView row from the platform layout, and convertView
        // is not reused.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        // The position selects the field, and getCount keeps positions within 0 to 4. Values are
        // joined by string concatenation, so a null field prints as "null".
        switch (position) {

            case 0:
                view.setText("Name: " + fileIoStat.getName());
                break;

            case 1:
                view.setText("Physical Reads: " + fileIoStat.getPhyrds());
                break;

            case 2:
                view.setText("Physical Writes: " + fileIoStat.getPhywrts());
                break;

            case 3:
                view.setText("Read Time: " + fileIoStat.getReadTim());
                break;

            case 4:
                view.setText("Write Time: " + fileIoStat.getWriteTim());
                break;
        }

        //define cor alternada
        if (position % 2 == 0) {
            // Rows 0, 2 and 4 are white, and rows 1 and 3 take the fundo_cinza colour resource.
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }

        //define o padding
        view.setPadding(2, 2, 2, 2);

        return view;
    }
}
