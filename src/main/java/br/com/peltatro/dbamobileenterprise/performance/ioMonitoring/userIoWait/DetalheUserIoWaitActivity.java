/*
 * Shows each of the six fields of one UserIoWait as a list row. It reads the record from the
 * Intent extra under UserIoWait.USER_IO_WAIT, which UserIoWaitActivity sets when a row is tapped,
 * and passes it to DetalheUserIoWaitAdapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.userIoWait;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheUserIoWaitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_user_io_wait);

        UserIoWait userIoWait = (UserIoWait) getIntent().getSerializableExtra(UserIoWait.USER_IO_WAIT);

        ListView listView = (ListView) findViewById(R.id.detalhe_user_io_wait_lista);
        DetalheUserIoWaitAdapter adapter = new DetalheUserIoWaitAdapter(this, userIoWait);
        listView.setAdapter(adapter);
    }
}
