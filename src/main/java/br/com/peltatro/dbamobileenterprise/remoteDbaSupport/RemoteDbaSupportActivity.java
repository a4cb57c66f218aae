package br.com.peltatro.dbamobileenterprise.remoteDbaSupport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import br.com.peltatro.dbamobileenterprise.R;

import org.apache.http.util.EncodingUtils;

/**
 * This activity shows the remote support page in a webview,
 * posting the login data entered by the user.
 * */
public class RemoteDbaSupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_dba_support);

        Intent intent = getIntent();

        // Both extras are put as Strings by RemoteDbaSupportLoginActivity under these keys.
        // Another type fails the cast, and a missing key gives null.
        String user = (String) intent.getSerializableExtra("user");
        String password = (String) intent.getSerializableExtra("password");

        String url = "https://remote-support.example/index.html";
        // Each %s receives one Uri-encoded value, in the same name=value&name=value form an HTML
        // form post uses.
        String postString = "access_user_name=%s&access_password=%s";

        WebView webview = (WebView) findViewById(R.id.remote_dba_suppport_webview);

        // Set before postUrl so the first load already goes through this client.
        webview.setWebViewClient(new MyWebViewClient());
        // values are encoded so that characters like '&' or '=' don't break the form body
        byte[] post = EncodingUtils.getBytes(String.format(postString, Uri.encode(user), Uri.encode(password)), "UTF-8");
        // postUrl sends the body as a POST, so the credentials reach the page with the first
        // request.
        webview.postUrl(url, post);
    }
}
