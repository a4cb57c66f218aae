/*
 * Shows the SQL id-child and full SQL text of one SqlWorkArea, received in the intent under
 * SqlWorkArea.SQL_WORKAREA, as a single multi-line label. The extra is required, because the
 * object is dereferenced with no null check.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheWorkareaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_workarea);

        Intent intent = getIntent();
        SqlWorkArea sqlWorkArea = (SqlWorkArea) intent.getSerializableExtra(SqlWorkArea.SQL_WORKAREA);

        TextView tvSqlText = (TextView) findViewById(R.id.detalhe_sql_workarea_sql);

        // Builds, for example, " SQL Id - Child:\n  abc - 0\n\n SQL:\n  select ...": two labelled
        // blocks separated by a blank line, with each value indented two spaces.
        tvSqlText.setText(" SQL Id - Child:\n  " + sqlWorkArea.getSqlIdChild() + "\n\n SQL:\n  " + sqlWorkArea.getSqlText());
    }
}
