// Stands in for the RPC library's call status.
package R6;

public final class q0_2 {
}
