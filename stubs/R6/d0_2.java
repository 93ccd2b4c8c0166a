// Stands in for the RPC library's trailing metadata of a call.
package R6;

public final class d0_2 {
}
