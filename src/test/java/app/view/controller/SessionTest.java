package app.view.controller;

import static app.testing.RecordingWebViewShadow.loaded;
import static app.testing.RecordingWebViewShadow.scriptOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.testing.RecordingWebViewShadow;
import app.webbridge.FloatValueProvider;
import app.webbridge.WebScriptCaller;
import measure.lib.core.core.core.utils.DeviceInfo;
import sdk.measurement.library.vendor.core.state.SessionRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebViewShadow.class)
public class SessionTest {

    /**
     * One partner tag serves every session and context in the class.
     */
    private final PartnerTag partner = PartnerTag.create("script", "1.0");
    private WebView webView;

    @Before
    public void activate() {
        Activation.activate(RuntimeEnvironment.getApplication());
        webView = new WebView(RuntimeEnvironment.getApplication());
    }

    /**
     * Takes the WebView as a parameter so one test can build two sessions on different WebViews.
     */
    private NativeAdSession htmlSession(WebView webView) {
        return (NativeAdSession) ViewHandler.create(ValidationRunner.create(Anchor.START, Anchor.START, false),
                AdSessionContext.createHtml(partner, webView, "https://content"));
    }

    /**
     * Builds a string of exactly length characters to probe the URL limit: 256 is accepted and 257
     * refused.
     */
    private static String repeat(int length) {
        return String.join("", Collections.nCopies(length, "u"));
    }

    @Test
    public void partnerAndResourceAreChecked() throws Exception {
        // An empty partner name or a null version is refused; ResourceInfo refuses an empty
        // vendor, a null URL and empty params, and getUrl returns the same URL instance.
        assertThrows(IllegalArgumentException.class, () -> PartnerTag.create("", "1.0"));
        assertThrows(IllegalArgumentException.class, () -> PartnerTag.create("script", null));
        URL url = new URL("https://cdn/verify.js");
        assertSame(url, ResourceInfo.create("vendor", url, "params").getUrl());
        assertThrows(IllegalArgumentException.class, () -> ResourceInfo.create("", url, "params"));
        assertThrows(IllegalArgumentException.class, () -> ResourceInfo.create("vendor", null, "params"));
        assertThrows(IllegalArgumentException.class, () -> ResourceInfo.create("vendor", url, ""));
    }

