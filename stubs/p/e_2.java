// Stands in for the platform's shown-menu info: the menu it shows.
package p;

public class e_2 {
    public final l_2 b;

    public e_2(l_2 menu) {
        this.b = menu;
    }
}
