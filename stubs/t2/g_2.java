// Stands in for a work progress row: the spec id and its data.
package t2;

public final class g_2 {
    public final String a;
    public final k2.f_2 b;

    public g_2(String a, k2.f_2 b) {
        this.a = a;
        this.b = b;
    }
}
