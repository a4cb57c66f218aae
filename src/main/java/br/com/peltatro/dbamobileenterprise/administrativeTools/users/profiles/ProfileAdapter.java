package br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * One row per profile limit, shown as "PROFILE : RESOURCE NAME" under the single header cell of
 * ProfilesActivity.
 */
public class ProfileAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<Profile> profiles;

    public ProfileAdapter(Activity activity, List<Profile> profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public int getCount() {
        return profiles.size();
    }

    @Override
    public Object getItem(int position) {
        return profiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_list_detalhe, parent, false);
        Profile profile = profiles.get(position);

        TextView tv = (TextView) view.findViewById(R.id.item_list_text);
        tv.setText(profile.getProfile() + " : " + profile.getResourceName());

        // Stripes count adapter positions without the header, so the first profile row is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
