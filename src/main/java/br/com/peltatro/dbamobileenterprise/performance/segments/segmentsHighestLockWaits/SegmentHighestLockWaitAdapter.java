/*
 * Binds a list of SegmentHighestLockWait rows to a ListView. Each row shows the name, the row lock
 * wait count and the percentage, and the background alternates between two shades.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsHighestLockWaits;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class SegmentHighestLockWaitAdapter extends BaseAdapter {

    private final List<SegmentHighestLockWait> segmentHighestLockWaits;
    private final Activity activity;

    public SegmentHighestLockWaitAdapter(Activity activity, List<SegmentHighestLockWait> segmentHighestLockWaits) {
        this.activity = activity;
        this.segmentHighestLockWaits = segmentHighestLockWaits;
    }

    @Override
    public int getCount() {
        return segmentHighestLockWaits.size();
    }

    @Override
    public Object getItem(int posicao) {
        return segmentHighestLockWaits.get(posicao);
    }

    @Override
    public long getItemId(int posicao) {
        // The item id is just the list position, so ids are not stable across refreshes.
        return posicao;
    }

    @Override
    public View getView(int posicao, View view, ViewGroup parent) {
        // A fresh row view is inflated on every call, so the recycled view passed in is ignored.
        View v = activity.getLayoutInflater().inflate(R.layout.item_segment_highest_lock_wait, parent, false);

        SegmentHighestLockWait segmentHighestLockWait = segmentHighestLockWaits.get(posicao);

        TextView tvEvent = (TextView) v.findViewById(R.id.item_segment_highest_lock_wait_name);
        tvEvent.setText(segmentHighestLockWait.getName());

        TextView tvMin = (TextView) v.findViewById(R.id.item_segment_highest_lock_wait_row_lock_waits);
        // Both numeric values are displayed through BigDecimal.toString, so they appear exactly as
        // received, with no extra formatting.
        tvMin.setText(segmentHighestLockWait.getRowLockWaits().toString());

        TextView tvAvg = (TextView) v.findViewById(R.id.item_segment_highest_lock_wait_pct);
        tvAvg.setText(segmentHighestLockWait.getPct().toString());

        // Positions are adapter positions, which exclude the header. Rows 0, 2, 4 are white, and
        // rows 1, 3 are light grey.
        if (posicao % 2 == 0) {
            v.setBackgroundColor(Color.WHITE);
        } else {
            v.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return v;
    }
}
