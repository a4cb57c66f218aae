package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioWaitLatency;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Dá ao ListView da tela os objetos que devem ser exibidos, listando um item {@link IoWaitLatency}
 * para cada linha e já com os devidos valores preenchidos nos seus respectivos campos.
 */
public class IoWaitLatencyAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<IoWaitLatency> ioWaitLatencies;

    /**
     * The list is kept as given, not copied. It must not be null, since getCount reads its size.
     */
    public IoWaitLatencyAdapter(Activity activity, List<IoWaitLatency> ioWaitLatencies) {
        this.activity = activity;
        this.ioWaitLatencies = ioWaitLatencies;
    }

    /**
     * Retorna a quantidade de linhas que a lista contêm.
     *
     * @return A quantidade de linhas que a lista contêm.
     */
    @Override
    public int getCount() {
        return ioWaitLatencies.size();
    }

    /**
     * Retorna o item {@link IoWaitLatency} indicado pela posição dele na lista.
     *
     * @param position A posição do item {@link IoWaitLatency} que se quer recuperar.
     * @return O item {@link IoWaitLatency} indicado.
     */
    @Override
    public Object getItem(int position) {
        return ioWaitLatencies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so rows have no stable id.
        return position;
    }

    /**
     * Define que cada item {@link IoWaitLatency} possuirá um layout próprio dentro desta lista,
     * com todos os valores já preenchidos.
     *
     * @param position    A posição do item {@link IoWaitLatency} que se está preenchendo.
     * @param convertView Provê o layout que o Android usa para criar a linha.
     * @param parent      Provê o layout do ListView que conterá cada item {@link IoWaitLatency}.
     * @return Retorna o layout do item {@link IoWaitLatency} montado a partir do layout próprio
     * (item_io_wait_latency).
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is ignored, so no row view is
        // reused while scrolling.
        View view = activity.getLayoutInflater().inflate(R.layout.item_io_wait_latency, parent, false);
        IoWaitLatency ioWaitLatency = ioWaitLatencies.get(position);

        TextView tvEvent = (TextView) view.findViewById(R.id.item_io_wait_latency_event);
        tvEvent.setText(ioWaitLatency.getEvent());

        TextView tvWaitCount = (TextView) view.findViewById(R.id.item_io_wait_latency_wait_count);
        // A null number here throws NullPointerException. BigDecimal.toString can print exponent
        // form, for example 1E+3 when the scale is negative.
        tvWaitCount.setText(ioWaitLatency.getWaitCount().toString());

        TextView tvTimeWaited = (TextView) view.findViewById(R.id.item_io_wait_latency_time_waited);
        tvTimeWaited.setText(ioWaitLatency.getTimeWaited().toString());

        TextView tvAvgMs = (TextView) view.findViewById(R.id.item_io_wait_latency_avg_ms);
        tvAvgMs.setText(ioWaitLatency.getAvgMs().toString());

        // Even adapter positions are white and odd ones light grey. The header is not counted, so
        // the first data row is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
