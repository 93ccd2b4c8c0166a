// Stands in for a part of the measurement scion: E the scion, x() and y() the checks run before use.
package C3;

import y4.k0_2;

public class a_2 {
    public final k0_2 E;

    public a_2(k0_2 scion) {
        E = scion;
    }

    // Parts are ready once built and run on the caller's thread: nothing to check.
    public void x() {
    }

    public void y() {
    }
}
