/*
 * Presents the fields of a single DbHighWatermark as five labelled text rows, one field per row,
 * with alternating backgrounds.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbHighWatermark;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheDbHighWatermarkAdapter extends BaseAdapter {

    private final Activity activity;
    private final DbHighWatermark dbHighWatermark;

    public DetalheDbHighWatermarkAdapter(Activity activity, DbHighWatermark dbHighWatermark) {
        this.activity = activity;
        this.dbHighWatermark = dbHighWatermark;
    }

    public int getCount() {
        // Has to match the cases 0 to 4 in the switch in getView; adding a field means raising
        // this count and adding a case.
        return 5;
    }

    public Object getItem(int position) {
        // No row stands for a separate object, so getItem and getItemId carry no data.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        // Each value is joined to its label by string concatenation, so a null field shows as the
        // text null.
        switch (position) {
            case 0:
                text.setText("Name: " + dbHighWatermark.getName());
                break;
            case 1:
                text.setText("Highwater: " + dbHighWatermark.getHighwater());
                break;
            case 2:
                text.setText("Last Value: " + dbHighWatermark.getLastValue());
                break;
            case 3:
                text.setText("Description: " + dbHighWatermark.getDescription());
                break;
            case 4:
                text.setText("Version: " + dbHighWatermark.getVersion());
                break;
        }

        // Rows alternate between white and the fundo_cinza colour, starting with white at position
        // 0.
        if (position % 2 == 0) {
            text.setBackgroundColor(Color.WHITE);
        } else {
            text.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }

        text.setPadding(2, 2, 2, 2);

        return text;
    }
}
