package p4d236d9a.p048ee766;

import runtime.strings.StringDecryptor;

/**
 * The name under which the web bridge files reach StringDecryptor.
 */
public final class p256a8be4 {

    private p256a8be4() {
    }

    public static String decryptString(String hidden) {
        return StringDecryptor.decryptString(hidden);
    }
}
