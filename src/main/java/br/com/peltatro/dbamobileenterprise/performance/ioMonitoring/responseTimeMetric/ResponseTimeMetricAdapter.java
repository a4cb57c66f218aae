package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.responseTimeMetric;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Dá ao ListView da tela os objetos que devem ser exibidos, listando um item {@link ResponseTimeMetric}
 * para cada linha e já com os devidos valores preenchidos nos seus respectivos campos.
 */
public class ResponseTimeMetricAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<ResponseTimeMetric> responseTimeMetrics;

    /**
     * The list is kept as given, not copied. It must not be null, since getCount reads its size.
     */
    public ResponseTimeMetricAdapter(Activity activity, List<ResponseTimeMetric> responseTimeMetrics) {
        this.activity = activity;
        this.responseTimeMetrics = responseTimeMetrics;
    }

    /**
     * Retorna a quantidade de linhas que a lista contêm.
     *
     * @return A quantidade de linhas que a lista contêm.
     */
    @Override
    public int getCount() {
        return responseTimeMetrics.size();
    }

    /**
     * Retorna o item {@link ResponseTimeMetric} indicado pela posição dele na lista.
     *
     * @param position A posição do item {@link ResponseTimeMetric} que se quer recuperar.
     * @return O item {@link ResponseTimeMetric} indicado.
     */
    @Override
    public Object getItem(int position) {
        return responseTimeMetrics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so rows have no stable id.
        return position;
    }

    /**
     * Define que cada item {@link ResponseTimeMetric} possuirá um layout próprio dentro desta lista,
     * com todos os valores já preenchidos.
     *
     * @param position    A posição do item {@link ResponseTimeMetric} que se está preenchendo.
     * @param convertView Provê o layout que o Android usa para criar a linha.
     * @param parent      Provê o layout do ListView que conterá cada item {@link ResponseTimeMetric}.
     * @return Retorna o layout do item {@link ResponseTimeMetric} montado a partir do layout próprio
     * (item_response_time_metric).
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is ignored, so no row view is
        // reused while scrolling.
        View view = activity.getLayoutInflater().inflate(R.layout.item_response_time_metric, parent, false);
        ResponseTimeMetric responseTimeMetric = responseTimeMetrics.get(position);
        // "#0.00" always gives at least one integer digit and exactly two decimals, with half-even
        // rounding. For example 0.5 becomes "0.50", 3.14159 becomes "3.14", and 1234.5 becomes
        // "1234.50" with no grouping. The decimal separator follows the default locale, so a pt-BR
        // device shows "3,14".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");

        TextView tvEvent = (TextView) view.findViewById(R.id.item_response_time_metric_name);
        tvEvent.setText(responseTimeMetric.getMetricName());

        TextView tvMin = (TextView) view.findViewById(R.id.item_response_time_metric_minimum);
        tvMin.setText(decimalFormat.format(responseTimeMetric.getMinimum()));

        TextView tvAvg = (TextView) view.findViewById(R.id.item_response_time_metric_average);
        tvAvg.setText(decimalFormat.format(responseTimeMetric.getAverage()));

        TextView tvMax = (TextView) view.findViewById(R.id.item_response_time_metric_maximum);
        tvMax.setText(decimalFormat.format(responseTimeMetric.getMaximum()));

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
