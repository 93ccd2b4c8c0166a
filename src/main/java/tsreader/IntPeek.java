package tsreader;

public final class IntPeek {
    private IntPeek() {
    }

    /** The big-endian int at position, without moving anything. */
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
