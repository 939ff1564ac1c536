package sdk.measurement.library.vendor.core.bridge;

import android.webkit.WebView;

import app.view.bridge.WebViewBridge;

/**
 * Bridge of an HTML session: the ad's own WebView measures it.
 */
public class HtmlWebViewBridge extends WebViewBridge {

    public HtmlWebViewBridge(WebView webView) {
        setWebView(webView);
    }

    @Override
    public void onDetach() {
        // The ad has loaded its own WebView already: nothing to set up.
    }
}
