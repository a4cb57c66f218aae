/*
 * Shows a fixed menu of twenty-one object kinds for one schema owner and opens a separate screen
 * for the chosen kind. onCreate reads the connection and the OtherSchema from the launching
 * Intent, titles the screen with the owner, fills a ListDetalheAdapter with the labels and
 * installs a click listener. The listener maps the clicked position to an activity class through a
 * switch whose case numbers follow the order in which the labels were added. Each target receives
 * the same connection and schema extras unchanged, so adding, removing or reordering a label needs
 * the matching change to the case numbers.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.databaseLink.OtherDatabaseLinkActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.directory.OtherDirectoryActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.function.OtherFunctionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.index.OtherIndexActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.indexPartition.OtherIndexPartitionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.javaClass.OtherJavaClassActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.javaSource.OtherJavaSourceActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.lob.OtherLobActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.lobPartition.OtherLobPartitionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.materializedView.OtherMaterializedViewActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.otherPackage.OtherPackageActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.packageBody.OtherPackageBodyActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.procedure.OtherProcedureActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.sequence.OtherSequenceActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.synonym.OtherSynonymActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.table.OtherTableActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.tablePartition.OtherTablePartitionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.trigger.OtherTriggerActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.type.OtherTypeActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.typeBody.OtherTypeBodyActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.view.OtherViewActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaOtherSchemaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_other_schema);

        Intent intent = getIntent();
        // Both values are final so the anonymous listener below can capture them, and every case
        // passes them on under the same keys they were read from.
        final Conexao conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        // The launching Intent must carry an OtherSchema under OTHER_SCHEMA, because the header
        // line dereferences it right away.
        final OtherSchema otherSchema = (OtherSchema) intent.getSerializableExtra(OtherSchema.OTHER_SCHEMA);

        TextView header = (TextView) findViewById(R.id.lista_other_schema_header);
        // The title joins the localized schemas string and the owner with a spaced dash, so an
        // owner of HR gives the schemas text followed by " - HR".
        header.setText(getString(R.string.schemas)  + " - " + otherSchema.getOwner());

        ListView listView = findViewById(R.id.lista_other_schema);
        // The label order is the contract with the switch below: the index of each add call is the
        // position the listener receives, from 0 for "Database Link" up to 20 for "View".
        List<String> lista = new ArrayList<>();
        lista.add("Database Link");
        lista.add("Directory");
        lista.add("Functions");
        lista.add("Indexes");
        lista.add("Indexes Partition");
        lista.add("Java Class");
        lista.add("Java Source");
        lista.add("Lob");
        lista.add("Lob Partition");
        lista.add("Materialized View");
        lista.add("Packages");
        lista.add("Packages Body");
        lista.add("Procedures");
        lista.add("Sequences");
        lista.add("Synonym");
        lista.add("Tables");
        lista.add("Tables Partitions");
        lista.add("Triggers");
        lista.add("Type");
        lista.add("Type Body");
        lista.add("View");

        // No header view is added to this ListView, so the clicked position equals the label's
        // index in lista with no offset.
        ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);
        listView.setAdapter(adapter);

        // The listener is the only place where a label turns into navigation; the adapter only
        // supplies the visible text.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 20 match no case and the click does nothing; with 21
                // labels, this list produces no such position.
                switch (position) {
                    // Position 0 is the first label added, "Database Link".
                    case 0:
                        Intent i0 = new Intent(ListaOtherSchemaActivity.this, OtherDatabaseLinkActivity.class);
                        // The connection uses the literal key "conexaoSelecionada" and the schema
                        // uses the OTHER_SCHEMA constant; the target screen must read both with
                        // exactly these keys.
                        i0.putExtra("conexaoSelecionada", conexao);
                        i0.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        // The outer activity is named explicitly because inside the anonymous
                        // listener "this" refers to the listener, not to the activity.
                        ListaOtherSchemaActivity.this.startActivity(i0);
                        // Each case ends in break, so one click opens exactly one screen.
                        break;
                    // Position 1 is "Directory", the second label added.
                    case 1:
                        Intent i1 = new Intent(ListaOtherSchemaActivity.this, OtherDirectoryActivity.class);
                        i1.putExtra("conexaoSelecionada", conexao);
                        i1.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i1);
                        break;
                    // Position 2 is "Functions".
                    case 2:
                        Intent i2 = new Intent(ListaOtherSchemaActivity.this, OtherFunctionActivity.class);
                        i2.putExtra("conexaoSelecionada", conexao);
                        i2.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i2);
                        break;
                    // Position 3 is "Indexes".
                    case 3:
                        Intent i3 = new Intent(ListaOtherSchemaActivity.this, OtherIndexActivity.class);
                        i3.putExtra("conexaoSelecionada", conexao);
                        i3.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i3);
                        break;
                    // Position 4 is "Indexes Partition", placed right after "Indexes" in both the
                    // list and the switch.
                    case 4:
                        Intent i4 = new Intent(ListaOtherSchemaActivity.this, OtherIndexPartitionActivity.class);
                        i4.putExtra("conexaoSelecionada", conexao);
                        i4.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i4);
                        break;
                    // Position 5 is "Java Class".
                    case 5:
                        Intent i5 = new Intent(ListaOtherSchemaActivity.this, OtherJavaClassActivity.class);
                        i5.putExtra("conexaoSelecionada", conexao);
                        i5.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i5);
                        break;
                    // Position 6 is "Java Source", paired with the Java Class entry just above it.
                    case 6:
                        Intent i6 = new Intent(ListaOtherSchemaActivity.this, OtherJavaSourceActivity.class);
                        i6.putExtra("conexaoSelecionada", conexao);
                        i6.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i6);
                        break;
                    // Position 7 is "Lob".
                    case 7:
                        Intent i7 = new Intent(ListaOtherSchemaActivity.this, OtherLobActivity.class);
                        i7.putExtra("conexaoSelecionada", conexao);
                        i7.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i7);
                        break;
                    // Position 8 is "Lob Partition", following "Lob" as the partition entries
                    // follow their base kinds elsewhere in the list.
                    case 8:
                        Intent i8 = new Intent(ListaOtherSchemaActivity.this, OtherLobPartitionActivity.class);
                        i8.putExtra("conexaoSelecionada", conexao);
                        i8.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i8);
                        break;
                    // Position 9 is "Materialized View", which sits apart from the plain "View"
                    // entry at position 20.
                    case 9:
                        Intent i9 = new Intent(ListaOtherSchemaActivity.this, OtherMaterializedViewActivity.class);
                        i9.putExtra("conexaoSelecionada", conexao);
                        i9.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i9);
                        break;
                    // Position 10 is "Packages".
                    case 10:
                        Intent i10 = new Intent(ListaOtherSchemaActivity.this, OtherPackageActivity.class);
                        i10.putExtra("conexaoSelecionada", conexao);
                        i10.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i10);
                        break;
                    // Position 11 is "Packages Body"; spec and body are separate entries that open
                    // separate screens.
                    case 11:
                        Intent i11 = new Intent(ListaOtherSchemaActivity.this, OtherPackageBodyActivity.class);
                        i11.putExtra("conexaoSelecionada", conexao);
                        i11.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i11);
                        break;
                    // Position 12 is "Procedures".
                    case 12:
                        Intent i12 = new Intent(ListaOtherSchemaActivity.this, OtherProcedureActivity.class);
                        i12.putExtra("conexaoSelecionada", conexao);
                        i12.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i12);
                        break;
                    // Position 13 is "Sequences".
                    case 13:
                        Intent i13 = new Intent(ListaOtherSchemaActivity.this, OtherSequenceActivity.class);
                        i13.putExtra("conexaoSelecionada", conexao);
                        i13.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i13);
                        break;
                    // Position 14 is "Synonym".
                    case 14:
                        Intent i14 = new Intent(ListaOtherSchemaActivity.this, OtherSynonymActivity.class);
                        i14.putExtra("conexaoSelecionada", conexao);
                        i14.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i14);
                        break;
                    // Position 15 is "Tables", the sixteenth label added.
                    case 15:
                        Intent i15 = new Intent(ListaOtherSchemaActivity.this, OtherTableActivity.class);
                        i15.putExtra("conexaoSelecionada", conexao);
                        i15.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i15);
                        break;
                    // Position 16 is "Tables Partitions".
                    case 16:
                        Intent i16 = new Intent(ListaOtherSchemaActivity.this, OtherTablePartitionActivity.class);
                        i16.putExtra("conexaoSelecionada", conexao);
                        i16.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i16);
                        break;
                    // Position 17 is "Triggers".
                    case 17:
                        Intent i17 = new Intent(ListaOtherSchemaActivity.this, OtherTriggerActivity.class);
                        i17.putExtra("conexaoSelecionada", conexao);
                        i17.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i17);
                        break;
                    // Position 18 is "Type".
                    case 18:
                        Intent i18 = new Intent(ListaOtherSchemaActivity.this, OtherTypeActivity.class);
                        i18.putExtra("conexaoSelecionada", conexao);
                        i18.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i18);
                        break;
                    // Position 19 is "Type Body", split from "Type" the same way package bodies
                    // are split from packages.
                    case 19:
                        Intent i19 = new Intent(ListaOtherSchemaActivity.this, OtherTypeBodyActivity.class);
                        i19.putExtra("conexaoSelecionada", conexao);
                        i19.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i19);
                        break;
                    // Position 20 is the last label, "View", so this is the highest case the
                    // switch handles.
                    case 20:
                        Intent i20 = new Intent(ListaOtherSchemaActivity.this, OtherViewActivity.class);
                        i20.putExtra("conexaoSelecionada", conexao);
                        i20.putExtra(OtherSchema.OTHER_SCHEMA, otherSchema);
                        ListaOtherSchemaActivity.this.startActivity(i20);
                        break;
                }
            }
        });
    }
}
