/*
 * An empty abstract base; DbBase keeps a list of these.
 */
package dbcallbacks;

public abstract class DbCallback {
}
