/*
 * Only inflates the DBA support layout: unlike the reports menu, it reads no connection extra and
 * attaches no click listeners, so this code opens no other screen.
 */
package br.com.peltatro.dbamobileenterprise.menu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import br.com.peltatro.dbamobileenterprise.R;

public class MenuDbaSupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_dba_support);
    }
}
