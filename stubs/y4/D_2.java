// Stands in for a flag: V its current value (settable); a(key) reads it.
package y4;

public class D_2 {
    public Object V;

    public D_2(Object value) {
        V = value;
    }

    public Object a(Object key) {
        return V;
    }
}