    @Test
    public void runnerRefusesDefaultStartAndDefaultsItsEnd() {
        // Read in key order, the runner's JSON gives START, DEFAULT, true: a null end anchor is
        // written as DEFAULT, and isEndAnchor is false for it.
        JSONObject json = ValidationRunner.create(Anchor.START, null, true).toJson();
        List<String> values = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(String.valueOf(json.opt(keys.next())));
        }
        assertEquals(Arrays.asList("START", "DEFAULT", "true"), values);
        assertFalse(ValidationRunner.create(Anchor.START, null, true).isEndAnchor());
        // The start anchor may be neither DEFAULT nor null.
        assertThrows(IllegalArgumentException.class, () -> ValidationRunner.create(Anchor.DEFAULT, Anchor.START, false));
        assertThrows(IllegalArgumentException.class, () -> ValidationRunner.create(null, Anchor.START, false));
    }

    @Test
    public void contextsTellTheirOwnerAndLimitTheUrl() throws Exception {
        AdSessionContext html = AdSessionContext.createHtml(partner, webView, repeat(256));
        assertEquals(OwnerType.HTML, html.getOwner());
        assertSame(webView, html.getWebView());
        // The list is mutable so it can be cleared after createNative; the context still reports
        // one obstruction, so the clear does not reach it.
        List<ResourceInfo> resources = new ArrayList<>(Collections.singletonList(
                ResourceInfo.create("vendor", new URL("https://cdn/verify.js"), "params")));
        AdSessionContext nativeContext = AdSessionContext.createNative(partner, "key", resources, null);
        resources.clear();
        assertEquals(OwnerType.NATIVE, nativeContext.getOwner());
        assertEquals(1, nativeContext.getObstructions().size());
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createHtml(partner, webView, repeat(257)));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createHtml(partner, null, null));
        // The 256-character limit applies to native contexts too, and a null resource list is
        // refused.
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createNative(partner, "key", resources, repeat(257)));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createNative(partner, "key", null, null));
    }

    @Test
    public void startSendsVolumeAndSessionInfoToTheWebView() {
        // Creating the session registers it and loads exactly one script: callWithJson with the
        // runner's JSON.
        NativeAdSession session = htmlSession(webView);
        assertTrue(SessionRegistry.getInstance().getSessions().contains(session));
        assertEquals(Collections.singletonList(scriptOf(w -> WebScriptCaller.getInstance().callWithJson(w,
                ValidationRunner.create(Anchor.START, Anchor.START, false).toJson()))), loaded(webView));

        // The level is set before start so that start sends it: callWithFloat(0.25) at index 1,
        // then a session-info script holding the quoted session id, the device JSON and the quoted
        // content URL. The second start adds nothing, which leaves three scripts.
        FloatValueProvider.getInstance().onVolumeChanged(0.25F);
        session.start();
        session.start();
        List<String> scripts = loaded(webView);
        assertEquals(3, scripts.size());
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().callWithFloat(w, 0.25F)), scripts.get(1));
        assertTrue(scripts.get(2).contains(JSONObject.quote(session.getSessionId())));
        assertTrue(scripts.get(2).contains(DeviceInfo.buildDeviceJson().toString()));
        assertTrue(scripts.get(2).contains(JSONObject.quote("https://content")));
        // Start also makes the session active in the registry and ready.
        assertTrue(SessionRegistry.getInstance().getActiveSessions().contains(session));
        assertTrue(session.isReady());
    }

    @Test
    public void aViewIsTrackedByOneSessionOnly() {
        NativeAdSession first = htmlSession(webView);
        NativeAdSession second = htmlSession(new WebView(RuntimeEnvironment.getApplication()));
        View view = new View(RuntimeEnvironment.getApplication());
        // Attaching loads notifyString("true") into the first session's WebView.
        first.attachView(view);
        assertSame(view, first.getTrackedView());
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().notifyString(w, "true")),
                loaded(webView).get(loaded(webView).size() - 1));
        // Attaching the same view to the second session takes it away from the first, which then
        // tracks nothing.
        second.attachView(view);
        assertSame(view, second.getTrackedView());
        assertNull(first.getTrackedView());
        assertThrows(IllegalArgumentException.class, () -> first.attachView(null));
    }

    @Test
    public void impressionViewsHoldEachViewOnce() {
        NativeAdSession session = htmlSession(webView);
        View view = new View(RuntimeEnvironment.getApplication());
        // detachView adds the view to the impression views and ignores a view already held: three
        // calls with two distinct views leave two entries, kept in the order they were first
        // added.
        session.detachView(view);
        session.detachView(view);
        session.detachView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(2, session.getImpressionViews().size());
        assertSame(view, session.getImpressionViews().get(0).get());
        // A null view is refused while the session is live, and clearImpressionViews empties the
        // list.
        assertThrows(IllegalArgumentException.class, () -> session.detachView(null));
        session.clearImpressionViews();
        assertTrue(session.getImpressionViews().isEmpty());
    }

    @Test
    public void stopEndsTheSessionOnceAndLeavesTheRegistry() {
        // The session is started and holds both a tracked view and an impression view, so stop has
        // something to clear.
        NativeAdSession session = htmlSession(webView);
        session.start();
        View view = new View(RuntimeEnvironment.getApplication());
        session.attachView(view);
        session.detachView(view);
        session.stop();
        // Stop loads callNoArgs last, removes the session from both registry lists, drops the web
        // session, the tracked view and the impression views, and leaves it finished and not
        // ready.
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().callNoArgs(w)), loaded(webView).get(loaded(webView).size() - 1));
        assertFalse(SessionRegistry.getInstance().getSessions().contains(session));
        assertFalse(SessionRegistry.getInstance().getActiveSessions().contains(session));
        assertNull(session.getWebSession());
        assertNull(session.getTrackedView());
        assertTrue(session.getImpressionViews().isEmpty());
        assertTrue(session.isFinished());
        assertFalse(session.isReady());

        // After stop, a second stop, an attach and a null detach all do nothing: no script is
        // loaded and the null detach does not throw.
        int sent = loaded(webView).size();
        session.stop();
        session.attachView(view);
        session.detachView(null);
        assertEquals(sent, loaded(webView).size());
        assertNull(session.getTrackedView());

        // Stopped before it was started: a later start leaves no bridge-less session active.
        NativeAdSession unstarted = htmlSession(webView);
        unstarted.stop();
        unstarted.start();
        assertFalse(SessionRegistry.getInstance().getActiveSessions().contains(unstarted));
        // Volume changes are sent to active sessions; this one runs with the stopped sessions left
        // over and must not throw.
        FloatValueProvider.getInstance().onVolumeChanged(0.5F);
    }

    @Test
    public void nativeSessionRunsItsScriptAndResourcesInItsOwnWebView() throws Exception {
        // The native context carries a vendor script and two resources in a set order.
        List<ResourceInfo> resources = Arrays.asList(ResourceInfo.create("a", new URL("https://cdn/a.js"), "p"),
                ResourceInfo.create("b", new URL("https://cdn/b.js"), "p"));
        NativeAdSession session = (NativeAdSession) ViewHandler.create(ValidationRunner.create(Anchor.START, null, false),
                AdSessionContext.createNative(partner, "vendorScript()", resources, null));
        // A native session creates its own WebView, so scripts are read from that WebView and not
        // from the test's.
        WebView own = session.getWebSession().getWebView();
        assertNotNull(own);
        List<String> scripts = loaded(own);
        // Four scripts are loaded; the first three are the vendor script through executeJs,
        // followed by one injectValue per resource URL in list order.
        assertEquals(4, scripts.size());
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().executeJs(w, "vendorScript()")), scripts.get(0));
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().injectValue(w, "https://cdn/a.js")), scripts.get(1));
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().injectValue(w, "https://cdn/b.js")), scripts.get(2));
    }
}
