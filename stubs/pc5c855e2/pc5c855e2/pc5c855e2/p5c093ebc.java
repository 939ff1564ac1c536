// Stand-in for an outside runtime helper imported under this renamed name: the empty immutable
// list, handed on to the JDK's Collections.emptyList.
package pc5c855e2.pc5c855e2.pc5c855e2;

import java.util.Collections;
import java.util.List;

public final class p5c093ebc {
    private p5c093ebc() {
    }

    public static <T> List<T> m0cc175b9() {
        return Collections.emptyList();
    }
}
