package runtime.strings;

/**
 * The code hides its own strings as hex literals passed to decryptString. This class decodes
 * nothing: it returns each literal unchanged, so every hidden string stays hidden. A platform
 * look-up by a hidden name therefore finds nothing, and an intent matches only an action equal to
 * the literal itself.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decryptString(String hidden) {
        return hidden;
    }
}
