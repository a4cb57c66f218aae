/*
 * Shows a list of per-segment wait figures (owner, object, quantity, percentage) for the
 * connection passed in the launching Intent. onCreate adds a fixed header row, then starts a
 * WaitsBySegmentTask. The task fetches rows in the background and calls popularLista back on this
 * activity, which either installs a WaitsBySegmentAdapter or shows an error dialog. The refresh
 * menu item repeats the same fetch with a new task.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsBySegment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class WaitsBySegmentActivity extends AppCompatActivity
{
    /**
     * Read once from the Intent extra "conexaoSelecionada" and reused for every fetch, including
     * refreshes; it is null if the extra is absent.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waits_by_segment);

        conexao = (Conexao)getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, because on older Android versions
        // addHeaderView throws if it is called after setAdapter. It is added only here, so later
        // setAdapter calls from refreshes keep the same header.
        criarTituloColunas();
        new WaitsBySegmentTask(this,conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }


    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;

        if(item.getItemId() == R.id.action_refresh)
        {
            // Each refresh builds a new task and with it a new Retrofit Call, since a Call can be
            // executed only once.
            new WaitsBySegmentTask(this,conexao).execute();
            result = true;
        }
        else
        {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }


    /**
     * Callback from WaitsBySegmentTask after its fetch. On success a new adapter replaces the old
     * one. On failure only a cancelable dialog with msgErro is shown, and the rows already
     * displayed stay on screen.
     */
    public void popularLista(List<WaitsBySegment> lista, boolean ok, String msgErro)
    {
        if(ok)
        {
            WaitsBySegmentAdapter adapter = new WaitsBySegmentAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.waits_by_segment_lista);
            listView.setAdapter(adapter);
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }


    /**
     * Builds the header row from four zero-width columns weighted 0.2, 0.4, 0.2 and 0.2, which sum
     * to 1.0, so Object gets twice the width of each other column; the order matches the four
     * fields the adapter fills per row.
     */
    private void criarTituloColunas()
    {
        ListView listView = (ListView) findViewById(R.id.waits_by_segment_lista);

        //Título
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //params
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        lp.setMargins(2, 2, 2, 2);
        // lp2 is shared by three columns, so changing it changes all of them.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
        lp2.setMargins(2, 2, 2, 2);

        //Coluna 1
        TextView coluna1 = new TextView(this);
        coluna1.setText("Owner");
        coluna1.setLayoutParams(lp2);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        //Coluna 2
        TextView coluna2 = new TextView(this);
        coluna2.setText("Object");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        //Coluna 3
        TextView coluna3 = new TextView(this);
        coluna3.setText("Quantity");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna3);

        //Coluna 4
        TextView coluna4 = new TextView(this);
        coluna4.setText("Pct");
        coluna4.setLayoutParams(lp2);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna4);

        listView.addHeaderView(linearLayout);
    }

}
