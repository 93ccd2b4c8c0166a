package mediautil;

/** A big-endian reader over a byte array, read from position up to limit. */
public final class ByteScanner {
    public byte[] data = MediaUtils.EMPTY_BYTES;
    public int position;
    public int limit;

    /** Makes room for size bytes, reusing the array when it is large enough. */
    public void reset(int size) {
        reset(size, data.length < size ? new byte[size] : data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skip(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }
}
