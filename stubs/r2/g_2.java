// Stand-in for the ad SDK's event owner: I is the object it belongs to.
package r2;

public final class g_2 {
    public Object I;
}
