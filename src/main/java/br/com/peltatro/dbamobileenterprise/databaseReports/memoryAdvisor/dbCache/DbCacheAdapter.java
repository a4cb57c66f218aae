/*
 * Turns each DbCacheAdvise into one table row. getView inflates item_db_cache_advise, writes the
 * six values into its text views and picks a background. The row whose size factor equals 100 is
 * drawn with R.color.barra_vermelha and R.color.fundo_cinza text, and all other rows alternate
 * white and light grey by position. The list is kept as given, so its size and order decide the
 * rows.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.dbCache;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.math.BigDecimal;
import java.util.List;

public class DbCacheAdapter extends BaseAdapter {
    private final List<DbCacheAdvise> lista;
    private final Activity activity;

    public DbCacheAdapter(Activity activity, List<DbCacheAdvise> lista) {
        this.activity = activity;
        this.lista = lista;
    }

    public int getCount() {
        return lista.size();
    }

    public Object getItem(int position) {
        return lista.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_db_cache_advise, parent, false);
        DbCacheAdvise dbCacheAdvise = lista.get(position);

        TextView tvPhysFactorPct = (TextView) view.findViewById(R.id.item_db_cache_advise_estd_physical_factor_pct);
        // The percentage values are joined to "%" by string concatenation, so a null shows as
        // "null%". The three fields below call toString instead and must be non-null.
        tvPhysFactorPct.setText(dbCacheAdvise.getEstdPhysicalReadFactorPct()+"%");

        TextView tvPhysReads = (TextView) view.findViewById(R.id.item_db_cache_advise_estd_physical_reads);
        tvPhysReads.setText(dbCacheAdvise.getEstdPhysicalReads().toString());

        TextView tvEstdReadTime = (TextView) view.findViewById(R.id.item_db_cache_advise_estd_read_time);
        tvEstdReadTime.setText(dbCacheAdvise.getEstdPhysicalReadTime().toString());

        TextView tvEstmdPctDbTime = (TextView) view.findViewById(R.id.item_db_cache_advise_estmd_pct_db_time);
        tvEstmdPctDbTime.setText(dbCacheAdvise.getEstdPctOfDbTimeForReads()+"%");

        TextView tvSizeFactorPct = (TextView) view.findViewById(R.id.item_db_cache_advise_size_factor_pct);
        tvSizeFactorPct.setText(dbCacheAdvise.getSizeFactorPct()+"%");

        TextView tvSizeForEstimate = (TextView) view.findViewById(R.id.item_db_cache_advise_size_for_estimate);
        tvSizeForEstimate.setText(dbCacheAdvise.getSizeForEstimate().toString());


        // Highlight the row for the current cache size
        if (dbCacheAdvise.getSizeFactorPct().compareTo(BigDecimal.valueOf(100)) == 0) {
            // compareTo ignores scale, so 100, 100.0 and 100.00 all match.
            view.setBackgroundColor(activity.getResources().getColor(R.color.barra_vermelha));
            // All six text views change colour together with the background. Because getView
            // inflates a fresh view on every call, these colours never carry over to another row.
            tvPhysFactorPct.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvPhysReads.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvEstdReadTime.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvEstmdPctDbTime.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvSizeFactorPct.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvSizeForEstimate.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
        }
        else {
            // The stripes follow the adapter position: positions 0, 2 and 4 are white, and 1, 3
            // and 5 are #F0F0F0. A highlighted row skips this choice, so its colour does not
            // depend on position.
            if ((position % 2) == 0) {
                view.setBackgroundColor(Color.WHITE);
            } else {
                view.setBackgroundColor(Color.parseColor("#F0F0F0"));
            }
        }

        return view;
    }
}
