/*
 * An empty interface: it declares no methods or constants.
 */
package workrun;

public interface WorkLauncher {
}
