/*
 * Binds BufferPoolIoStatistics rows to the buffer pool I/O ListView. Each getView inflates a row
 * view, fills seven text fields from one statistics object and sets an alternating background.
 * Fields are found by id, so their on-screen order comes from the item layout, not from the order
 * they are filled here.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.bufferPoolIo;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class BufferPoolIoAdapter extends BaseAdapter {

	private final Activity activity;
	private final List<BufferPoolIoStatistics> lista;

	public BufferPoolIoAdapter(Activity activity, List<BufferPoolIoStatistics> lista) {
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
		// The position serves as the id because the rows have no key of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = activity
				.getLayoutInflater()
				.inflate(R.layout.item_buffer_pool_io_statistics, parent, false);
		BufferPoolIoStatistics bufferPoolIoStatistics = lista.get(position);

		// Fields are looked up by id, so a new column needs both a view in the item layout and a
		// matching line here.
		TextView tv_name = (TextView) view.findViewById(R.id.item_buffer_pool_io_name);
		tv_name.setText(bufferPoolIoStatistics.getName());

		TextView tv_block = (TextView) view.findViewById(R.id.item_buffer_pool_io_block);
		// BigDecimal.toString keeps the scale, so 8 shows as "8" while a value of 2.50 keeps its
		// trailing zero.
		tv_block.setText(bufferPoolIoStatistics.getBlockSizeKb().toString());

		TextView tv_conGets = (TextView) view.findViewById(R.id.item_buffer_pool_io_con_gets);
		tv_conGets.setText(bufferPoolIoStatistics.getConGets().toString());

		TextView tv_current = (TextView) view.findViewById(R.id.item_buffer_pool_io_current);
		tv_current.setText(bufferPoolIoStatistics.getCurrentSize().toString());

		TextView tv_dbGets = (TextView) view.findViewById(R.id.item_buffer_pool_io_db_gets);
		tv_dbGets.setText(bufferPoolIoStatistics.getDbGets().toString());

		TextView tv_phys = (TextView) view.findViewById(R.id.item_buffer_pool_io_phys_rds);
		tv_phys.setText(bufferPoolIoStatistics.getPhysRds().toString());

		TextView tv_prev = (TextView) view.findViewById(R.id.item_buffer_pool_io_prev);
		tv_prev.setText(bufferPoolIoStatistics.getPrevSize().toString());

		// Positions exclude the list header, so the first data row (0) is white and the second (1)
		// light grey.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}
		return view;
	}
}
