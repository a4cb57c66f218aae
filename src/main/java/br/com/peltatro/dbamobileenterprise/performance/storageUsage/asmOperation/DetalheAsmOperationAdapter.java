/*
 * Lays out a single AsmOperation as a fixed list of nine labelled text rows, one per field, with
 * alternating backgrounds. The row position alone decides which field appears, so the adapter
 * holds one object instead of a list.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmOperation;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalheAsmOperationAdapter extends BaseAdapter {
    private final Activity activity;
    private final AsmOperation asmOperation;

    public DetalheAsmOperationAdapter(Activity activity, AsmOperation asmOperation) {
        this.activity = activity;
        this.asmOperation = asmOperation;
    }

    @Override
    public int getCount() {
        // This count must match the cases in getView's switch. Positions 0 to 8 each have a label,
        // and a larger count would add rows with no text.
        return 9;
    }

    @Override
    public Object getItem(int position) {
        // There is no separate data object per row, so the position itself is returned as the
        // item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) activity.getLayoutInflater()
                .inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                view.setText("Name: " + asmOperation.getName());
                break;
            case 1:
                view.setText("Operation: " + asmOperation.getOperation());
                break;
            case 2:
                view.setText("State: " + asmOperation.getState());
                break;
            case 3:
                view.setText("Power: " + asmOperation.getPower());
                break;
            case 4:
                view.setText("Actual Power: " + asmOperation.getActualPower());
                break;
            case 5:
                view.setText("Est. Work: " + asmOperation.getEstWork());
                break;
            case 6:
                // The percent sign is appended after the value, so a value of 42 shows as "% Done:
                // 42%".
                view.setText("% Done: " + asmOperation.getPctDone() + "%");
                break;
            case 7:
                view.setText("Est. Rate: " + asmOperation.getEstRate());
                break;
            case 8:
                view.setText("Est. Minutes: " + asmOperation.getEstMinutes());
                break;
        }
		
		// Even positions are white and odd ones light grey: Name is white, Operation grey, and
		// Est. Minutes at position 8 white again.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}
		
		// The small padding keeps each row's text off the edges of its background colour.
		view.setPadding(2,2,2,2);

        return view;
    }
}
