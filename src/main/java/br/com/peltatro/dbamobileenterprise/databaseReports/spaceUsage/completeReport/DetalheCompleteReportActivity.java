/*
 * Shows every field of one CompleteReport, received under the COMPLETE_REPORT Intent extra, as a
 * ten-row list built by DetalheCompleteReportAdapter.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheCompleteReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_complete_report);

        Intent intent = getIntent();
        // The adapter dereferences this object for each row, so the extra must be present.
        CompleteReport completeReport = (CompleteReport) intent.getSerializableExtra(CompleteReport.COMPLETE_REPORT);
        ListView listView = (ListView) findViewById(R.id.detalhe_complete_report_lista);
        DetalheCompleteReportAdapter adapter = new DetalheCompleteReportAdapter(DetalheCompleteReportActivity.this, completeReport);
        listView.setAdapter(adapter);
    }
}
