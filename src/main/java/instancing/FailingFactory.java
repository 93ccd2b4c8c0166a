/*
 * An InstanceFactory whose construct always throws IllegalStateException with the stored message;
 * kind is ignored.
 */
package instancing;

public final class FailingFactory implements InstanceFactory {
    public final String message;

    public FailingFactory(String message, int kind) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new IllegalStateException(message);
    }
}
