package app.view.controller.animation;

import org.json.JSONObject;

import app.view.bridge.WebViewBridge;
import app.view.controller.NativeAdSession;
import app.view.controller.ViewHandler;
import app.webbridge.FloatValueProvider;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * Sends playback and progress events for one NativeAdSession through the WebViewBridge that a
 * dispatcher call obtains from that session. create casts the handler, runs calls 108 to 112, and
 * registers the new animator as the bridge's sibling. Every event method first runs one dispatcher
 * call on the session and then sends a named event. animateTo and animateFromTo also validate
 * their numbers and send a JSON payload that includes a rate read from a FloatValueProvider.
 */
public final class ViewAnimator {

    /**
     * The session whose bridge receives every event; it is fixed at construction.
     */
    private final NativeAdSession handler;

    private NativeAdSession pendingHandler;

    private ViewAnimator(NativeAdSession handler) {
        this.handler = handler;
    }

    /**
     * The cast runs before any dispatcher call, so a ViewHandler that is not a NativeAdSession
     * throws ClassCastException at once. Registration happens only after construction, so the
     * bridge gets a complete animator.
     */
    public static ViewAnimator create(ViewHandler viewHandler) {
        NativeAdSession handler = (NativeAdSession) viewHandler;
        CallDispatcher.obfuscate(108, null, new Object[]{viewHandler, StringDecryptor.decryptString("cee72ff4cdd1978fda610cf6577cf25c5f6ed85696abe5ee0c29d11b14d83bcb")});
        CallDispatcher.obfuscate(109, null, new Object[]{handler});
        CallDispatcher.obfuscate(110, null, new Object[]{handler});
        CallDispatcher.obfuscate(111, null, new Object[]{handler});
        CallDispatcher.obfuscate(112, null, new Object[]{handler});
        ViewAnimator animator = new ViewAnimator(handler);
        // Register the new animator with the session's bridge
        ((WebViewBridge) CallDispatcher.obfuscate(113, handler, null)).setSiblingBridge(animator);
        return animator;
    }

