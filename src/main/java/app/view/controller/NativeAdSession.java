/*
 * Tracks one ad measurement session: a weak reference to the main view, a list of extra view
 * references, start and finish flags, and a WebViewBridge chosen from the context's owner type.
 * The constructor builds an HtmlWebViewBridge around the context's WebView for HTML owners, or a
 * NativeWebViewBridge from the obstructions and another context value otherwise. It then registers
 * the session with a SessionRegistry. start, stop and attachView reach the registry and bridge
 * through CallDispatcher calls, and stop also drops the bridge reference. Attaching a view here
 * clears that view from any other registered session that tracks it.
 */
package app.view.controller;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;
import sdk.measurement.library.vendor.core.bridge.HtmlWebViewBridge;
import sdk.measurement.library.vendor.core.bridge.NativeWebViewBridge;
import app.view.bridge.WebViewBridge;
import app.webbridge.FloatValueProvider;
import sdk.measurement.library.vendor.core.state.SessionRegistry;
import sdk.measurement.library.vendor.core.weakref.ViewRef;

/**
 * start and stop each act only once. After stop, start and the view methods do nothing, and
 * endSession may succeed only once.
 */
public class NativeAdSession extends ViewHandler {

    /**
     * Views added through detachView, stored as ViewRef and matched by identity;
     * clearImpressionViews empties it.
     */
    private final List<ViewRef> impressionViewRefs = new ArrayList<>();
    private final AdSessionContext adContext;
    private final ValidationRunner validationRunner;
    private String tagA;
    private String tagB;
    private String tagC;
    private ValidationRunner runnerB;
    private ValidationRunner runnerA;
    private ValidationRunner runnerC;
    private ValidationRunner runnerD;
    private boolean finishedAlt;
    private boolean finishedPrevious;
    private List<ViewRef> impressionViewRefsBackup;
    private List pendingViews;
    private AdSessionContext webSession;
    private boolean startedAlt;
    private ViewRef trackedView;
    private boolean startedPrevious;
    private boolean finished_A;
    private WebViewBridge bridgeBackup;
    private boolean finished = false;
    private ViewRef backupTrackedView;
    private boolean finishedBackup;
    private boolean startedBackup;
    private boolean started = false;
    /**
     * Set by the first successful endSession; checkNotFinalized throws on every later call.
     */
    private boolean finalized;
    private String sessionId;
    private WebViewBridge bridge;

    NativeAdSession(ValidationRunner validationRunner,
                    AdSessionContext adContext) {
        this.validationRunner = validationRunner;
        this.adContext = adContext;
        // A fresh random UUID for each instance.
        this.sessionId = UUID.randomUUID().toString();
        // Starts with an empty ViewRef so the trackedView field is non-null before any view is
        // attached, which stop and getTrackedView rely on.
        setTrackedView(null);
        OwnerType owner = (OwnerType) CallDispatcher.obfuscate(159, adContext, null);
        // Only HTML owners use the context's WebView; every other owner type gets a native bridge.
        if (owner == OwnerType.HTML) {
            WebView webView = (WebView) CallDispatcher.obfuscate(160, adContext, null);
            this.bridge = new HtmlWebViewBridge(webView);
        } else {
            List<ResourceInfo> obstructions = (List<ResourceInfo>) CallDispatcher.obfuscate(161, adContext, null);
            String domain = (String) CallDispatcher.obfuscate(162, adContext, null);
            this.bridge = new NativeWebViewBridge(obstructions, domain);
        }
        this.bridge.onDetach();
        SessionRegistry bridgeLoader = (SessionRegistry) CallDispatcher.obfuscate(163, null, null);
        CallDispatcher.obfuscate(164, bridgeLoader, new Object[]{this});
        bridge.dispatchJsonResult(validationRunner);
    }

    private ViewRef findTrackedView(View view) {
        // Compares with ==, so only the same View object matches. Returns null when no entry holds
        // the view.
        for (ViewRef ref : impressionViewRefs) {
            if (ref.get() == view) {
                return ref;
            }
        }
        return null;
    }

    private void checkNotFinalized() {
        if (finalized) {
            String label = StringDecryptor.decryptString("d5378a4ad76b5bcdd95edea37ae356d37b627a388098ef915e1ef98f5e17c42b40da5f7dcc6c2f85b794c58876eeccf7");
            throw new IllegalStateException(label);
        }
    }

    private void requireView(View view) {
        if (view != null) {
            return;
        }
        String label0 = StringDecryptor.decryptString("6db1365f5baad79460ab1a2f2af4235e78e23301eed6592ebe0d58f41b7ad2f2");
        throw new IllegalArgumentException(label0);
    }

