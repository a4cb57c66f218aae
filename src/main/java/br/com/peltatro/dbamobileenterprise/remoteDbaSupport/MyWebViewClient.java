/*
 * Supplies a WebViewClient whose page-start callback does nothing, so links keep loading inside
 * the hosting WebView.
 */
package br.com.peltatro.dbamobileenterprise.remoteDbaSupport;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }
}
