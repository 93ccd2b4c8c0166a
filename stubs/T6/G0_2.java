// Stands in for the RPC library's stream: z marks it closed, u is its listener.
package T6;

public final class G0_2 {
    public volatile boolean z;
    public w_2 u;
}
