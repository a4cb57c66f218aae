package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

// Classe adaptadora do layout de detalhes do locked session.
public class DetalheLockedSessionAdapter extends BaseAdapter {
    // Instancia objetos que serão utilizados pela classe;
    private final Activity activity;
    private final LockedSession lockedSession;
    // Construtor da classe;
    public DetalheLockedSessionAdapter(Activity activity, LockedSession lockedSession) {
        this.activity = activity;
        this.lockedSession = lockedSession;
    }
    // Quantidade fixa de campos do locked session exibidos na listView de detalhes.
    @Override
    public int getCount() { return 8; }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    // Responsável por popular as informações do locked session selecionado no layout de detalhes.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the root of simple_list_item_1 is a TextView. A new view is
        // inflated on every call.
        TextView view = (TextView)activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);

        // Case order fixes display order. A count above 8 would show rows with no text, since the
        // default case sets nothing. A null field prints as "null" through string concatenation.
        switch(position) {
            case 0:
                view.setText("Owner: " + lockedSession.getOwner());
                break;
            case 1:
                view.setText("Object Name: " + lockedSession.getObjectName());
                break;
            case 2:
                view.setText("Object Type: " + lockedSession.getObjectType());
                break;
            case 3:
                view.setText("SID: " + lockedSession.getSid());
                break;
            case 4:
                view.setText("Serial: " + lockedSession.getSerial());
                break;
            case 5:
                view.setText("Status: " + lockedSession.getStatus());
                break;
            case 6:
                view.setText("OS User: " + lockedSession.getOsUser());
                break;
            case 7:
                view.setText("Machine: " + lockedSession.getMachine());
                break;
            default:
                break;
        }
        // Alterna a cor de fundo das linhas entre branco e #F0F0F0.
        if(position % 2 == 0) {
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }
        // Padding values are pixels, not dp.
        view.setPadding(2, 2, 2, 2);
        return view;
    }
}
