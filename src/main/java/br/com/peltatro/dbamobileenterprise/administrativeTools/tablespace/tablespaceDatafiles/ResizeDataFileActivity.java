/*
 * Lets the user enter a new size for one data file and sends the resize request. onCreate reads
 * the data file, connection and tablespace from the intent, reads the container only for CDB
 * connections, and shows the current name and size. Tapping the run icon checks that the size
 * field is filled, writes the entered value into the data file, takes the unit from the radio
 * buttons and starts a ResizeDataFileTask. The task reports back through exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceContainers.ListaTablespaceContainerActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.math.BigDecimal;

public class ResizeDataFileActivity extends AppCompatActivity {

    private TableSpaceDataFile dataFile;
    private Conexao conexao;
    private TableSpace tableSpace;
    private String container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resize_data_file);

        Intent intent = getIntent();
        this.conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        this.dataFile = (TableSpaceDataFile) intent.getSerializableExtra(TableSpaceDataFile.DATA_FILE);
        this.tableSpace = (TableSpace) intent.getSerializableExtra("tableSpace");

        if(this.conexao.isCdb()){
            this.container = (String) intent.getSerializableExtra(ListaTablespaceContainerActivity.TABLESPACE_CONTAINER);
        }

        TextView tvName = (TextView) findViewById(R.id.resize_data_file_name);
        tvName.setText(dataFile.getName());

        TextView tvSize = (TextView) findViewById(R.id.resize_data_file_size);
        // A null size leaves the field empty, and the run handler then rejects it as required.
        if(dataFile.getSizeMb() != null){
            tvSize.setText(dataFile.getSizeMb().toString());
        }

        ImageView ivRun = (ImageView) findViewById(R.id.resize_data_file_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the field up again at click time so it gets what the user typed, not the
                // value shown when the screen opened.
                TextView tvSize = (TextView) findViewById(R.id.resize_data_file_size);
                if (tvSize.getText().toString().isEmpty()){
                    tvSize.setError(getString(R.string.obrigatorio));
                } else {
                    // The text is parsed as a double and then turned into a BigDecimal; for
                    // example, "512" becomes 512.0.
                    dataFile.setSizeMb(BigDecimal.valueOf(Double.parseDouble(tvSize.getText().toString())));
                    RadioButton rbMb = (RadioButton) findViewById(R.id.radio_mb);
                    String medida;
                    // The unit is M only when the MB button is checked; any other state sends G.
                    if(rbMb.isChecked()){
                        medida = "M";
                    } else {
                        medida = "G";
                    }
                    // The new size travels inside dataFile and the unit as a separate letter; for
                    // example, 512.0 with M when MB is chosen.
                    new ResizeDataFileTask(ResizeDataFileActivity.this, conexao, dataFile, medida, tableSpace, container).execute();
                }
            }
        });
    }

    /**
     * Called by the task. On success the dialog's button finishes this screen and returns to the
     * list, which reloads in its onResume. On failure the button only dismisses the dialog, so the
     * user can change the size and try again.
     */
    public void exibirResultado(boolean ok, String msg){

		if(ok){
            new AlertDialog.Builder(ResizeDataFileActivity.this)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setNeutralButton(R.string.kill_close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ResizeDataFileActivity.this.finish();
                        }
                    })
                    .create()
                    .show();

        }
		else {
            new AlertDialog.Builder(ResizeDataFileActivity.this)
                    .setTitle(R.string.error)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setNeutralButton(R.string.kill_close, null)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
		}
	}

}
