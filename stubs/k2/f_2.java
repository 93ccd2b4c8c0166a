// Stands in for the work manager's data: key-value pairs.
package k2;

import java.util.Map;

public final class f_2 {
    public final Map<String, Object> a;

    public f_2(Map<String, Object> a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "Data " + a;
    }
}
