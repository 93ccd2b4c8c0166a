package bytebuf;

import java.util.Arrays;

/** A byte buffer: written at the end; reads copy from the front and leave the bytes in place. */
public final class DataBuffer {
    public long size;
    private byte[] data = new byte[0];
    private int head;

    void write(byte[] source, int offset, int count) {
        int used = (int) size;
        if (head + used + count > data.length) {
            data = Arrays.copyOfRange(data, head, head + Math.max(used + count, 2 * used));
            head = 0;
        }
        System.arraycopy(source, offset, data, head + used, count);
        size += count;
    }

    public ByteSeq readBytes(int count) {
        if (count > size) {
            throw new IllegalArgumentException("only " + size + " bytes left, " + count + " asked");
        }
        ByteSeq bytes = new ByteSeq(Arrays.copyOfRange(data, head, head + count));
        return bytes;
    }

    public ByteSeq readAllBytes() {
        return readBytes((int) size);
    }
}
