package framelog;

/** The frame logger's direction labels: 0 inbound, 1 outbound. */
public final class Directions {
    private static final String[] NAMES = {"INBOUND", "OUTBOUND"};

    public static String of(int direction) {
        return NAMES[direction];
    }
}
