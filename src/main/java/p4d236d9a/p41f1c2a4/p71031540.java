package p4d236d9a.p41f1c2a4;

import runtime.dispatch.CallDispatcher;

/**
 * The name under which the web bridge files reach CallDispatcher.
 */
public final class p71031540 {

    private p71031540() {
    }

    public static Object obfuscate(int id, Object target, Object[] args) {
        return CallDispatcher.obfuscate(id, target, args);
    }
}
