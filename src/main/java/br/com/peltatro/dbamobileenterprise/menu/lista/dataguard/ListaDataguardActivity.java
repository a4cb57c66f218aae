/*
 * Builds a seven-row menu of Data Guard screens and, on a tap, opens the chosen screen with the
 * primary and standby connections it received from its caller. onCreate reads both connections and
 * a guest flag from the launching Intent. It then fills a string list whose order defines each
 * row's position and hands that list to ListDetalheAdapter. The click listener maps the position
 * to a target activity, so the list order and the switch cases must change together. The last row
 * is withheld from guest sessions, which see the login dialog from logInMsg instead.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.dataguard;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.dataguard.basicInformation.BasicInformationActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.checkingGap.CheckingGapActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.checkingMessages.CheckingMessagesActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.checkingMrpRfs.CheckingMrpRfsActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.recoveryProcess.RecoveryProcessActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.startStopMrpProcess.StartStopMrpProcessActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.statisticsDataguard.StatisticsDataguardActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaDataguardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_dataguard);

        // The Intent is read only once here, in onCreate. The anonymous click listener below
        // captures primary, standby and guest, so they must stay final or effectively final.
        final Intent intent = getIntent();
        // getSerializableExtra returns null when the key is absent, so a missing connection is
        // passed on as null to whichever screen is opened.
        final Conexao primary = (Conexao) intent.getSerializableExtra(Conexao.PRIMARY);
        final Conexao standby = (Conexao) intent.getSerializableExtra(Conexao.STANDBY);
        // The guest extra must be present, unlike the connections: a missing value comes back
        // null, and unboxing it to boolean throws NullPointerException before the menu is shown.
        final boolean guest = (Boolean) intent.getSerializableExtra("guest");
        ListView listView = (ListView) findViewById(R.id.lista_dataguard);
        // The index in this list equals the position delivered to onItemClick. For example, the
        // fourth string added, checking_mrp_rfs_process, is position 3 and opens
        // CheckingMrpRfsActivity.
        List<String> lista = new ArrayList<>();
        lista.add(getString(R.string.basic_information_of_databases));
        lista.add(getString(R.string.checking_gap));
        lista.add(getString(R.string.checking_messages_status));
        lista.add(getString(R.string.checking_mrp_rfs_process));
        lista.add(getString(R.string.recovery_process));
        lista.add(getString(R.string.statistics_dataguard));
        lista.add(getString(R.string.start_stop_mrp_process));

        ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position that matches no case is ignored and opens nothing.
                switch (position){
                    // Cases 0 to 5 are open to guests. Each forwards both connections under the
                    // same Conexao.PRIMARY and Conexao.STANDBY keys they were read with.
                    case 0:
                        Intent iBasicInfo = new Intent(ListaDataguardActivity.this, BasicInformationActivity.class);
                        iBasicInfo.putExtra(Conexao.PRIMARY, primary);
                        iBasicInfo.putExtra(Conexao.STANDBY, standby);
                        startActivity(iBasicInfo);
                        break;
                    case 1:
                        Intent iCheckingGap = new Intent(ListaDataguardActivity.this, CheckingGapActivity.class);
                        iCheckingGap.putExtra(Conexao.PRIMARY, primary);
                        iCheckingGap.putExtra(Conexao.STANDBY, standby);
                        startActivity(iCheckingGap);
                        break;
                    case 2:
                        Intent iCheckingMsgs = new Intent(ListaDataguardActivity.this, CheckingMessagesActivity.class);
                        iCheckingMsgs.putExtra(Conexao.PRIMARY, primary);
                        iCheckingMsgs.putExtra(Conexao.STANDBY, standby);
                        startActivity(iCheckingMsgs);
                        break;
                    case 3:
                        Intent iCheckingMrpRfs = new Intent(ListaDataguardActivity.this, CheckingMrpRfsActivity.class);
                        iCheckingMrpRfs.putExtra(Conexao.PRIMARY, primary);
                        iCheckingMrpRfs.putExtra(Conexao.STANDBY, standby);
                        startActivity(iCheckingMrpRfs);
                        break;
                    case 4:
                        Intent iRecoveryProcess = new Intent(ListaDataguardActivity.this, RecoveryProcessActivity.class);
                        iRecoveryProcess.putExtra(Conexao.PRIMARY, primary);
                        iRecoveryProcess.putExtra(Conexao.STANDBY, standby);
                        startActivity(iRecoveryProcess);
                        break;
                    case 5:
                        Intent iStatistics = new Intent(ListaDataguardActivity.this, StatisticsDataguardActivity.class);
                        iStatistics.putExtra(Conexao.PRIMARY, primary);
                        iStatistics.putExtra(Conexao.STANDBY, standby);
                        startActivity(iStatistics);
                        break;
                    case 6:
                        // Only this row checks guest. When guest is true, no Intent is built and
                        // the user stays on this menu behind a dialog; otherwise
                        // StartStopMrpProcessActivity is started the same way as the other
                        // screens.
                        if(guest){
                            logInMsg();
                        }else{
                            Intent iStartStop = new Intent(ListaDataguardActivity.this, StartStopMrpProcessActivity.class);
                            iStartStop.putExtra(Conexao.PRIMARY, primary);
                            iStartStop.putExtra(Conexao.STANDBY, standby);
                            startActivity(iStartStop);
                        }
                        break;

                }
            }
        });


    }

    /*Alerta de login*/
    public void logInMsg(){
        // The dialog is built with a title, message and icon but no buttons, and
        // setCancelable(true) lets the back key dismiss it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        AlertDialog alerta;

        alertDialog.setTitle(R.string.log_in);
        alertDialog.setMessage(getString(R.string.msg_login));
        alertDialog.setCancelable(true);
        alertDialog.setIcon(R.drawable.ic_error);

        // create() turns the builder into a dialog, which is shown at once and held in no field.
        alerta = alertDialog.create();
        alerta.show();
    }

}
