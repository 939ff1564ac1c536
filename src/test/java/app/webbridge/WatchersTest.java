/*
 * Checks that ScreenStateMonitor and VolumeObserver turn system broadcasts and settings changes
 * into state, callbacks and scripts sent to active sessions. Before each test the library is
 * activated and an HTML session with both anchors START is created on one WebView but not started.
 * broadcast and settingsChanged idle the main looper after each event, so every assertion that
 * follows sees its effects.
 */
package app.webbridge;

import static app.testing.RecordingWebViewShadow.loaded;
import static app.testing.RecordingWebViewShadow.scriptOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import app.testing.RecordingWebViewShadow;
import app.view.controller.Activation;
import app.view.controller.AdSessionContext;
import app.view.controller.Anchor;
import app.view.controller.NativeAdSession;
import app.view.controller.PartnerTag;
import app.view.controller.ValidationRunner;
import app.view.controller.ViewHandler;
import app.view.controller.animation.ViewAnimator;
import sdk.measurement.library.vendor.core.volume.VolumeObserver;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebViewShadow.class)
public class WatchersTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own WebView.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final WebView webView = new WebView(app);
    private NativeAdSession session;

    @Before
    public void startSession() {
        Activation.activate(app);
        session = (NativeAdSession) ViewHandler.create(ValidationRunner.create(Anchor.START, Anchor.START, false),
                AdSessionContext.createHtml(PartnerTag.create("script", "1.0"), webView, null));
    }

    /**
     * Finds the monitor's receivers by their filter having exactly three actions, so registrations
     * can be counted without naming the actions.
     */
    private List<ShadowApplication.Wrapper> monitorReceivers() {
        List<ShadowApplication.Wrapper> found = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().countActions() == 3) {
                found.add(wrapper);
            }
        }
        return found;
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling runs the receivers before broadcast returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenChangesReachActiveSessionsAndTheCallback() {
        ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
        // init comes before start, and the callback is set before the session starts, so every
        // change is both recorded and sent.
        monitor.init(app);
        monitor.start();
        List<Boolean> states = new ArrayList<>();
        monitor.setCallback(states::add);
        session.start();
        // The filter keeps its actions unordered: tell them apart by what each one does.
        IntentFilter filter = monitorReceivers().get(0).getIntentFilter();
        // Tries each action in turn until the monitor reports the screen off; that action becomes
        // off.
        String off = null;
        for (int i = 0; off == null && i < filter.countActions(); i++) {
            broadcast(filter.getAction(i));
            off = monitor.isScreenOn() ? null : filter.getAction(i);
        }
        // Turning the screen off while the session is active loads notifyString("false").
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().notifyString(w, "false")), loaded(webView).get(loaded(webView).size() - 1));
        String on = null;
        String unlocked = null;
        // Each remaining action is tried once. The one that turns the screen on is re-broadcast as
        // off right away, so the next action is tried from the off state.
        for (int i = 0; i < filter.countActions(); i++) {
            String action = filter.getAction(i);
            if (!action.equals(off)) {
                broadcast(action);
                if (monitor.isScreenOn()) {
                    on = action;
                    broadcast(off);
                } else {
                    // No keyguard service answers the hidden name, so this action changes nothing.
                    unlocked = action;
                }
            }
        }
        assertTrue(on != null && unlocked != null);
        // Repeating off while already off, and sending unlocked, loads nothing: scripts are sent
        // only on a change.
        int sent = loaded(webView).size();
        broadcast(off);
        broadcast(unlocked);
        assertEquals(sent, loaded(webView).size());
        broadcast(on);
        assertTrue(monitor.isScreenOn());
        // The on broadcast loads notifyString("true") as the first new script, at index sent.
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().notifyString(w, "true")), loaded(webView).get(sent));
        // The callback also fires only on a change: off from the first search, on then off during
        // the second, and on just now; the repeated off and unlocked add nothing.
        assertEquals(List.of(false, true, false, true), states);

        // After stop, isScreenOn reads true even though the last broadcast was off.
        broadcast(off);
        monitor.stop();
        assertTrue(monitor.isScreenOn());
        // Each start registers one more monitor receiver, and stop removes it again.
        int receivers = monitorReceivers().size();
        monitor.start();
        assertEquals(receivers + 1, monitorReceivers().size());
        monitor.stop();
        assertEquals(receivers, monitorReceivers().size());
    }

    @Test
    public void volumeChangesAreReportedOnceEachAndReachSessions() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The device's part: this context answers the observer's service look-up.
        Context device = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return audio;
            }
        };
        // The first report is the level at start, made with integer halving: for example, a max of
        // 15 gives 7, and 7/15 is reported.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        List<Float> reports = new ArrayList<>();
        // This observer reports into a list so the test can count reports; the second observer
        // reports to the provider, which updates its level and forwards the level to the sessions.
        VolumeObserver counting = new VolumeObserver(new Handler(Looper.getMainLooper()), device, FloatValueProvider.getInstance(), reports::add);
        counting.start();
        assertEquals(List.of((max / 2) / (float) max), reports);

        FloatValueProvider provider = FloatValueProvider.getInstance();
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), device, provider, provider);
        observer.start();
        ViewAnimator animator = ViewAnimator.create(session);
        session.start();
        // Raising the volume to max produces one more report, a provider level of 1, and
        // callWithFloat(1) on the now active session.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        settingsChanged();
        assertEquals(2, reports.size());
        assertEquals(1F, provider.getCurrentLevel(), 0F);
        assertEquals(scriptOf(w -> WebScriptCaller.getInstance().callWithFloat(w, 1F)), loaded(webView).get(loaded(webView).size() - 1));
        int sent = loaded(webView).size();
        // A notification with no change in volume reports nothing and sends nothing.
        settingsChanged();
        assertEquals(2, reports.size());
        assertEquals(sent, loaded(webView).size());
        animator.animateTo(0.5F);
        // The animateTo script ends with the provider's current level of 1.
        assertTrue(loaded(webView).get(sent).contains(":0.5,") && loaded(webView).get(sent).contains(":1}"));

        // Stopped observers pass no later change on, either to the list or to the provider.
        counting.stop();
        observer.stop();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        settingsChanged();
        assertEquals(2, reports.size());
        assertEquals(1F, provider.getCurrentLevel(), 0F);
    }

    /**
     * Notifying Settings.System.CONTENT_URI reaches observers registered on it, and idling
     * delivers the change.
     */
    private void settingsChanged() {
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
