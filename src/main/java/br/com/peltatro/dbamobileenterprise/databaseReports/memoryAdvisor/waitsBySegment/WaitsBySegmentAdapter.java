/*
 * Binds a list of WaitsBySegment rows to the ListView, giving each item one inflated row with
 * owner, object, quantity and percentage, and stripes the rows by position.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsBySegment;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class WaitsBySegmentAdapter extends BaseAdapter
{
    private final Activity activity;
    private final List<WaitsBySegment> lista;


    public WaitsBySegmentAdapter(Activity activity, List<WaitsBySegment> lista)
    {
        this.activity = activity;
        this.lista = lista;
    }


    @Override
    public int getCount()
    {
        return lista.size();
    }


    @Override
    public Object getItem(int position)
    {
        return lista.get(position);
    }


    @Override
    public long getItemId(int position)
    {
        // Ids are just positions, so they change whenever the list is replaced.
        return position;
    }


    /**
     * Inflates a fresh row on every call, leaving convertView unused, then fills four TextViews.
     * Position counts data rows only, because the ListView's header row is not part of this
     * adapter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        //Seta o layout
        View view = activity.getLayoutInflater().inflate(R.layout.item_waits_by_segment, parent, false);
        final WaitsBySegment waitsBySegment = lista.get(position);


        //Coluna 1
        TextView tvClass = (TextView) view.findViewById(R.id.item_waits_by_segment_owner);
        tvClass.setText(waitsBySegment.getOwner());

        //Coluna 2
        TextView tvQuantity = (TextView) view.findViewById(R.id.item_waits_by_segment_object);
        tvQuantity.setText(waitsBySegment.getObject());

        //Coluna 3
        TextView tvTime = (TextView) view.findViewById(R.id.item_waits_by_segment_quantity);
        tvTime.setText(waitsBySegment.getQuantity().toString());

        //Coluna 4
        TextView tvPct = (TextView) view.findViewById(R.id.item_waits_by_segment_pct);
        // The percentage gets a literal "%" suffix; for example, a pct whose toString is 12.5
        // shows as "12.5%".
        tvPct.setText(waitsBySegment.getPct().toString() + "%");

        // Even positions are white and odd ones light grey, so the first data row, at position 0,
        // is white.
        if((position % 2) == 0)
        {
            view.setBackgroundColor(Color.WHITE);
        }
        else
        {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        return view;
    }
}
