package tsreader;

import mediautil.ByteScanner;

public final class ScrReader {
    private ScrReader() {
    }

    /**
     * Reads the 33-bit SCR base of an MPEG-2 pack header (the 6 bytes after the start code)
     * without moving the position. Wrong marker bits or too few bytes give -9223372036854775807L.
     */
    public static long readScr(ByteScanner buffer) {
        if (buffer.bytesLeft() < 6) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.data;
        int p = buffer.position;
        long b0 = d[p] & 0xFF, b2 = d[p + 2] & 0xFF, b4 = d[p + 4] & 0xFF;
        if ((b0 & 0xC4) != 0x44 || (b2 & 4) != 4 || (b4 & 4) != 4 || (d[p + 5] & 1) != 1) {
            return -9223372036854775807L;
        }
        return (b0 & 0x38) << 27 | (b0 & 3) << 28 | (d[p + 1] & 0xFFL) << 20 | (b2 & 0xF8) << 12
                | (b2 & 3) << 13 | (d[p + 3] & 0xFFL) << 5 | b4 >> 3;
    }
}
