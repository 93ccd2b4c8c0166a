/*
 * Pairs a validity flag with a message, both fixed at construction.
 */
package roomcore;

public final class CheckResult {
    public final boolean valid;
    public final String message;

    public CheckResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }
}
