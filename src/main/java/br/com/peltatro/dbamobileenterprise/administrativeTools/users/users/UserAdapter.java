package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * One row per user under the Username and Account Status header of UsersActivity. Taps are
 * handled by the activity.
 */
public class UserAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<User> users;

    public UserAdapter(Activity activity, List<User> users) {
        this.activity = activity;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_user, parent, false);
        User item = users.get(position);

        TextView tvUsername = (TextView) view.findViewById(R.id.item_user_username);
        tvUsername.setText(item.getUsername());

        TextView tvAccountStatus = (TextView) view.findViewById(R.id.item_user_account_status);
        tvAccountStatus.setText(item.getAccountStatus());

        // Stripes count adapter positions without the header, so the first data row is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
