/*
 * Throws NullPointerException, with the given name as its message, when value is null.
 */
package guard;

public final class Require {
    public static void nonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
