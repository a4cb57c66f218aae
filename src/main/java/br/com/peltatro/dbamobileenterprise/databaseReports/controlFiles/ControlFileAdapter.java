package br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

//BaseAdapter é uma classe pronta do android que fornece uma implementação da interface ListAdapter. Não é possível criar objetos da classe abstrata BaseAdapter
public class ControlFileAdapter extends BaseAdapter {

    /**
     * The positions this adapter receives count data rows only. The header added by the activity
     * is not part of them.
     */
    private final Activity activity;
    private final List<ControlFile> lista;

    //Construtor
    public ControlFileAdapter(Activity activity, List<ControlFile> lista){
        this.activity = activity;
        this.lista = lista;
    }

    //Retorna a quantidade de elementos da lista
    @Override
    public int getCount() {
        return lista.size();
    }

    //Retorna o elemento na posição solicitada da lista
    @Override
    public Object getItem(int position) {
        return lista.get(position);
    }

    //Retorna o id de uma determinada posição da lista
    @Override
    public long getItemId(int position) {
        return position;
    }

    //Retorna a view de um determinado item da lista.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //Infla a layout para podermos trabalhar com sua view
        View view = activity.getLayoutInflater().inflate(R.layout.item_control_files, parent, false);

        //Resgata o elemento na posição atual
        ControlFile item = lista.get(position);

        //Preencher a coluna Type
        final TextView type = (TextView) view.findViewById(R.id.item_control_files_type);
        type.setText(item.getType());

        //Preencher a coluna Record Size
        final TextView recordSize = (TextView) view.findViewById(R.id.item_control_files_size);
        // The three counts are converted with toString, so each one must be non-null for every
        // record.
        recordSize.setText(item.getRecordSize().toString());

        //Preencher a coluna Records Total
        final TextView recordsTotal = (TextView) view.findViewById(R.id.item_control_files_total);
        recordsTotal.setText(item.getRecordsTotal().toString());

        //Preencher a coluna Records Used
        final TextView recordsUsed = (TextView) view.findViewById(R.id.item_control_files_used);
        recordsUsed.setText(item.getRecordsUsed().toString());

        //Zebrar o ListView
        if (position%2==0) {
            view.setBackgroundColor(Color.WHITE);
        }else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        //Retorna a view que foi inflada e modificada
        return view;
    }
}
