/*
 * Lets an Android list show TypesUserActivities rows: getCount and getItem read the held list
 * directly, and getView builds a fresh row, fills activity name, seconds and percentage, and sets
 * an alternating background.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.typesUserActivities;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

/**
 * Renders one TypesUserActivities per row: statistic name, time in seconds and percentage of time.
 */
public class TypesUserActivitiesAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Held by reference, not copied, so changes the caller makes to this list are what later calls
     * read.
     */
    private final List<TypesUserActivities> typesUserActivities;

    public TypesUserActivitiesAdapter(Activity activity, List<TypesUserActivities> typesUserActivities) {
        this.activity = activity;
        this.typesUserActivities = typesUserActivities;
    }

    @Override
    public int getCount() {
        return typesUserActivities.size();
    }

    @Override
    public Object getItem(int position) {
        return typesUserActivities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay with an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false because the list view adds the row itself; parent still supplies
        // the layout params.
        View view = activity.getLayoutInflater().inflate(R.layout.item_types_user_activities, parent, false);
        TypesUserActivities typesUserActivity = typesUserActivities.get(position);

        TextView tvActivityName = (TextView) view.findViewById(R.id.item_types_user_activities_activity_name);
        tvActivityName.setText(typesUserActivity.getActivityName());

        TextView tvTimeSecs = (TextView) view.findViewById(R.id.item_types_user_activities_time_secs);
        // timeSecs and pctTime must be non-null here, or toString throws NullPointerException.
        // BigDecimal.toString can also print exponent form: new BigDecimal("1E+3") shows as
        // "1E+3", not "1000".
        tvTimeSecs.setText(typesUserActivity.getTimeSecs().toString());

        TextView tvPctTime = (TextView) view.findViewById(R.id.item_types_user_activities_pct_time);
        tvPctTime.setText(typesUserActivity.getPctTime().toString());

        // Positions exclude the list header, so the first data row is white.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
