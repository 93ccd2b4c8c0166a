// Stands in for a queued payload as stored, not yet parsed.
package y4;

public class a1_2 {
    final byte[] E;

    public a1_2(byte[] bytes) {
        E = bytes;
    }

    public byte[] a() {
        return E;
    }
}
