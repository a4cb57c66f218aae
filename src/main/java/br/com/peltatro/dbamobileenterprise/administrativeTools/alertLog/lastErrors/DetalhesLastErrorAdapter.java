/*
 * Lays out a single LastError as five labelled text rows: error, message text, originating, host
 * id and host address.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalhesLastErrorAdapter extends BaseAdapter {

    private final Activity activity;
    private final LastError lastError;

    public DetalhesLastErrorAdapter(Activity activity, LastError lastError){
        this.activity = activity;
        this.lastError = lastError;
    }

    @Override
    public int getCount(){
        // Fixed at five, one row per field, matching the cases in getView; a different count would
        // leave rows blank or hide fields.
        return 5;
    }

    @Override
    public Object getItem(int position){
        // Rows are not backed by objects, so no item or id is returned.
        return null;
    }

    @Override
    public long getItemId(int position){
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        // A new row is inflated on every call and convertView is not reused; the cast holds
        // because the root of simple_list_item_1 is a TextView.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch(position){
            case 0 :
                view.setText("Error: " + lastError.getError());
                break;
            case 1 :
                view.setText("Message Text: " + lastError.getMessageText());
                break;
            case 2 :
                view.setText("Originating: " + lastError.getOriginating());
                break;
            case 3 :
                view.setText("Host Id: " + lastError.getHostId());
                break;
            case 4 :
                view.setText("Host Address: " + lastError.getHostAddress());
                break;
        }

        // Even rows 0, 2 and 4 are white, and rows 1 and 3 are light gray.
        if(position % 2 == 0)
            view.setBackgroundColor(Color.WHITE);
        else
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));

        view.setPadding(2, 2, 2, 2);

        return view;
    }
}
