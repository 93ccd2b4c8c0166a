// Stands in for the platform's menu: it can be closed and its items performed.
package p;

public class l_2 {
    public boolean a = true;
    // flags of the last item performed
    public int b;

    public void c(boolean closeAll) {
        a = false;
    }

    public boolean q(n_2 item, Object view, int flags) {
        if (!item.isEnabled()) {
            return false;
        }
        b = flags;
        if (item.hasSubMenu()) {
            item.b.a = true;
        }
        return true;
    }
}
