// Stands in for the RPC library's record of how far a call got before it closed.
package T6;

public final class v_2 {
}
