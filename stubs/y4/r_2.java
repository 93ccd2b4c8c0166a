// Stands in for an event on the service side (the parts the stand-in keeps).
package y4;

import android.os.Bundle;

public class r_2 {
    public final String G;
    public final long H;
    public final Bundle I;

    public r_2(k0_2 scion, String origin, String appId, String name, long time, long previousTime, Bundle params) {
        G = name;
        H = time;
        I = params;
    }
}
