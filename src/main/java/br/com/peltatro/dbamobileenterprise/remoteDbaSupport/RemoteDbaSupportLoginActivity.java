/*
 * Shows the remote support login form. Tapping the run image checks the user and password fields
 * through RemoteDbaSupportLoginHelper and, when both are filled, opens RemoteDbaSupportActivity
 * with them. Tapping the not-customer text offers a pre-filled sales email instead.
 */
package br.com.peltatro.dbamobileenterprise.remoteDbaSupport;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.peltatro.dbamobileenterprise.R;

public class RemoteDbaSupportLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_dba_support_login);

        // The helper looks up its fields in its constructor, so it must be built after
        // setContentView; it is final so the listener below can capture it.
        final RemoteDbaSupportLoginHelper helper = new RemoteDbaSupportLoginHelper(this);
        // send email to become customer
        TextView notCust = (TextView) findViewById(R.id.remote_support_not_customer);
        notCust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "sales@vendor.example", null));
                /** Email Subject */
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Mobile DBA - Become Customer");
                /** Email Body */
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello, I want to become an Acme customer, please contact me.");

                // If no installed app can handle the mailto intent, startActivity throws and a
                // short toast is shown instead.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(RemoteDbaSupportLoginActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // run WebView
        ImageView ivRun = (ImageView) findViewById(R.id.login_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing starts until both fields hold text; each empty field gets an error mark.
                if (helper.validarForm()) {
                    Intent intent = new Intent(RemoteDbaSupportLoginActivity.this, RemoteDbaSupportActivity.class);
                    // These keys must match the ones RemoteDbaSupportActivity reads with
                    // getSerializableExtra.
                    intent.putExtra("user", helper.userFromForm());
                    intent.putExtra("password", helper.passwordFromForm());
                    startActivity(intent);
                }
            }
        });
    }
}
