/*
 * Binds ArchivedLogGeneration rows to the list, inflating one fresh row per item that shows the
 * day and the generated, deleted and remaining MB, with alternating background colors.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.archivedLogGeneration;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ArchivedLogGenerationAdapter extends BaseAdapter
{
    private final Activity activity;
    private final List<ArchivedLogGeneration> lista;


    public ArchivedLogGenerationAdapter(Activity activity, List<ArchivedLogGeneration> lista)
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
        // Ids are plain positions and change whenever the list is replaced.
        return position;
    }


    /**
     * convertView is not used; every call inflates and fills a new row. Position counts data rows
     * only, since the ListView header lies outside this adapter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        //Seta o layout
        View view = activity.getLayoutInflater().inflate(R.layout.item_archived_log_generation, parent, false);
        final ArchivedLogGeneration item = lista.get(position);

        TextView tvDay = (TextView) view.findViewById(R.id.item_archived_log_generation_day);
        tvDay.setText(item.getDay());

        TextView tvGenerated = (TextView) view.findViewById(R.id.item_archived_log_generation_generated);
        tvGenerated.setText(item.getGeneratedMb().toString());

        TextView tvDeleted = (TextView) view.findViewById(R.id.item_archived_log_generation_deleted);

        // A null deleted amount is shown as "0", the same as a real zero, so the row cannot tell
        // the two apart.
        if(item.getDeletedMb() != null)
        {
            tvDeleted.setText(item.getDeletedMb().toString());
        }
        else
        {
            tvDeleted.setText("0");
        }

        TextView tvRemaining = (TextView) view.findViewById(R.id.item_archived_log_generation_remaining);

        // The remaining column follows the same null-to-"0" rule as the deleted column.
        if(item.getRemainingMb() != null)
        {
            tvRemaining.setText(item.getRemainingMb().toString());
        }
        else
        {
            tvRemaining.setText("0");
        }


        // Position 0, the first data row, is white; odd positions get light grey.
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
