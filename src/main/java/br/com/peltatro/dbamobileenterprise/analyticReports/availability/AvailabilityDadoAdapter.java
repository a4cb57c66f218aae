/*
 * Feeds the summary list with exactly one row, built from a single AvailabilityDado and reusing
 * the outage row layout. The shutdown and unavailability columns of that layout hold the
 * availability and unavailability percentages.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.availability;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class AvailabilityDadoAdapter extends BaseAdapter {
	private final Activity activity;
	private final AvailabilityDado dado;

	public AvailabilityDadoAdapter(Activity atividade, AvailabilityDado dado) {
		this.activity = atividade;
		this.dado = dado;
	}

	@Override
	public int getCount() {
		// Always one row, whatever dado holds.
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return dado;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = activity.getLayoutInflater().inflate(R.layout.item_availability, parent, false);

		TextView coluna = (TextView) view.findViewById(R.id.item_availability_instance_id);
		// A null instanceId prints as "null".
		coluna.setText(String.valueOf(dado.getInstanceId()));

		coluna = (TextView) view.findViewById(R.id.item_availability_db_name);
		coluna.setText(dado.getDbName());

		coluna = (TextView) view.findViewById(R.id.item_availability_shutdown);
		// The shutdown column holds availability here. Concatenation turns a null percentage into
		// null%, and 99.5 gives 99.5%.
		coluna.setText(dado.getAvailability() + "%");

		coluna = (TextView) view.findViewById(R.id.item_availability_unavailability);
		coluna.setText(dado.getUnavailability() + "%");

		// With one row the position is always 0, so the row is white.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}

		return view;
	}
}
