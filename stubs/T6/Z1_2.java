// Stands in for the RPC library's shared instance entry: b counts its users.
package T6;

public final class Z1_2 {
    public int b;
}