    // Releases the view from every other session that currently tracks it
    private void clearOtherSessionsForView(View view) {
        SessionRegistry registry = (SessionRegistry) CallDispatcher.obfuscate(165, null, null);
        Collection<NativeAdSession> snapshot = (Collection<NativeAdSession>) CallDispatcher.obfuscate(166, registry, null);
        // A null or empty snapshot means there are no sessions to check, so nothing is cleared.
        if (snapshot != null && snapshot.size() > 0) {
            for (NativeAdSession session : snapshot) {
                // Skips this session so that the view it has just attached is kept.
                if (session == this) continue;
                View tracked = (View) CallDispatcher.obfuscate(167, session, null);
                if (tracked == view) {
                    // Only the other session's view reference is cleared; its other state is left
                    // as it was.
                    session.trackedView.clear();
                }
            }
        }
    }

    private void setTrackedView(View view) {
        this.trackedView = new ViewRef(view);
    }

    @Override
    public void start() {
        // Calls after the first, or after stop, do nothing.
        if (started || finished) {
            return;
        }
        // The flag is set before the registry and bridge calls, so a reentrant start from inside
        // them returns early.
        started = true;
        CallDispatcher.obfuscate(169, (SessionRegistry) CallDispatcher.obfuscate(168, null, null), new Object[]{this});
        // The float from FloatValueProvider reaches the bridge before the info payload built from
        // this session and its context.
        float scale = (Float) CallDispatcher.obfuscate(171, (FloatValueProvider) CallDispatcher.obfuscate(170, null, null), null);
        bridge.notifyScale(scale);
        bridge.sendInfoPayload(this, adContext);
    }

    @Override
    public void attachView(View view) {
        if (finished) {
            return;
        }
        String label5 = StringDecryptor.decryptString("7d26aed975846b102e72d9b61296b036");
        CallDispatcher.obfuscate(172, null, new Object[]{view, label5});
        // If call 173 returns this same view, nothing changes: the bridge state is not reset and
        // other sessions keep their references.
        if ((View) CallDispatcher.obfuscate(173, this, null) == view) {
            return;
        }
        // The new reference replaces the old one, then the bridge state is reset and the view is
        // taken from every other session that held it.
        setTrackedView(view);
        WebViewBridge b = (WebViewBridge) CallDispatcher.obfuscate(174, this, null);
        b.initState();
        clearOtherSessionsForView(view);
    }

    @Override
    public void stop() {
        if (finished) {
            return;
        }
        // The tracked view is cleared first. finished is set only after call 175, so that call
        // still sees the session as not finished.
        trackedView.clear();
        CallDispatcher.obfuscate(175, this, null);
        finished = true;
        WebViewBridge b = (WebViewBridge) CallDispatcher.obfuscate(176, this, null);
        b.reload();
        SessionRegistry finisher = (SessionRegistry) CallDispatcher.obfuscate(177, null, null);
        CallDispatcher.obfuscate(178, finisher, new Object[]{this});
        WebViewBridge b2 = (WebViewBridge) CallDispatcher.obfuscate(179, this, null);
        b2.clearWebView();
        // From here on getWebSession returns null.
        bridge = null;
    }

    @Override
    public void detachView(View view) {
        if (finished) {
            return;
        }
        // Adds the view to impressionViewRefs unless an entry already holds it. A null view throws
        // IllegalArgumentException before the list is searched.
        requireView(view);
        ViewRef ref = findTrackedView(view);
        if (ref == null) {
            impressionViewRefs.add(new ViewRef(view));
        }
    }

    public void clearImpressionViews() {
        if (finished) {
            return;
        }
        impressionViewRefs.clear();
    }

    public List<ViewRef> getImpressionViews() {
        // Returns the internal list itself, not a copy.
        return impressionViewRefs;
    }

    void endSession() {
        // finalized is set only after stopLoading returns, so if that call throws, the session can
        // still be ended later.
        checkNotFinalized();
        WebViewBridge b = (WebViewBridge) CallDispatcher.obfuscate(180, this, null);
        b.stopLoading();
        finalized = true;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public boolean isReady() {
        // True only between start and stop. For example, started=true with finished=false gives
        // true, while a stopped session gives false even though started stays true.
        if (started && !finished) {
            return true;
        }
        return false;
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public boolean isSupported() {
        // Both this flag and isEnabled come from the validation runner through CallDispatcher;
        // this class keeps no copy of either.
        return (boolean) CallDispatcher.obfuscate(181, this.validationRunner, null);
    }

    public boolean isEnabled() {
        boolean enabled;
        enabled = (boolean) CallDispatcher.obfuscate(182, this.validationRunner, null);
        return enabled;
    }

    public WebViewBridge getWebSession() {
        return this.bridge;
    }

    public View getTrackedView() {
        // The referenced view may already be cleared by stop, or by another session attaching the
        // same view.
        return this.trackedView.get();
    }
}
