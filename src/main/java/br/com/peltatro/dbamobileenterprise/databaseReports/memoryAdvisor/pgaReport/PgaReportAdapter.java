/*
 * Maps each PgaReport in a list to a row inflated from item_pga_report, writes its six values as
 * text and shades alternate rows. PgaReportActivity builds a new instance for every successful
 * load.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaReport;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Adapter which links each object in the PgaReport list with a row in the specific ListView.
 */
public class PgaReportAdapter extends BaseAdapter {

    /**
     * The list is held by reference and not copied; getCount and getView read it directly.
     */
    private final List<PgaReport> lista;
    private final Activity activity;

    public PgaReportAdapter(Activity activity, List<PgaReport> lista) {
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
        // The position doubles as the id, so an id only stays stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no view state
        // carries over between rows.
        View view = activity.getLayoutInflater().inflate(R.layout.item_pga_report, parent, false);
        PgaReport pgaReport = lista.get(position);

        TextView tvPgaMb = (TextView) view.findViewById(R.id.item_pga_report_pga_mb);
        tvPgaMb.setText(pgaReport.getPgaMb().toString());

        TextView tvPgaSizePct = (TextView) view.findViewById(R.id.item_pga_report_pga_size_pct);
        // The two percent columns are built by string concatenation with a "%" suffix, so a value
        // of 125 shows as "125%".
        tvPgaSizePct.setText(pgaReport.getPgaSizePct() + "%");

        TextView tvEstdTime = (TextView) view.findViewById(R.id.item_pga_report_estd_time);
        tvEstdTime.setText(pgaReport.getEstdTime().toString());

        TextView tvEstdExtraMb = (TextView) view.findViewById(R.id.item_pga_report_estd_extra_mb);
        tvEstdExtraMb.setText(pgaReport.getEstdExtraMb().toString());

        TextView tvEstdPgaHitPct = (TextView) view.findViewById(R.id.item_pga_report_estd_pga_hit_pct);
        tvEstdPgaHitPct.setText(pgaReport.getEstdPgaHitPct() + "%");

        TextView tvEstdOveralloc = (TextView) view.findViewById(R.id.item_pga_report_estd_overalloc);
        tvEstdOveralloc.setText(pgaReport.getEstdOveralloc().toString());

        // Even positions get white and odd ones #F0F0F0, so rows 0, 2 and 4 are white. These
        // positions exclude the header.
        if(position % 2 == 0){
            view.setBackgroundColor(Color.WHITE);
        }
        else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }

}
