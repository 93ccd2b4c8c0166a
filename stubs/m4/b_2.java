// Stand-in for the services' object wrapper (an object handed across a binder).
package m4;

public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
