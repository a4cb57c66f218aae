/*
 * Binds a list of DbInstanceInformation to rows of item_db_instance_information, with four text
 * fields per row and alternating background colours. Positions are indexes into the list itself;
 * the ListView handles the header, so the first data item arrives here as position 0.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbInstanceInformation;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class DbInstanceInformationAdapter extends BaseAdapter {

    private final List<DbInstanceInformation> lista;
    private final Activity activity;

    public DbInstanceInformationAdapter(Activity activity, List<DbInstanceInformation> lista) {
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
        // The id is the position itself, which is enough because the activity looks rows up by
        // position.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a fresh row on every call, using parent for layout params without attaching the
        // row to it.
        View view = activity.getLayoutInflater().inflate(R.layout.item_db_instance_information,
                parent, false);
        DbInstanceInformation dbInstanceInformation = lista.get(position);

        TextView tvVersion = (TextView) view.findViewById(R.id.item_db_instance_information_version);
        // Version is converted with toString, so it must be non-null for every row. The other
        // three fields are passed to setText directly.
        tvVersion.setText(
                dbInstanceInformation.getVersion().toString());

        TextView tvStartup = (TextView) view.findViewById(R.id.item_db_instance_information_startup_time);
        tvStartup.setText(
                dbInstanceInformation.getStartupTime());

        TextView tvInstance = (TextView) view.findViewById(R.id.item_db_instance_information_instance_name);
        tvInstance.setText(
                dbInstanceInformation.getInstanceName());

        TextView tvHost = (TextView) view.findViewById(R.id.item_db_instance_information_host_name);
        tvHost.setText(
                dbInstanceInformation.getHostName());

        // Rows alternate by list index: index 0 is white, index 1 is light grey, index 2 is white
        // again.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
