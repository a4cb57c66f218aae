/*
 * Turns one LongOperation into a six-row list: each position picks one field, adds a label in
 * front of it, and shades the row by whether its index is even or odd.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalhesLongOperationAdapter extends BaseAdapter {

    private final Activity activity;
    private final LongOperation longOperation;

    public DetalhesLongOperationAdapter(Activity activity, LongOperation longOperation) {
        this.activity = activity;
        this.longOperation = longOperation;
    }

    @Override
    public int getCount() {
        // Fixed to the six cases in getView's switch; a larger count without a matching case would
        // give a row with no text.
        return 6; //Quantidade de linhas
    }

    @Override
    public Object getItem(int i) {
        // Rows have no backing item; all text comes from the longOperation field.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on each call, with the parent passed only for layout params
        // (attachToRoot false), because ListView adds the returned view itself.
        TextView texto = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, viewGroup, false);

        switch (i) {
            case 0:
                texto.setText("Status: " + longOperation.getStatus());
                break;
            case 1:
                texto.setText("SSID: " + longOperation.getSsid());
                break;
            case 2:
                texto.setText("User: " + longOperation.getUser());
                break;
            case 3:
                texto.setText("Start: " + longOperation.getStart());
                break;
            case 4:
                texto.setText("% Complete: " + longOperation.getPercentComplete());
                break;
            case 5:
                texto.setText("Message: " + longOperation.getMessage());
                break;
        }

        //Alterando a cor das linhas baseado no seu índice (Par ou Impar)
        if (i % 2 == 0) {
            texto.setBackgroundColor(Color.WHITE);
        } else {
            texto.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        texto.setPadding(2, 2, 2, 2);

        return texto;
    }
}
