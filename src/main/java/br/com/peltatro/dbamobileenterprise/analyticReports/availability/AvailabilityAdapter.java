/*
 * Feeds the outage list with one row per Availability, showing its id, database name, shutdown
 * time and the downtime text from getIndisponibilidade. Rows alternate white and light grey by
 * position.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.availability;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class AvailabilityAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<Availability> lista;

	public AvailabilityAdapter(Activity atividade, List<Availability> lista) {
		this.activity = atividade;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is not reused.
		View view = activity.getLayoutInflater().inflate(R.layout.item_availability, parent, false);

		Availability dado = lista.get(position);

		TextView tvInstance = (TextView) view.findViewById(R.id.item_availability_instance_id);
		// Each item needs a non-null instanceId, since toString is called on it.
		tvInstance.setText(dado.getInstanceId().toString());

		TextView tvDbName = (TextView) view.findViewById(R.id.item_availability_db_name);
		tvDbName.setText(dado.getDbName());

		TextView tvShutdown = (TextView) view.findViewById(R.id.item_availability_shutdown);
		tvShutdown.setText(dado.getShutdownTimeStamp());

		TextView tvUnavailability = (TextView) view.findViewById(R.id.item_availability_unavailability);
		tvUnavailability.setText(dado.getIndisponibilidade());

		// Even positions are white and odd ones light grey, so the first outage row, at position
		// 0, is white.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		}

		return view;
	}
}
