/*
 * Builds JavaScript text and runs it in a WebView through loadUrl. Most public methods pick a
 * decrypted function name and pass their arguments to callJsFunction. That method wraps the name
 * in decrypted opening and closing pieces, serializes the arguments through appendArguments, and
 * hands the text to loadScript, which runs it on the WebView's handler thread. executeJs and
 * injectValue bypass that path. executeJs prefixes a raw script and loads it on the calling
 * thread, and injectValue fills a template and passes it to dispatcher code 0xcc. The class holds
 * no state apart from its single instance.
 */
package app.webbridge;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class WebScriptCaller {

    private static WebScriptCaller INSTANCE = new WebScriptCaller();

    // =========================================================
    // Constructor & Instance
    // =========================================================
    private WebScriptCaller() {
    }

    public static WebScriptCaller getInstance() {
        return INSTANCE;
    }

    // =========================================================
    // PUBLIC APIs
    // =========================================================
    public void callNoArgs(WebView webView) {
        callJsFunction(webView, StringDecryptor.decryptString("d44b7fb8fcd7c0f55d1557341daefe20"));
    }

    public void callWithFloat(WebView webView, float value) {
        callJsFunction(webView, StringDecryptor.decryptString("8a3185ed30e40692eb74c45f421de821"), value);
    }

    public void dispatchEvent(WebView webView, String eventName, JSONObject payload) {
        // Both branches call the same function; a null payload means only the event name is
        // passed.
        if (payload != null) {
            callJsFunction(webView, StringDecryptor.decryptString("f44f076bcbedab3785833ac393267723bdc8af138184a7a692ec9af3dd49431c"), eventName, payload);
        } else {
            callJsFunction(webView, StringDecryptor.decryptString("f44f076bcbedab3785833ac393267723bdc8af138184a7a692ec9af3dd49431c"), eventName);
        }
    }

    public void dispatchEventWithArgs(WebView webView, String eventName, JSONObject firstPayload, JSONObject secondPayload) {
        // Null payloads here serialize as an empty JavaScript string, as appendArguments does.
        callJsFunction(webView, StringDecryptor.decryptString("3a86fc6e31dfd7e51b41033cb400c0b7"), eventName, firstPayload, secondPayload);
    }

    public void callBareFunction(WebView webView) {
        callJsFunction(webView, StringDecryptor.decryptString("72202c5ad2065c4d5f49c4cf380a85ff6cf090671ce66933368cda0659ff32d6"));
    }

    public boolean executeJs(
            WebView webView,
            String script
    ) {

        // Returns false without loading when the WebView is missing or the script is null or
        // empty. True only means loadUrl was called.
        if (webView == null || TextUtils.isEmpty(script)) {
            return false;
        }

        String js = StringDecryptor.decryptString("9fefde8650f8ddfe12174ada3d78589e") + script;
        // Runs on the caller's thread; unlike loadScript, there is no handler hop.
        webView.loadUrl(js);
        return true;

    }

    public void callWithJson(WebView webView, JSONObject json) {
        callJsFunction(webView, StringDecryptor.decryptString("c8c18a8ce47808917595040583ba1e91"), json);
    }

    public void injectValue(WebView webView, String value) {
        // A null value skips the call, but an empty string is still substituted.
        if (value == null) {
            return;
        }

        String template = StringDecryptor.decryptString("2f36c77ea2daab119a08cec9eae04e9f6e27b01f74a2ec413182bf3ebcc4f5f696a10a73eb648f8024e4175e8597d0f3cf6fe208a639bc438b2053e16204c0eb7b196e65dcfff228a47a1b1ebc020214632d77bfcbdc38d6ce322f6398a0d9bcda1ca0cfd35b3f1e4cdac98ed78e81846885b36aedb3c9ef1283684fe99031e7a55a03ddcb3eba1910825be78f67ea7efbc2ac1a00ee7e571e7d5c059b1fff78e8923ccd6d98332d8055fa11acdcd4b3");

        // String.replace substitutes every occurrence of the placeholder, not just the first.
        String script = template.replace(StringDecryptor.decryptString("e3525637c2f1da22a9d0d817bb44dd97"), value);
        CallDispatcher.obfuscate(0xcc, this, new Object[]{webView, script});

    }

    public void notifyString(WebView webView, String value) {
        callJsFunction(webView, StringDecryptor.decryptString("4a0666085a057c4b04414ded361d9da1f881eb4d4dccc2b62cc106c59e390766"), value);
    }

    public void notifyStringAlt(WebView webView, String value) {
        callJsFunction(webView, StringDecryptor.decryptString("76e3b1f4dab05e26215841754cf696e6"), value);
    }

    // =========================================================
    // CORE EXECUTION
    // =========================================================
    @VisibleForTesting

    void callJsFunction(WebView webView, String functionName, Object... args) {
        if (webView == null) {
            // With no WebView, dispatcher code 0xcb receives a decrypted prefix joined with the
            // function name, and nothing is loaded.
            CallDispatcher.obfuscate(0xcb, null, new Object[]{StringDecryptor.decryptString("b07a365aca74bfa9beef2a6edf85ba33a0dea857fd95233fb6871ba254f7f6b3") + functionName});
            return;
        }

        // The starting capacity of 128 only sizes the builder; it grows as needed.
        StringBuilder sb = new StringBuilder(128);

        sb.append(StringDecryptor.decryptString("a7ded4a4bf2e806af999f4e64c29162b82eeeb73606047425614ea276629a0c6086805fb8ac24a3817cd745ec1469cf96eebc31dd7d61ed9e972f184b368951e"));
        sb.append(functionName);
        sb.append(StringDecryptor.decryptString("3118f07f4bb4d4d784bcc05a8fb5abc0"));

        // Arguments go between the opening piece and the closing piece appended next.
        appendArguments(sb, args);

        sb.append(StringDecryptor.decryptString("704962bf6e388f216a231252cf309eb6"));

        loadScript(webView, sb);
    }

    // =========================================================
    // ARGUMENT SERIALIZER
    // =========================================================
    @VisibleForTesting
    void appendArguments(StringBuilder sb, Object[] args) {
        // With no arguments nothing is appended, so there is no separator to trim.
        if (args == null || args.length == 0) {
            return;
        }

        for (Object arg : args) {

            // A null argument becomes two quote characters, an empty JavaScript string.
            if (arg == null) {
                sb.append('"');
                sb.append('"');
            } else {
                if (!(arg instanceof String)) {
                    // Non-strings are appended through their string form; for example, 0.5f
                    // becomes 0.5 and a JSONObject becomes its JSON text.
                    sb.append(arg);
                } else {
                    String value = arg.toString();
                    // Strings starting with the decrypted marker go in raw. Others go through
                    // JSONObject.quote, so a"b becomes "a\"b", a quoted and escaped literal.
                    if (value.startsWith(StringDecryptor.decryptString("2bf01012e350c878020ed1d7a9c7b186"))) {
                        sb.append(value);
                    } else {
                        sb.append(JSONObject.quote(value));
                    }
                }
            }
            // A separator follows every argument; after the loop, setLength removes one trailing
            // character.
            sb.append(StringDecryptor.decryptString("b3ba820837be8f5fb6c0a458df8704fd"));
        }

        // drop the trailing separator
        sb.setLength(sb.length() - 1);

    }

    // =========================================================
    // WEBVIEW DISPATCH
    // =========================================================
    @VisibleForTesting

    void loadScript(final WebView webView, StringBuilder sb) {
        // The text is fixed before posting, so the runnable does not depend on the builder
        // afterwards.
        final String script = sb.toString();

        // getHandler can return null, for example when the WebView is not attached; the script
        // then loads on the current thread.
        Handler handler = webView.getHandler();

        // Post to the WebView's thread when called from another looper
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            // Posting is asynchronous, so this method returns before the script is loaded.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });

        } else {
            webView.loadUrl(script);
        }
    }
}
