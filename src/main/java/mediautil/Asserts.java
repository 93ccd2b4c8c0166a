/*
 * Throws IllegalArgumentException with the given message when the expression is false.
 */
package mediautil;

public final class Asserts {
    private Asserts() {
    }

    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
