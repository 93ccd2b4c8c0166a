// Stands in for a work spec: its state (2 is running).
package t2;

public final class i_2 {
    public final int b;

    public i_2(int b) {
        this.b = b;
    }
}
