// Stands in for the service's event logging entry point: F the service core.
package t6;

import y4.y1;

public class e_2 {
    public final y1 F;

    public e_2(y1 core) {
        F = core;
    }
}
