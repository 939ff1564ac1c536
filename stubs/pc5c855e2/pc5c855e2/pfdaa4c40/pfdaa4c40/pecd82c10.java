// Stand-in for an outside runtime helper imported under this renamed name: a parameter null check
// that hands on to the JDK's Objects.requireNonNull (NullPointerException naming the parameter).
package pc5c855e2.pc5c855e2.pfdaa4c40.pfdaa4c40;

import java.util.Objects;

public final class pecd82c10 {
    private pecd82c10() {
    }

    public static void m92eb5ffe(Object value, String name) {
        Objects.requireNonNull(value, name);
    }
}
