/*
 * Shows the five fields of one TopStatement as a fixed list of labelled text rows, one field per
 * position, with alternating white and gray backgrounds.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheTopStatementAdapter extends BaseAdapter {

    private final Activity activity;
    private final TopStatement topStatement;

    public DetalheTopStatementAdapter(Activity activity, TopStatement topStatement) {
        this.activity = activity;
        this.topStatement = topStatement;
    }

    @Override
    public int getCount() {
        // The count is fixed at five to match cases 0 to 4 of the switch in getView. Adding a
        // field means changing both.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new simple_list_item_1 row is inflated on every call, and convertView is not reused.
     * String concatenation prints a null field as the text "null". Even positions get a white
     * background and odd ones gray: SQL Id, Cpu Time and SQL Text are white, while Elapsed Time
     * and User Io Wait Time are gray.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) activity
                .getLayoutInflater()
                .inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position) {
            case 0:
                textView.setText("SQL Id: " + topStatement.getSqlId());
                break;
            case 1:
                textView.setText("Elapsed Time: " + topStatement.getElapsedTime());
                break;
            case 2:
                textView.setText("Cpu Time: " + topStatement.getCpuTime());
                break;
            case 3:
                textView.setText("User Io Wait Time: " + topStatement.getUserIoWaitTime());
                break;
            case 4:
                textView.setText("SQL Text: " + topStatement.getSqlText());
                break;
        }

        //altera a cor
        if(position % 2 == 0){
            //cor branca
            textView.setBackgroundColor(Color.WHITE);
        }else{
            //cor cinza
            textView.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }

        //da um espaço interno
        textView.setPadding(2, 2, 2, 2);
        return textView;
    }
}