    /**
     * Accepts the closed range 0 to 1, so 0F and 1F pass and 1.5F throws. NaN also passes, because
     * every comparison with NaN is false.
     */
    private void checkFraction(float value) {
        if (value < 0F || value > 1F) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("a9a835a3069e2dc034d518c7ec972c2348fb82940053abb63c7c4e6ecdfac9a0"));
        }
    }

    /**
     * Rejects zero and negatives, so 0F throws. NaN passes, because NaN <= 0F is false.
     */
    private void checkPositive(float value) {
        if (value <= 0F) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("b533bc4595c86ffebb41e72eae2a87d5ba18cf035f7b0cbf5913b775175bc881"));
        }
    }

    /**
     * reset, pause, resume, cancel, stop, restart, skip and finish all share one shape: a single
     * dispatcher call on the session, then an event with no payload sent through the bridge.
     */
    public void reset() {
        CallDispatcher.obfuscate(114, null, new Object[]{handler});
        ((WebViewBridge)CallDispatcher.obfuscate(115, handler, null)).dispatchEvent(StringDecryptor.decryptString("1e9131614270c19e799ebe2a61669b43"));
    }

    /**
     * Validation comes first, so animateTo(1.5F) throws before any dispatcher call or bridge
     * event, while animateTo(0.5F) continues. The payload carries the fraction and the rate under
     * separate keys.
     */
    public void animateTo(float fraction) {
        checkFraction(fraction);
        CallDispatcher.obfuscate(116, null, new Object[]{handler});
        JSONObject json = new JSONObject();
        CallDispatcher.obfuscate(117, null, new Object[]{json, StringDecryptor.decryptString("0ffc0360368954471bb2222b4e9dcd63c164f0114a68178957ba3c058798d7d7"), fraction});
        // Call 118 yields the provider and call 119 reads a Float from it. If that Float is null,
        // unboxing throws NullPointerException before anything is sent.
        float rate = (Float) CallDispatcher.obfuscate(119, (FloatValueProvider) CallDispatcher.obfuscate(118, null, null), null);
        CallDispatcher.obfuscate(120, null, new Object[]{json, StringDecryptor.decryptString("479766e1fb1eec7178b61bbd658e0c2f"), rate});
        ((WebViewBridge) CallDispatcher.obfuscate(121, handler, null)).dispatchEventWithData(StringDecryptor.decryptString("2bee15d35ea28656d67c2b7ed1ff32cc"), json);
    }

    /**
     * amount is checked before fraction, so when both are invalid, the positive-value message is
     * the one thrown. The fraction uses the same key as in animateTo.
     */
    public void animateFromTo(float amount, float fraction) {
        checkPositive(amount);
        checkFraction(fraction);
        CallDispatcher.obfuscate(122, null, new Object[]{handler});
        JSONObject json = new JSONObject();
        CallDispatcher.obfuscate(123, null, new Object[]{json, StringDecryptor.decryptString("1c8f7b546f0ea596f205756ecdae4329"), amount});
        CallDispatcher.obfuscate(124, null, new Object[]{json, StringDecryptor.decryptString("0ffc0360368954471bb2222b4e9dcd63c164f0114a68178957ba3c058798d7d7"), fraction});
        // The rate is fetched the same way as in animateTo, through calls 125 and 126 instead of
        // 118 and 119.
        float rate = (Float) CallDispatcher.obfuscate(126, (FloatValueProvider) CallDispatcher.obfuscate(125, null, null), null);
        CallDispatcher.obfuscate(127, null, new Object[]{json, StringDecryptor.decryptString("479766e1fb1eec7178b61bbd658e0c2f"), rate});
        ((WebViewBridge)CallDispatcher.obfuscate(128, handler, null)).dispatchEventWithData(StringDecryptor.decryptString("e0ee483dbec5d2b84677df6069c6b301"), json);
    }

    public void pause() {
        CallDispatcher.obfuscate(129, null, new Object[]{handler});
        ((WebViewBridge)CallDispatcher.obfuscate(130, handler, null)).dispatchEvent(StringDecryptor.decryptString("e0d196a318920ea06da53f2852b76ac8"));
    }

    public void resume() {
        CallDispatcher.obfuscate(131, null, new Object[]{handler});
        ((WebViewBridge)CallDispatcher.obfuscate(132, handler, null)).dispatchEvent(StringDecryptor.decryptString("b5ba16e12b70135e0e7a59a19e4f45d6"));
    }

    public void cancel() {
        CallDispatcher.obfuscate(133, null, new Object[]{handler});
        ((WebViewBridge) CallDispatcher.obfuscate(134, handler, null)).dispatchEvent(StringDecryptor.decryptString("1ef3af51e0391a960eb5be4a921aeb24"));
    }

    public void stop() {
        CallDispatcher.obfuscate(135, null, new Object[]{handler});
        ((WebViewBridge) CallDispatcher.obfuscate(136, handler, null)).dispatchEvent(StringDecryptor.decryptString("b3f8bb5ca25a3058ad724e52f4866a32"));
    }

    public void restart() {
        CallDispatcher.obfuscate(137, null, new Object[]{handler});
        ((WebViewBridge) CallDispatcher.obfuscate(138, handler, null)).dispatchEvent(StringDecryptor.decryptString("8e60ec81b2f414acb0b2a0afffb0c685"));
    }

    public void skip() {
        CallDispatcher.obfuscate(139, null, new Object[]{handler});
        ((WebViewBridge) CallDispatcher.obfuscate(140, handler, null)).dispatchEvent(StringDecryptor.decryptString("e347bd7ae8d32eef176ee303510b263a"));
    }

    /**
     * The last event method, with the same single-call-then-event pattern as the others.
     */
    public void finish() {
        CallDispatcher.obfuscate(141, null, new Object[]{handler});
        ((WebViewBridge) CallDispatcher.obfuscate(142, handler, null)).dispatchEvent(StringDecryptor.decryptString("62e242c7b6c77e9220c195e919e3af0f"));
    }

}
