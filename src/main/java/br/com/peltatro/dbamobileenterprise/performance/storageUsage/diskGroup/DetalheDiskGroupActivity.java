/*
 * Shows the details of one disk group. onCreate reads the DiskGroup that was serialized into the
 * launching intent and hands it to DetalheDiskGroupAdapter, which fills the list.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheDiskGroupActivity extends AppCompatActivity {

    private DiskGroup diskGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_disk_group);

        Intent intent = getIntent();
        diskGroup = (DiskGroup) intent.getSerializableExtra(DiskGroup.DISK_GROUP);

        // The adapter captures diskGroup when it is built, so the extra must be read before this
        // call.
        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_disk_group_lista);
        DetalheDiskGroupAdapter adapter = new DetalheDiskGroupAdapter(this, diskGroup);
        listView.setAdapter(adapter);
    }
}
