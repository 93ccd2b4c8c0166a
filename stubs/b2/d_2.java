// Stands in for the platform's menu owner that holds the cascading popup.
package b2;

public class d_2 {
    public final p.f_2 F;

    public d_2(p.f_2 popup) {
        this.F = popup;
    }
}
