/*
 * Adapts a single UserIoWait into a fixed six-row list for the detail screen, one labelled line
 * per field. Each row is built fresh in getView from the platform's simple one-line item layout,
 * and rows are shaded in alternating colours.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.userIoWait;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheUserIoWaitAdapter extends BaseAdapter {

    private final Activity activity;
    private final UserIoWait userIoWait;

    public DetalheUserIoWaitAdapter(Activity activity, UserIoWait userIoWait) {
        this.activity = activity;
        this.userIoWait = userIoWait;
    }

    @Override
    public int getCount() {
        // Matches the six switch cases in getView; adding a field means raising this count and
        // adding a case.
        return 6;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView textView = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        // Each label is joined to its field's value by string concatenation, so a null field shows
        // as the text "null" rather than failing.
        switch (position) {
            case 0:
                textView.setText("Session Id: " + userIoWait.getSessionId());
                break;
            case 1:
                textView.setText("Username: " + userIoWait.getUsername());
                break;
            case 2:
                textView.setText("Program: " + userIoWait.getProgram());
                break;
            case 3:
                textView.setText("Wait Event: " + userIoWait.getWaitEvent());
                break;
            case 4:
                textView.setText("Session Time: " + userIoWait.getSessionTime());
                break;
            case 5:
                textView.setText("Packet Time Waited: " + userIoWait.getPctTimeWaited());
                break;
        }

        // Even positions are white and odd ones use the fundo_cinza colour resource. So row 0
        // (Session Id) is white, and row 1 (Username) takes fundo_cinza.
        if (position % 2 == 0) {
            textView.setBackgroundColor(Color.WHITE);
        } else {
            textView.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }

        textView.setPadding(2, 2, 2, 2);

        return textView;
    }
}
