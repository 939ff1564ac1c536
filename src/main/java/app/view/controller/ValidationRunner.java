/*
 * Holds a pair of Anchor values and a fill flag. toJson writes them into a JSONObject, and two
 * methods report whether an anchor is Anchor.START. Instances come only from create, which runs
 * dispatcher calls 146 and 147 on the start anchor first. The constructor replaces a null end
 * anchor with Anchor.DEFAULT, so to is never null after construction.
 */
package app.view.controller;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class ValidationRunner {

    private final boolean fill;
    private final Anchor from;
    private final Anchor to;

    private boolean animated;
    private boolean clipped;
    private boolean ignoreTouch;
    private boolean enabled;
    private Anchor anchorOverride;
    private Anchor startPosition;
    private Anchor endPosition;

    private ValidationRunner(Anchor from, Anchor to, boolean fill) {
        this.from = from;
        // A missing end anchor falls back to the default one
        if (to == null) {
            this.to = Anchor.DEFAULT;
        } else {
            this.to = to;
        }
        this.fill = fill;
    }

    /**
     * Only from is handed to the dispatcher calls. A null to is still accepted here because the
     * constructor substitutes the default, so create(a, null, true) ends with to ==
     * Anchor.DEFAULT.
     */
    public static ValidationRunner create(Anchor from, Anchor to, boolean fill) {
        CallDispatcher.obfuscate(146, null, new Object[]{from, StringDecryptor.decryptString("fcefa6decb5c74d3c73679e96e3aa1444428c625f206896e03738f7cfd04a4f5")});
        CallDispatcher.obfuscate(147, null, new Object[]{from});
        return new ValidationRunner(from, to, fill);
    }

    /**
     * Uses reference equality, so only the Anchor.START instance itself counts.
     */
    public boolean isStartAnchor() {
        return Anchor.START == from;
    }

    public boolean isEndAnchor() {
        return Anchor.START == to;
    }

    /**
     * Calls 148, 149 and 150 each receive this same json object, a decrypted key and one of from,
     * to and fill, in that order. The object is returned after those calls, so anything they put
     * into it appears in the result.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        CallDispatcher.obfuscate(148, null, new Object[]{json, StringDecryptor.decryptString("756df3997dd1401bc6a0ad98462f40a4"), from});
        CallDispatcher.obfuscate(149, null, new Object[]{json, StringDecryptor.decryptString("2fa7490301c28d21acb4cba6b3ea1513e5e9d34369c610ed152ee58a8ac74cb9"), to});
        CallDispatcher.obfuscate(150, null, new Object[]{json, StringDecryptor.decryptString("4e6088d177d49b9f4e905e6f0c4ba2575d4bd572baeeea27ec6b0bf599cd02ca"), fill});
        return json;
    }

}
