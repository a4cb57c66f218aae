/*
 * Shows one file I/O record in detail. It reads the FileIoStat that FileIoStatActivity put in the
 * launching intent under FileIoStat.FILE_IO_STAT, then hands it to DetalheFileIoStatAdapter, which
 * lays out its five fields as list rows.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheFileIoStatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detalhe_file_io_stat);

        FileIoStat fileIoStat = (FileIoStat) getIntent().getSerializableExtra(FileIoStat.FILE_IO_STAT);

        ListView listView = (ListView) findViewById(R.id.detalhe_file_io_stat_lista);

        DetalheFileIoStatAdapter adapter = new DetalheFileIoStatAdapter(DetalheFileIoStatActivity.this, fileIoStat);

        listView.setAdapter(adapter);
    }
}
