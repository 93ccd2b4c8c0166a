// Stands in for the RPC library's call that hands its close to a listener.
package T6;

public final class O_2 {
    public w_2 F;
}
