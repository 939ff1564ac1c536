/*
 * Immutable pair of a script id and a token that identifies the partner of a measurement session.
 * The only way to build one is create. It passes each value with its own label to a CallDispatcher
 * call before the private constructor stores both. The getters return the stored strings
 * unchanged.
 */
package app.view.controller;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public class PartnerTag {

    private final String scriptId;
    private final String token;
    private String tokenA;
    private String scriptIdA;
    private String scriptIdB;
    private String tokenB;
    private String scriptIdC;
    private String tokenC;

    private PartnerTag(String scriptId, String token) {
        this.scriptId = scriptId;
        this.token = token;
    }

    public static PartnerTag create(String scriptId, String token) {
        String label = StringDecryptor.decryptString("72d78d787f102bddd1aeab9238b46d3ab1a07325a6aacbd0efb2aa31d5825855");
        // scriptId is handed over before token, so its call always runs first.
        CallDispatcher.obfuscate(154, null, new Object[]{scriptId, label});
        String label2 = StringDecryptor.decryptString("fc22423192e5b8b82422a20d9119ec3e46d06c71ba7ce25398997a6a0d4884b0");
        CallDispatcher.obfuscate(155, null, new Object[]{token, label2});
        return new PartnerTag(scriptId, token);
    }

    public String getScriptId() {
        return this.scriptId;
    }

    public String getToken() {
        return this.token;
    }
}
