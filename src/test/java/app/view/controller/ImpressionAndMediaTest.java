/*
 * Checks how a session's impression handle and its media animator depend on whether the session is
 * unstarted, started or stopped, and which scripts each call loads into the session's WebView.
 * Each test activates the library and gets a fresh WebView in activate, then builds sessions with
 * session, which fixes the start anchor to START and lets the test pick the end anchor. Expected
 * scripts come from scriptOf, which replays one WebScriptCaller call on a probe WebView, so whole
 * scripts are compared without being written out.
 */
package app.view.controller;

import static app.testing.RecordingWebViewShadow.loaded;
import static app.testing.RecordingWebViewShadow.scriptOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.testing.RecordingWebViewShadow;
import app.view.controller.animation.ViewAnimator;
import app.webbridge.FloatValueProvider;
import app.webbridge.WebScriptCaller;

/**
 * The recording shadow makes loaded(webView) return every script in order, which the counts and
 * frequency checks below need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebViewShadow.class)
public class ImpressionAndMediaTest {

    private WebView webView;

    @Before
    public void activate() {
        // Activation has to come before ViewHandler.create; BeforeActivationTest shows create
        // throws IllegalStateException without it.
        Activation.activate(RuntimeEnvironment.getApplication());
        webView = new WebView(RuntimeEnvironment.getApplication());
    }

    private NativeAdSession session(Anchor to) {
        return (NativeAdSession) ViewHandler.create(ValidationRunner.create(Anchor.START, to, false),
                AdSessionContext.createHtml(PartnerTag.create("script", "1.0"), webView, null));
    }

    @Test
    public void impressionStartsTheSessionAndEndsItOnce() {
        NativeAdSession session = session(null);
        // A session takes only one handle: a second create throws, and so does create on a session
        // that was stopped.
        AdSessionHandle handle = AdSessionHandle.create(session);
        assertThrows(IllegalStateException.class, () -> AdSessionHandle.create(session));
        handle.start();
        assertTrue(session.isStarted());
        // The impression is the script callBareFunction loads; after start it must be the newest
        // script and must appear exactly once.
        String impression = scriptOf(w -> WebScriptCaller.getInstance().callBareFunction(w));
        List<String> scripts = loaded(webView);
        assertEquals(impression, scripts.get(scripts.size() - 1));
        assertEquals(1, Collections.frequency(scripts, impression));
        // A second start through the handle throws and sends nothing, so the impression count
        // stays at one.
        assertThrows(IllegalStateException.class, handle::start);
        assertEquals(1, Collections.frequency(loaded(webView), impression));

        NativeAdSession stopped = session(null);
        stopped.stop();
        assertThrows(IllegalStateException.class, () -> AdSessionHandle.create(stopped));
    }

    @Test
    public void animatorIsMadeOnceBeforeStartAndLeavesTheImpressionSlot() {
        // With a null end anchor the animator is refused before any other state matters.
        assertThrows(IllegalStateException.class, () -> ViewAnimator.create(session(null)));
        NativeAdSession session = session(Anchor.START);
        ViewAnimator.create(session);
        assertThrows(IllegalStateException.class, () -> ViewAnimator.create(session));
        // Making the animator first still leaves room for the handle, so the two do not share a
        // one-per-session slot.
        AdSessionHandle.create(session);
        NativeAdSession started = session(Anchor.START);
        started.start();
        // Once started, a session no longer accepts an animator.
        assertThrows(IllegalStateException.class, () -> ViewAnimator.create(started));
    }

    @Test
    public void mediaEventsReachTheWebViewOnlyWhileStarted() {
        NativeAdSession session = session(Anchor.START);
        ViewAnimator animator = ViewAnimator.create(session);
        // Media events throw until the session is started.
        assertThrows(IllegalStateException.class, animator::pause);
        session.start();
        // This level is read later: the animateTo and animateFromTo scripts must carry ":0.75".
        FloatValueProvider.getInstance().onVolumeChanged(0.75F);
        int before = loaded(webView).size();

        // Each of the eight events must load exactly one script, and all eight scripts must
        // differ: the set and the list growth are both checked against events.length.
        Runnable[] events = {animator::reset, animator::pause, animator::resume, animator::cancel, animator::stop,
            animator::restart, animator::skip, animator::finish};
        Set<String> sent = new HashSet<>();
        for (Runnable event : events) {
            event.run();
            sent.add(loaded(webView).get(loaded(webView).size() - 1));
        }
        assertEquals(events.length, sent.size());
        assertEquals(before + events.length, loaded(webView).size());

        animator.animateTo(0.5F);
        String to = loaded(webView).get(loaded(webView).size() - 1);
        // The animateTo script holds the target 0.5 together with the current volume 0.75.
        assertTrue(to.contains(":0.5") && to.contains(":0.75"));
        animator.animateFromTo(2F, 1F);
        String fromTo = loaded(webView).get(loaded(webView).size() - 1);
        assertTrue(fromTo.contains(":2") && fromTo.contains(":1") && fromTo.contains(":0.75"));

        // Bounds: animateTo accepts 0 to 1 but not 1.01 or -0.01, and animateFromTo refuses a from
        // of 0 and a to of 2, where 2 then 1 passed above; refused calls must load nothing.
        int sentSoFar = loaded(webView).size();
        assertThrows(IllegalArgumentException.class, () -> animator.animateTo(1.01F));
        assertThrows(IllegalArgumentException.class, () -> animator.animateTo(-0.01F));
        assertThrows(IllegalArgumentException.class, () -> animator.animateFromTo(0F, 0.5F));
        assertThrows(IllegalArgumentException.class, () -> animator.animateFromTo(1F, 2F));
        assertEquals(sentSoFar, loaded(webView).size());

        // After stop, media events throw IllegalStateException again.
        session.stop();
        assertThrows(IllegalStateException.class, animator::resume);
        assertThrows(IllegalStateException.class, () -> animator.animateTo(0.5F));
    }
}
