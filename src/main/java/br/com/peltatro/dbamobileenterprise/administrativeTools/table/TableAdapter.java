/*
 * Renders tables as rows showing "owner.name", a detail arrow and a checkbox. Tapping the name or
 * the arrow opens DetalheUserTableActivity with that table and the connection. Checkbox clicks
 * update both the Table's own flag and the public marcados list, which TableActivity reads when
 * analyzing.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.ArrayList;
import java.util.List;

public class TableAdapter extends BaseAdapter {
    private final Activity activity;
    private final Conexao conexao;
    private final List<Table> tables;

    /**
     * Holds each ticked row's position minus one; TableActivity adds one back. Both offsets must
     * change together, or the wrong tables get selected.
     */
    public List<Integer> marcados;

    public TableAdapter(Activity activity, List<Table> tables, Conexao conexao) {
        this.activity = activity;
        this.tables = tables;
        this.conexao = conexao;
        marcados = new ArrayList<Integer>();
    }

    @Override
    public int getCount() {
        return tables.size();
    }

    @Override
    public Object getItem(int position) {
        return tables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call. The checkbox state is restored from
        // table.isMarcado, so ticks survive scrolling.
        view = activity.getLayoutInflater().inflate(R.layout.item_table, viewGroup, false);

        final Table table = tables.get(position);

        TextView tvName = (TextView) view.findViewById(R.id.item_table_name);
        tvName.setText(table.getTableOwner() + "." + table.getTableName());
        tvName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent detalheUserTable = new Intent(activity, DetalheUserTableActivity.class);
                // DetalheUserTableActivity reads this extra with getSerializableExtra.
                detalheUserTable.putExtra("userTable", table);
                detalheUserTable.putExtra("conexaoSelecionada", conexao);

                activity.startActivity(detalheUserTable);
            }
        });

        ImageView tvSeta = (ImageView) view.findViewById(R.id.item_table_seta);
        // The arrow launches the same intent as tapping the name.
        tvSeta.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent detalheUserTable = new Intent(activity, DetalheUserTableActivity.class);
                detalheUserTable.putExtra("userTable", table);
                detalheUserTable.putExtra("conexaoSelecionada", conexao);

                activity.startActivity(detalheUserTable);
            }
        });

        final CheckBox cbMarcado = (CheckBox) view.findViewById(R.id.item_table_marcado);

        cbMarcado.setChecked(table.isMarcado());
        cbMarcado.setTag(table);
        cbMarcado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click has already toggled the box when this runs, so isChecked reports the
                // new state.
                if (cbMarcado.isChecked()) {
                    marcados.add(position-1);
                    table.setMarcado(true);
                } else {
                    // Integer.valueOf makes remove match by value rather than by index. For row 5
                    // it removes the entry equal to 4, not the fifth element of the list.
                    marcados.remove(Integer.valueOf(position-1));
                    table.setMarcado(false);
                }
            }
        });


        //Definir cor de fundo do item
        if (position % 2 == 0) {
                view.setBackgroundColor(Color.WHITE);
        } else {
                view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        return view;
    }
}
