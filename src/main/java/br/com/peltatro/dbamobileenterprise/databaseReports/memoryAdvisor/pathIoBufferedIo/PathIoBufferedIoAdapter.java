/*
 * Binds each PathIoBufferedIo row to a freshly inflated item view that shows its name, its value
 * and two percentages with a trailing percent sign. The list is held as given rather than copied;
 * the activity passes in a copy made for it. Item ids are simply the positions, and rows alternate
 * between white and light grey by position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pathIoBufferedIo;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class PathIoBufferedIoAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<PathIoBufferedIo> lista;

    public PathIoBufferedIoAdapter(Activity activity, List<PathIoBufferedIo> lista) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // attachToRoot is false, so the inflated root gets layout params for the parent while the
        // list itself attaches the row.
        View tela = activity.getLayoutInflater()
                .inflate(R.layout.item_path_io_buffered_io, parent, false);

        PathIoBufferedIo pathIoBufferedIo = lista.get(position);

        TextView name = (TextView) tela.findViewById(R.id.item_path_io_buffered_io_name);
        name.setText(pathIoBufferedIo.getName());

        TextView value = (TextView) tela.findViewById(R.id.item_path_io_buffered_io_value);
        value.setText(pathIoBufferedIo.getValue().toString());

        TextView physical = (TextView) tela.findViewById(R.id.item_path_io_buffered_io_physical);
        // String concatenation turns a null percentage into the text null followed by a percent
        // sign.
        physical.setText(pathIoBufferedIo.getPctPhysical()+"%");

        TextView direct = (TextView) tela.findViewById(R.id.item_path_io_buffered_io_direct);
        direct.setText(pathIoBufferedIo.getPctDirect()+"%");

        // Even positions are white and odd ones light grey; for example, the third row, at
        // position 2, is white.
        if( position%2 == 0 ) {
            tela.setBackgroundColor(Color.WHITE);
        } else {
            tela.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return tela;
    }
}
