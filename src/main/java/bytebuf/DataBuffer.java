package bytebuf;

import java.util.Arrays;

/** A byte buffer: written at the end; reads copy from the front and leave the bytes in place. */
public final class DataBuffer {
    public long size;
    private byte[] data = new byte[0];

    void write(byte[] source, int offset, int count) {
        int used = (int) size;
        if (used + count > data.length) {
            data = Arrays.copyOf(data, Math.max(used + count, 2 * used));
        }
        System.arraycopy(source, offset, data, used, count);
        size += count;
    }

    public ByteSeq readBytes(int count) {
        if (count > size) {
            throw new IllegalArgumentException("only " + size + " bytes held, " + count + " asked");
        }
        return new ByteSeq(Arrays.copyOf(data, count));
    }

    public ByteSeq readAllBytes() {
        return readBytes((int) size);
    }
}
