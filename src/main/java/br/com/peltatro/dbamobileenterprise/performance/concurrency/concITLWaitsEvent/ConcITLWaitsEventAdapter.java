/*
 * Turns a list of ConcITLWaitsEvent into ListView rows. Each row fills five text fields from one
 * item, and rows alternate white and light grey. The list is held as passed in, so the count and
 * contents follow that list object.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency.concITLWaitsEvent;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ConcITLWaitsEventAdapter extends BaseAdapter{

	private final List<ConcITLWaitsEvent> lista;
	private final Activity activity;

	public ConcITLWaitsEventAdapter(Activity activity, List<ConcITLWaitsEvent> lista){
		this.activity = activity;
		this.lista = lista;
	}

	@Override
	public int getCount() {
		// Counts only data rows; the header added by the activity is handled by ListView itself.
		return lista.size();
	}

	@Override
	public Object getItem(int position) {
		return lista.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row from item_itl_wait_event.
		View view = activity.getLayoutInflater().inflate(R.layout.item_itl_wait_event, parent, false);
		ConcITLWaitsEvent item = lista.get(position);

		TextView tvInstance = (TextView) view.findViewById(R.id.item_itl_wait_event_instance);
		// toString is called on the instance id here and on the ITL waits value below, so both
		// must be non-null for every item.
		tvInstance.setText(item.getInstanceId().toString());

		TextView tvOwner = (TextView) view.findViewById(R.id.item_itl_wait_event_owner);
		tvOwner.setText(item.getOwner());

		TextView tvObject = (TextView) view.findViewById(R.id.item_itl_wait_event_object_name);
		tvObject.setText(item.getObjectName());

		TextView tvObjectType = (TextView) view.findViewById(R.id.item_itl_wait_event_object_type);
		tvObjectType.setText(item.getObjectType());

		TextView tvValue = (TextView) view.findViewById(R.id.item_itl_wait_event_value);
		tvValue.setText(item.getItlWaitsValue().toString());

		// Positions here exclude the header, so data row 0 is white, row 1 is #F0F0F0, row 2 is
		// white again, and so on.
		if(position%2 == 0){
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}

		return view;
	}
}
