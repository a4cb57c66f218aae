/*
 * Binds SegmentDbBlockChange rows to the list in SegmentDbBlockChangeActivity. Each row shows
 * owner, object name, object type and the block-change total, with alternating shading. The
 * adapter keeps the list it was given and does not change it; a refresh replaces the whole adapter
 * instead.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByDbBlockChange;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class SegmentDbBlockChangeAdapter extends BaseAdapter {
	private final List<SegmentDbBlockChange> lista;
	private final Activity activity;

	public SegmentDbBlockChangeAdapter(Activity activity, List<SegmentDbBlockChange> lista) {
		this.activity = activity;
		this.lista = lista;
	}

	@Override
	public int getCount() {
		return lista.size();
	}

	@Override
	public Object getItem(int position) {
		return lista.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows have no key of their own, so the position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		@SuppressLint("ViewHolder") View view = activity.getLayoutInflater().inflate(R.layout.item_segment_db_block, parent, false);
		SegmentDbBlockChange item = lista.get(position);

		TextView tvOwner = (TextView) view.findViewById(R.id.item_segment_db_block_owner);
		tvOwner.setText(item.getOwner());

		TextView tvName = (TextView) view.findViewById(R.id.item_segment_db_block_name);
		tvName.setText(item.getObjectName());

		TextView tvType = (TextView) view.findViewById(R.id.item_segment_db_block_type);
		tvType.setText(item.getObjectType());

		// A null total leaves the total view with the text the row layout defines instead of
		// failing on toString.
		if (item.getDbBlockChangesTotal() != null) {
			TextView tvDbBlock = (TextView) view.findViewById(R.id.item_segment_db_block_total);
			tvDbBlock.setText(item.getDbBlockChangesTotal().toString());
		}

		// Even positions are white and odd ones light grey, so rows 0, 1 and 2 come out white,
		// grey, white.
		if ((position % 2) == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}

		return view;
	}
}
