// Stand-in for an outside runtime helper imported under this renamed name: a parameter null check
// that hands on to the JDK's Objects.requireNonNull (NullPointerException naming the parameter).
package platform.runtime.internal.checks;

import java.util.Objects;

public final class ParamChecker {
    private ParamChecker() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Objects.requireNonNull(value, name);
    }
}
