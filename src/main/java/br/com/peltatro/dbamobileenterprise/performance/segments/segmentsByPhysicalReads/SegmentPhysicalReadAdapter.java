/*
 * Binds SegmentPhysicalRead rows to the list in SegmentPhysicalReadActivity. Each row shows
 * segment name, object type and total physical reads on an alternating background. The adapter
 * only reads the list it was given, and a refresh creates a new adapter rather than updating this
 * one.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByPhysicalReads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class SegmentPhysicalReadAdapter extends BaseAdapter {
	private final List<SegmentPhysicalRead> segmentPhysicalReads;
	private final Activity activity;

	public SegmentPhysicalReadAdapter(Activity activity, List<SegmentPhysicalRead> segmentPhysicalReads) {
		this.activity = activity;
		this.segmentPhysicalReads = segmentPhysicalReads;
	}

	@Override
	public int getCount() {
		return segmentPhysicalReads.size();
	}

	@Override
	public Object getItem(int position) {
		return segmentPhysicalReads.get(position);
	}

	@Override
	public long getItemId(int position) {
		// With no key of its own on each row, the position is used as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		@SuppressLint("ViewHolder") View view = activity.getLayoutInflater().inflate(R.layout.item_segment_physical_read, parent, false);
		SegmentPhysicalRead segmentPhysicalRead = segmentPhysicalReads.get(position);

		TextView tvEvent = (TextView) view.findViewById(R.id.item_segment_physical_read_name);
		tvEvent.setText(segmentPhysicalRead.getName());

		TextView tvMin = (TextView) view.findViewById(R.id.item_segment_physical_read_type);
		tvMin.setText(segmentPhysicalRead.getObjectType());

		TextView tvAvg = (TextView) view.findViewById(R.id.item_segment_physical_read_total);
		// Unlike the block-change adapter, there is no null check before toString here.
		tvAvg.setText(segmentPhysicalRead.getTotalPhysicaReads().toString());

		// Even positions are white and odd ones light grey, for example rows 0 white, 1 grey, 2
		// white.
		if ((position % 2) == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}

		return view;
	}
}
