package app.testing;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * Keeps every script a WebView was given, in order, where Robolectric keeps only the last.
 */
@Implements(WebView.class)
public class RecordingWebViewShadow extends ShadowWebView {

    private final List<String> loaded = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        loaded.add(url);
        super.loadUrl(url);
    }

    public static List<String> loaded(WebView webView) {
        return ((RecordingWebViewShadow) Shadow.extract(webView)).loaded;
    }

    /** The one script that a WebScriptCaller call loads, made on a fresh WebView. */
    public static String scriptOf(Consumer<WebView> call) {
        WebView probe = new WebView(RuntimeEnvironment.getApplication());
        call.accept(probe);
        List<String> scripts = loaded(probe);
        return scripts.get(scripts.size() - 1);
    }
}
