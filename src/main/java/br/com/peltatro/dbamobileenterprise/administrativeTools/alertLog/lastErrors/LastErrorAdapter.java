/*
 * Backs the error list in LastErrorsActivity with one row per LastError from the fetched list,
 * showing its error code, originating value and message text in the item_last_error layout.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class LastErrorAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<LastError> lastErrors;

    public LastErrorAdapter(Activity activity, List<LastError> lastErrors) {
        this.activity = activity;
        this.lastErrors = lastErrors;
    }

    public int getCount() {
        return lastErrors.size();
    }

    public Object getItem(int position) {
        return lastErrors.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View view = activity.getLayoutInflater().inflate(R.layout.item_last_error, parent, false);

        // Positions here count from the first error; the column header added to the ListView is
        // not part of this adapter.
        LastError lastError = lastErrors.get(position);

        TextView tvOra = (TextView)view.findViewById(R.id.item_last_error_ora);
        tvOra.setText(lastError.getError());

        TextView tvTime= (TextView)view.findViewById(R.id.item_last_error_time);
        // The originating value fills the column titled Time.
        tvTime.setText(lastError.getOriginating());

        TextView tvMessage = (TextView)view.findViewById(R.id.item_last_error_message);
        tvMessage.setText(lastError.getMessageText());

        // Stripes follow this adapter's positions, so the first error is white and the second
        // light gray.
        if(position % 2 == 0)
            view.setBackgroundColor(Color.WHITE);
        else
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));

        return view;
    }
}
