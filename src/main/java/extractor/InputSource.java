package extractor;

/** Media bytes read from position on; peeking copies without moving the position. */
public final class InputSource {
    private final byte[] data;
    public long position;
    public final long length;

    public InputSource(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    /** False when fewer than length bytes remain and the end of input is allowed. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (allowEndOfInput && position + length > this.length) {
            return false;
        }
        System.arraycopy(data, (int) position, target, offset, length);
        return true;
    }
}
