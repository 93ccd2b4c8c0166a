// Stands in for an upload type.
package y4;

public class P0_2 {
    public final int E;

    public P0_2(int type) {
        E = type;
    }
}
