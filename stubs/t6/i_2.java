// Stands in for the plugin host's method channel result (the reply to one call).
package t6;

public interface i_2 {
    void success(Object result);
}
