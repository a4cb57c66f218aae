/*
 * Binds a list of FileIoStat records to rows. Each row shows reads plus writes in the rank cell,
 * then the record's name, on alternating backgrounds. Positions index the list directly, and each
 * item id is its position.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class FileIoStatAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<FileIoStat> fileIoStats;

    public FileIoStatAdapter(Activity activity, List<FileIoStat> fileIoStats) {
        this.activity = activity;
        this.fileIoStats = fileIoStats;
    }


    @Override
    public int getCount() {
        return fileIoStats.size();
    }

    @Override
    public Object getItem(int position) {
        return fileIoStats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and convertView is not reused.
        View view = activity.getLayoutInflater().inflate(R.layout.item_file_io_stat, parent, false);

        FileIoStat fileIoStat = fileIoStats.get(position);

        TextView tvRank = (TextView) view.findViewById(R.id.item_file_io_stat_rank);
        // Shows physical reads plus writes: 120 reads and 30 writes display "150". Both fields
        // must be non-null for add to succeed.
        tvRank.setText(fileIoStat.getPhyrds().add(fileIoStat.getPhywrts()).toString());

        TextView tvEvent = (TextView) view.findViewById(R.id.item_file_io_stat_name);
        tvEvent.setText(fileIoStat.getName());

        //define cor alternada
        if (position % 2 == 0) {
            // Positions here exclude the header row, so the first record is white and the second
            // gets fundo_cinza.
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }

        return view;
    }
}
