// Stands in for the services' null check.
package f4;

public class z_2 {
    public static void h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
