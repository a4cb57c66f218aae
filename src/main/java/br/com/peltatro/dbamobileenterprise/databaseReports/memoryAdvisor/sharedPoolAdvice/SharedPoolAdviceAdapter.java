/*
 * Turns a list of SharedPoolAdvice rows into list item views for the advice activity. getView
 * fills six text cells from one row and appends a percent sign to the three percentage or relative
 * values. It then colours the row: a row whose percentage equals 100 gets a red background with
 * grey text, and other rows alternate white and light grey by position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sharedPoolAdvice;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.math.BigDecimal;
import java.util.List;

public class SharedPoolAdviceAdapter extends BaseAdapter {

    /**
     * Held as given rather than copied; the activity builds a new adapter for each fetch instead
     * of changing this list.
     */
    private final List<SharedPoolAdvice> lista;
    private final Activity activity;

    public SharedPoolAdviceAdapter(Activity activity, List<SharedPoolAdvice> lista) {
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
        // The position doubles as the id, since rows carry no key of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // infla o layout para podermos pegar as views
        View view = activity.getLayoutInflater().inflate(R.layout.item_shared_pool_advice,
                parent, false);

        SharedPoolAdvice s = lista.get(position);

        // pegando os dados e atribuindo no TextView
        TextView tvSharedPoolMb = (TextView) view.findViewById(R.id.item_shared_pool_advice_shared_mb);
        if (s.getSharedPoolMb() != null) {
            tvSharedPoolMb.setText(s.getSharedPoolMb().toString());
        }

        TextView tvSharedPoolPct = (TextView) view.findViewById(R.id.item_shared_pool_advice_shared_pct);
        // String concatenation is used here rather than toString, so the value prints followed by
        // a percent sign, e.g. 100 becomes "100%".
        tvSharedPoolPct.setText(s.getSharedPoolPct() + "%");

        TextView tvTimeSaved = (TextView) view.findViewById(R.id.item_shared_pool_advice_time_saved);
        if (s.getTimeSaved() != null) {
            tvTimeSaved.setText(s.getTimeSaved().toString());
        }

        TextView tvRelativeTimeSaved = (TextView) view.findViewById(R.id.item_shared_pool_advice_relative_time_saved);
        tvRelativeTimeSaved.setText(s.getRelativeTimeSaved() + "%");

        TextView tvLoadParseTime = (TextView) view.findViewById(R.id.item_shared_pool_advice_load_parse_time);
        if (s.getLoadParseTime() != null) {
            tvLoadParseTime.setText(s.getLoadParseTime().toString());
        }

        TextView tvRelativeTime = (TextView) view.findViewById(R.id.item_shared_pool_advice_relative_load_parse_time);
        tvRelativeTime.setText(s.getRelativeLoadParseTime() + "%");

        // trocando cor de fundo e fonte de acordo com o valor do campo
        if (s.getSharedPoolPct().compareTo(BigDecimal.valueOf(100)) == 0) {
            // Reached when the percentage compares equal to 100; otherwise even positions such as
            // 0 and 2 get white and odd ones light grey. Text colours are set only on this branch
            // because each call inflates a new view and never reuses convertView, so a row that is
            // not highlighted already has the layout's default colours.
            view.setBackgroundColor(activity.getResources().getColor(R.color.barra_vermelha));
            tvSharedPoolMb.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvSharedPoolPct.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvTimeSaved.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvRelativeTimeSaved.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvLoadParseTime.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
            tvRelativeTime.setTextColor(activity.getResources().getColor(R.color.fundo_cinza));
        } else {
            // trocando a cor das linhas (de 2 em 2)
            if (position % 2 == 0) view.setBackgroundColor(Color.WHITE);
            else view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        return view;
    }
}
