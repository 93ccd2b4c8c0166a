// Stands in for the service's flags, each at its default.
package y4;

public class F_2 {
    // An empty default-parameter bundle deletes the app's row.
    public static final D_2 W0 = new D_2(true);
    // Most batches one request returns.
    public static final D_2 B = new D_2(10);
    // Retry limit; first retry wait (ms), doubled per retry up to the cap y.
    public static final D_2 z = new D_2(5);
    public static final D_2 x = new D_2(30000L);
    public static final D_2 y = new D_2(3600000L);
}
