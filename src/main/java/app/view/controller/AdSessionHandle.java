/*
 * Wraps a NativeAdSession so that outside code can drive it through a single start call. create
 * casts the given ViewHandler and passes it through several CallDispatcher calls. It then makes
 * the session's WebViewBridge point back to the new handle through setParentBridge. start runs
 * further dispatched checks and may end the session.
 */
package app.view.controller;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;
import app.view.bridge.WebViewBridge;

public final class AdSessionHandle {

    private final NativeAdSession session;
    private NativeAdSession pendingSession;
    private NativeAdSession finishedSession;

    private AdSessionHandle(NativeAdSession session) {
        this.session = session;
    }

    public static AdSessionHandle create(ViewHandler session) {
        // The cast throws ClassCastException for any ViewHandler that is not a NativeAdSession,
        // before any dispatched call runs.
        NativeAdSession selected = (NativeAdSession) session;
        String label4 = StringDecryptor.decryptString("cee72ff4cdd1978fda610cf6577cf25c5f6ed85696abe5ee0c29d11b14d83bcb");
        CallDispatcher.obfuscate(99, null, new Object[]{session, label4});
        CallDispatcher.obfuscate(100, null, new Object[]{selected});
        CallDispatcher.obfuscate(101, null, new Object[]{selected});
        AdSessionHandle handle = new AdSessionHandle(selected);
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(102, selected, null);
        bridge.setParentBridge(handle);
        return handle;
    }

    public void start() {
        CallDispatcher.obfuscate(103, null, new Object[]{this.session});
        CallDispatcher.obfuscate(104, null, new Object[]{this.session});
        boolean ok;
        ok = (Boolean) CallDispatcher.obfuscate(105, this.session, null);
        // When call 105 reports false, call 106 is attempted and any exception it throws is
        // swallowed, so start always reaches the end-session check.
        if (!ok) {
            try {
                CallDispatcher.obfuscate(106, this.session, null);
            } catch (Exception ignored) {
            }
        }
        // endSession runs only if call 107 returns true. A second endSession on the same session
        // throws IllegalStateException from checkNotFinalized.
        if ((Boolean) CallDispatcher.obfuscate(107, this.session, null)) {
            this.session.endSession();
        }
    }
}
