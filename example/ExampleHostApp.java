/*
 * Runs, as a Robolectric test, one pass of a host app through the library: activate, open an HTML
 * session on a WebView, start it, attach a view, send an impression and two media calls, stop,
 * then ask an in-process Bundle service one question. Each step prints its result and, through the
 * shared webView field, the last URL Robolectric recorded for that WebView, so the output shows
 * what each call sent. Nothing is asserted; the run fails only if a call throws.
 */
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.bundle.service.BundleService;
import app.bundle.service.BundleStub;
import app.view.controller.Activation;
import app.view.controller.AdSessionContext;
import app.view.controller.AdSessionHandle;
import app.view.controller.Anchor;
import app.view.controller.NativeAdSession;
import app.view.controller.PartnerTag;
import app.view.controller.ValidationRunner;
import app.view.controller.ViewHandler;
import app.view.controller.animation.ViewAnimator;

/**
 * A host app's part, run under Robolectric: it activates the library, measures one HTML ad with
 * media events and an impression, and asks its own Bundle service one question. It prints what
 * came back at each step, with the script that the ad's WebView was last given.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHostApp {

    /** The host's own service: it answers a greeting. */
    static class GreetingService extends BundleStub {
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public Bundle sendBundle(Bundle bundle) {
            Bundle reply = new Bundle();
            // getString gives null for a missing name, which prints as "hello, null"; here the
            // name host gives "hello, host".
            reply.putString("reply", "hello, " + bundle.getString("name"));
            return reply;
        }
    }

    private WebView webView;

    /**
     * Reads webView, so run must set that field before the first call.
     */
    private void step(String what, Object result) {
        System.out.println(what + ": " + result);
        System.out.println("    WebView's last script: " + Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Activation comes before any session is made, and the WebView is built after it from the
        // same application context.
        Activation.activate(app);
        webView = new WebView(app);
        step("activated", Activation.isActive());

        PartnerTag partner = PartnerTag.create("example-partner", "1.0");
        ValidationRunner runner = ValidationRunner.create(Anchor.START, Anchor.START, false);
        AdSessionContext context = AdSessionContext.createHtml(partner, webView, "https://example.com/article");
        // The cast throws ClassCastException if create returns another kind of session.
        NativeAdSession session = (NativeAdSession) ViewHandler.create(runner, context);
        step("session created (" + context.getOwner() + ", configuration " + runner.toJson() + ")", session.getSessionId());

        ViewAnimator animator = ViewAnimator.create(session);
        step("animator created", animator != null);
        session.start();
        step("started", session.isStarted());
        View adView = new View(app);
        session.attachView(adView);
        step("ad view attached", session.getTrackedView() == adView);
        AdSessionHandle.create(session).start();
        step("impression sent", session.isReady());
        animator.animateTo(0.5f);
        // animateTo and pause return nothing, so only the printed script line shows what they did.
        step("animateTo(0.5)", "sent");
        animator.pause();
        step("pause", "sent");
        session.stop();
        step("stopped", session.isFinished());

        Bundle question = new Bundle();
        question.putString("name", "host");
        BundleService service = BundleStub.asInterface(new GreetingService());
        System.out.println("bundle service answered: " + service.sendBundle(question).getString("reply"));
    }
}
