package br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

//BaseAdapter é uma classe pronta do android que fornece uma implementação da interface ListAdapter. Não é possível criar objetos da classe abstrata BaseAdapter
public class DetalheControlFileAdapter extends BaseAdapter {

    //Atributos
    private final Activity activity;
    private final ControlFile item;

    //Construtor
    public DetalheControlFileAdapter(Activity activity, ControlFile controlFile){
        this.activity = activity;
        this.item = controlFile;
    }

    //Quantidade de linhas de detalhe: uma por atributo do control file
    @Override
    public int getCount() {
        // This count must match the switch cases 0 to 6 in getView. A larger count would show rows
        // with no text set.
        return 7;
    }

    //As linhas não têm elemento associado
    @Override
    public Object getItem(int position) {
        return null;
    }

    //As linhas não têm id próprio
    @Override
    public long getItemId(int position) {
        return 0;
    }

    //Retorna a view de um determinado item da lista.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored.
        TextView v = (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        switch (position){
            case 0: v.setText("Type: " + item.getType());
                break;
            // String concatenation shows a null value as "null" here, unlike the list adapter,
            // which calls toString directly.
            case 1: v.setText("Record Size: " + item.getRecordSize());
                break;
            case 2: v.setText("Records Total: " + item.getRecordsTotal());
                break;
            case 3: v.setText("Records Used: " + item.getRecordsUsed());
                break;
            case 4: v.setText("First Index: " + item.getFirstIndex());
                break;
            case 5: v.setText("Last Index: " + item.getLastIndex());
                break;
            case 6: v.setText("Last RecID: " + item.getLastRecId());
                break;
        }

        //Zebrar o ListView
        if (position%2 == 0){
            v.setBackgroundColor(Color.WHITE);
        }else{
            v.setBackgroundColor(activity.getResources().getColor(R.color.fundo_cinza));
        }
        v.setPadding(2,2,2,2);

        return v;
    }
}
