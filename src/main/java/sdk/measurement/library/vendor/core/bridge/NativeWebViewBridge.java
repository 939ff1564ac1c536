package sdk.measurement.library.vendor.core.bridge;

import android.webkit.WebView;

import java.util.List;

import app.view.bridge.WebViewBridge;
import app.view.controller.Activation;
import app.view.controller.ResourceInfo;
import app.webbridge.WebScriptCaller;

/**
 * Bridge of a NATIVE session: a WebView of its own, made from the activation's context, runs the
 * session's script and gets each resource injected.
 */
public class NativeWebViewBridge extends WebViewBridge {

    private final List<ResourceInfo> resources;
    private final String script;

    public NativeWebViewBridge(List<ResourceInfo> resources, String script) {
        this.resources = resources;
        this.script = script;
    }

    @Override
    public void onDetach() {
        WebView webView = new WebView(Activation.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        setWebView(webView);
        WebScriptCaller.getInstance().executeJs(webView, script);
        for (ResourceInfo resource : resources) {
            WebScriptCaller.getInstance().injectValue(webView, resource.getUrl().toString());
        }
    }
}
