package bytebuf;

/** A run of bytes. */
public final class ByteSeq {
    private final byte[] bytes;

    public ByteSeq(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /** Appends the first count bytes to the buffer. */
    public void copyTo(DataBuffer buffer, int count) {
        buffer.write(bytes, 0, count);
    }

    public String hex() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
