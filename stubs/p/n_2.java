// Stands in for the platform's menu item, with its submenu or null.
package p;

public class n_2 {
    public final boolean a;
    public final l_2 b;

    public n_2(boolean enabled, l_2 subMenu) {
        this.a = enabled;
        this.b = subMenu;
    }

    public boolean isEnabled() {
        return a;
    }

    public boolean hasSubMenu() {
        return b != null;
    }
}
