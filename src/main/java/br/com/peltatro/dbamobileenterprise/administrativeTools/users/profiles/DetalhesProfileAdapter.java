/*
 * Lays out a single Profile as four fixed text rows, one per field, inflating a platform list-item
 * TextView for each row and striping the backgrounds by position.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class DetalhesProfileAdapter extends BaseAdapter {

    private final Activity activity;
    private final Profile profile;

    public DetalhesProfileAdapter(Activity activity, Profile profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public int getCount() {
        // The count is fixed at four to match the switch cases in getView, so adding a field means
        // changing both places.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so every call inflates a new row instead of recycling one.
        TextView view = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position){
            case 0: view.setText("Profile: "+profile.getProfile());break;
            case 1: view.setText("Resource Name: "+profile.getResourceName());break;
            case 2: view.setText("Resource Type: "+profile.getResourceType());break;
            case 3: view.setText("Limit: "+profile.getLimit());break;
        }

        // Even rows are white and odd rows light gray; for example, Profile and Resource Type are
        // white and the other two rows are gray.
        if (position % 2 == 0){
            view.setBackgroundColor(Color.WHITE);
        }else{
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        view.setPadding(2,2,2,2);
        return view;
    }
}
