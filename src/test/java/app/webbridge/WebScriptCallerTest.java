/*
 * Checks the scripts WebScriptCaller loads: one script per call, each carrying its arguments in
 * the order given; how callJsFunction writes strings, JSON, null and numbers; what happens with a
 * null WebView or an empty script; and that calls made on another thread are posted to the
 * WebView's handler. Each test instance has its own WebView, and last reads the newest script
 * recorded by the shadow.
 */
package app.webbridge;

import static app.testing.RecordingWebViewShadow.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.testing.RecordingWebViewShadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebViewShadow.class)
public class WebScriptCallerTest {

    private final WebScriptCaller caller = WebScriptCaller.getInstance();
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    private String last() {
        List<String> scripts = loaded(webView);
        return scripts.get(scripts.size() - 1);
    }

    /**
     * Each part must be found at or after the end of the previous match; for example, {"k":1}
     * placed before "id" would fail the check even though it is present.
     */
    private static void assertInOrder(String script, String... parts) {
        int from = 0;
        for (String part : parts) {
            int at = script.indexOf(part, from);
            assertTrue(part + " in " + script, at >= from);
            from = at + part.length();
        }
    }

    @Test
    public void eachCallLoadsOneScriptWithItsArguments() throws Exception {
        JSONObject json = new JSONObject().put("k", 1);
        JSONObject other = new JSONObject().put("o", 2);
        // Ten calls are made and ten distinct scripts result, so injectValue with null still loads
        // a script of its own.
        caller.callNoArgs(webView);
        caller.callBareFunction(webView);
        caller.callWithFloat(webView, 0.5F);
        assertInOrder(last(), "0.5");
        caller.callWithJson(webView, json);
        assertInOrder(last(), "{\"k\":1}");
        caller.dispatchEvent(webView, "ev", null);
        assertInOrder(last(), "\"ev\"");
        caller.dispatchEvent(webView, "ev", json);
        assertInOrder(last(), "\"ev\"", "{\"k\":1}");
        caller.dispatchEventWithArgs(webView, "id", json, other);
        assertInOrder(last(), "\"id\"", "{\"k\":1}", "{\"o\":2}");
        caller.notifyString(webView, "on");
        assertInOrder(last(), "\"on\"");
        caller.notifyStringAlt(webView, "alt");
        assertInOrder(last(), "\"alt\"");
        caller.injectValue(webView, "https://cdn/a.js");
        caller.injectValue(webView, null);
        assertEquals(10, loaded(webView).size());
        assertEquals(10, new HashSet<>(loaded(webView)).size());
    }

    @Test
    public void argumentsAreQuotedRawOrEmptyAndSeparated() {
        // After the name come the string, quoted with its inner quote escaped, then {} as raw
        // JSON, null as an empty quoted string, and 3 as a bare number.
        caller.callJsFunction(webView, "fn", "te\"xt", new JSONObject(), null, 3);
        assertInOrder(last(), "fn", "\"te\\\"xt\"", "{}", "\"\"", "3");
        // Two arguments "a" and "b" add two quote characters over "ab" and must also add a
        // separator, so the two-argument script is longer by more than 2.
        caller.callJsFunction(webView, "fn", "a", "b");
        String two = last();
        caller.callJsFunction(webView, "fn", "ab");
        assertTrue(two.length() > last().length() + 2);
    }

    @Test
    public void nullWebViewIsIgnoredAndExecuteJsRefusesBadInput() {
        // A null WebView is ignored without throwing. executeJs returns false for a null view or
        // an empty script and loads nothing; otherwise it returns true and the loaded script ends
        // with the given code.
        caller.callNoArgs(null);
        assertFalse(caller.executeJs(null, "run()"));
        assertFalse(caller.executeJs(webView, ""));
        assertTrue(loaded(webView).isEmpty());
        assertTrue(caller.executeJs(webView, "run()"));
        assertTrue(last().endsWith("run()"));
    }

    @Test
    public void callsFromAnotherThreadArePostedToTheWebViewsLooper() throws Exception {
        // On a device a WebView's handler runs on its UI thread; Robolectric's WebView has none.
        WebView onMain = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }
        };
        // The call made on another thread loads nothing until the main looper is idled, which
        // shows it was posted; the same call made on the test's main thread loads at once.
        Thread other = new Thread(() -> caller.callNoArgs(onMain));
        other.start();
        other.join();
        assertTrue(loaded(onMain).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded(onMain).size());
        caller.callNoArgs(onMain);
        assertEquals(2, loaded(onMain).size());
    }
}
