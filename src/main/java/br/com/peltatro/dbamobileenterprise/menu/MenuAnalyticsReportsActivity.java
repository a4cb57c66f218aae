/*
 * Shows the analytic reports menu. Three icons open report screens and forward the selected
 * connection under "conexaoSelecionada". A fourth icon shows a dialog that can start a mailto
 * message instead of opening a report. The connection is read once in onCreate and kept in a field
 * that the handlers read when tapped.
 */
package br.com.peltatro.dbamobileenterprise.menu;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.analyticReports.availability.AvailabilityActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.menu.lista.analyticReports.ListaAnalyticOverviewActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.analyticReports.ListaCapacityReportActivity;

public class MenuAnalyticsReportsActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_analytics_reports);

        Intent intent = getIntent();
        this.conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        ImageView ivTS = (ImageView) findViewById(R.id.menu_overview);
        ivTS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overview and capacity open list screens from the lista.analyticReports package,
                // each given only the connection.
                Intent intent = new Intent(MenuAnalyticsReportsActivity.this, ListaAnalyticOverviewActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });
        ImageView ivCR = (ImageView) findViewById(R.id.menu_capacity_report);
        ivCR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuAnalyticsReportsActivity.this, ListaCapacityReportActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView ivAv = (ImageView) findViewById(R.id.menu_availability);
        ivAv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Availability comes from the analyticReports.availability package rather than the
                // list screens used above, but receives the same single extra.
                Intent intent = new Intent(MenuAnalyticsReportsActivity.this, AvailabilityActivity.class);
                intent.putExtra("conexaoSelecionada", conexao);
                startActivity(intent);
            }
        });

        ImageView ivCustomR = (ImageView) findViewById(R.id.menu_custom_report);
        ivCustomR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom report entry opens no screen. It shows a dialog whose title, body and
                // button labels come from string resources. Because the dialog is not cancelable,
                // back presses and outside taps do not close it, so the user must press contact or
                // close.
                new AlertDialog.Builder(MenuAnalyticsReportsActivity.this)
                        .setTitle(R.string.customers_only_title)
                        .setMessage(R.string.customers_only_body)
                        .setPositiveButton(R.string.contact, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button composes mail. It uses ACTION_SENDTO
                                // with a mailto URI, a prefilled subject and body, and a chooser,
                                // and shows a short toast if startActivity throws
                                // ActivityNotFoundException.
                                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                        "mailto","sales@sampleco.example", null));
                                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "EXmobileDBA - Become Customer");
                                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello, I want to become an SampleCo customer, please contact me.");
                                try {
                                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(MenuAnalyticsReportsActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                            // The handler does nothing itself; an AlertDialog closes when any of
                            // its buttons is pressed.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        });
    }
}
