// Stand-in for the ad SDK's preload manager: a the context, b its keys,
// b() whether it is stopped.
package T3;

import android.content.Context;

public final class m_2 {
    public final Context a;
    public final x_2 b;
    final boolean c;

    public m_2(Context a, x_2 b, boolean stopped) {
        this.a = a;
        this.b = b;
        this.c = stopped;
    }

    public boolean b() {
        return c;
    }
}
