/*
 * An immutable value object for one redirect step: a URL, a load time, a response code and a list
 * of cookie strings, all set once by the constructor. Callers read the fields through the getters
 * or the positional componentN accessors. To change fields, they call copy, or copyWithDefaults,
 * where mask bits pick which fields come from the source. equals and hashCode cover the same four
 * fields, so equal entries hash alike and work as keys in hashed collections.
 */
package ads.request;

import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import annotations.nullness.markers.NotNullable;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectEntry {

    private List cookiesBackup1;

    private List cookiesBackup2;
    @NotNullable

    private List<String> cookiesStrings;
    @NotNullable

    private String urlBackup1;

    private String urlBackup2;

    private long loadTimeBackup1;

    private long loadTimeBackup2;

    private long loadTimeBackup3;

    private long loadTimeBackup4;

    private int responseBackup1;

    private int responseBackup2;

    private int responseBackup3;
    private final String url;
    private final long loadTime;
    private final int response;
    /**
     * A raw List is stored here, but the constructor and both accessors type it as List<String>.
     * The instance keeps the reference it was given, so later changes to that list show through
     * this entry.
     */
    private final List cookies;

    /**
     * Only the two reference arguments are passed, each with its own label, to the dispatcher
     * before any field is set. copy checks the same two arguments with the same labels through
     * Intrinsics.
     */
    public RedirectEntry(@NotNullable String url, long loadTime, int response, @NotNullable List<String> cookies) {
        CallDispatcher.obfuscate(741, null, new Object[]{url, StringDecryptor.decryptString("1a4c4a95f6e0d6f96c10395312eed8d7")});
        CallDispatcher.obfuscate(742, null, new Object[]{cookies, StringDecryptor.decryptString("6225a2b81ddbf24c389c54e2591d1bf7")});
        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    @NotNullable

    public static RedirectEntry copyWithDefaults(RedirectEntry source, String url, long loadTime, int response, List cookies, int mask, Object marker) {
        // Each set bit keeps the source's field instead of the argument: 1 is url, 2 is loadTime,
        // 4 is response and 8 is cookies. For example, mask 5 (1|4) keeps the source's url and
        // response and takes loadTime and cookies from the arguments. Fields taken from the
        // arguments still pass copy's null checks.
        return source.copy((mask & 1) != 0 ? source.url : url, (mask & 2) != 0 ? source.loadTime : loadTime, (mask & 4) != 0 ? source.response : response, (mask & 8) != 0 ? source.cookies : cookies);
    }

    /**
     * The positional accessors follow declaration order (1 url, 2 loadTime, 3 response, 4 cookies)
     * and return the same values as the matching getters.
     */
    @NotNullable

    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NotNullable

    public final List<String> component4() {
        return this.cookies;
    }

    @NotNullable

    public final RedirectEntry copy(@NotNullable String url, long loadTime, int response, @NotNullable List<String> cookies) {
        // url and cookies are checked through Intrinsics before construction. loadTime and response
        // are primitives and need no check.
        Intrinsics.checkNotNull(url, StringDecryptor.decryptString("1a4c4a95f6e0d6f96c10395312eed8d7"));
        Intrinsics.checkNotNull(cookies, StringDecryptor.decryptString("6225a2b81ddbf24c389c54e2591d1bf7"));
        return new RedirectEntry(url, loadTime, response, cookies);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RedirectEntry) {
                RedirectEntry other = (RedirectEntry) object;
                // The primitive fields are compared with ==. The url and cookies comparisons go
                // through the dispatcher, and their Boolean results are unboxed. Because &&
                // short-circuits, the first mismatch ends the check.
                if ((Boolean) CallDispatcher.obfuscate(743, null, new Object[]{this.url, other.url}) && this.loadTime == other.loadTime && this.response == other.response && (Boolean) CallDispatcher.obfuscate(744, null, new Object[]{this.cookies, other.cookies})) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNullable

    public final List<String> getCookies() {
        return this.cookies;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NotNullable

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int result;
        if (url != null) {
            result = url.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        long loadTime = this.loadTime;
        // The long is folded into an int by XORing its high and low 32 bits. For example,
        // 0x100000002 becomes 1 ^ 2 = 3. The running total is then multiplied by 31 before each
        // later field is added, in the same order equals checks the fields.
        result = ((result + (int) (loadTime ^ loadTime >>> 32)) * 31 + this.response) * 31;
        List cookies = this.cookies;
        int cookiesHash;
        if (cookies != null) {
            cookiesHash = cookies.hashCode();
        } else {
            cookiesHash = 0;
        }

        return result + cookiesHash;
    }

    @Override
    public String toString() {
        // The fields are joined in declaration order between decrypted fragments. The cookies
        // appear through the list's own toString.
        return StringDecryptor.decryptString("56f74e3ff79d1cca4daec852636aa15957ca7dbcef9cf266ed43bee00c889485") + this.url + StringDecryptor.decryptString("8509020be3ef4096506dd22490f43edc") + this.loadTime + StringDecryptor.decryptString("8b3892eae079b3595d5636d0706ca9cc") + this.response + StringDecryptor.decryptString("a3fe1e168362a48d16658a5828c28cda") + this.cookies + StringDecryptor.decryptString("ef0ad0cf7337dff3d2c6154d76208531");
    }
}
