// Stands in for an app's info: E its id, h0 the time its default event parameters apply from.
package y4;

public class E1_2 {
    public final String E;
    public final long h0;

    public E1_2(String appId, long since) {
        E = appId;
        h0 = since;
    }
}
