/*
 * Binds the async I/O rows to the report's ListView. Each getView inflates a row view, fills it
 * with the label and quantity, and gives rows alternating backgrounds. The list is read in place,
 * so the adapter shows whatever the task delivered.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.asyncIo;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class AsyncIoAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<AsyncIo> asyncIos;

    public AsyncIoAdapter(Activity activity, List<AsyncIo> asyncIos){
        this.activity = activity;
        this.asyncIos = asyncIos;
    }

    @Override
    public int getCount() {
        return asyncIos.size();
    }

    @Override
    public Object getItem(int position) {
        return asyncIos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because rows carry no key of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = activity.getLayoutInflater().inflate(R.layout.item_asynchronous_io, parent, false);
        AsyncIo asyncIo = asyncIos.get(position);

        TextView tv_name = (TextView) view.findViewById(R.id.item_asynchronous_io_name);
        tv_name.setText(asyncIo.getAsyncIo());

        TextView tv_qtt = (TextView) view.findViewById(R.id.item_asynchronous_io_quantity);
        // BigDecimal.toString is used, so a value with negative scale such as 1E+3 shows in
        // scientific notation rather than as 1000.
        tv_qtt.setText(asyncIo.getQuantity().toString());

        // Positions count data rows only, since the header is outside this adapter: row 0 is
        // white, row 1 light grey, row 2 white again.
        if(position % 2 == 0){
            view.setBackgroundColor(Color.WHITE);
        }else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
