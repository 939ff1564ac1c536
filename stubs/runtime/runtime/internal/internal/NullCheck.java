// Stand-in for an outside runtime helper imported under this renamed name: a null check that hands
// on to the JDK's Objects.requireNonNull (NullPointerException naming the value).
package runtime.runtime.internal.internal;

import java.util.Objects;

public final class NullCheck {
    private NullCheck() {
    }

    public static void checkNotNull(Object value, String name) {
        Objects.requireNonNull(value, name);
    }
}
