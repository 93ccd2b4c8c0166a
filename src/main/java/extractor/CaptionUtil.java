package extractor;

import mediautil.ByteScanner;

public final class CaptionUtil {
    private CaptionUtil() {
    }

    /**
     * Reads cc_data (flags with cc_count, em_data, then cc_count 3-byte triples) and hands the
     * triples to every output as one sample. Nothing is handed on when process_cc_data_flag is off.
     */
    public static void consume(long timeUs, ByteScanner buffer, TrackSink[] outputs) {
        int flags = buffer.readUnsignedByte();
        buffer.skip(1);
        int size = (flags & 0x1F) * 3;
        int start = buffer.position;
        if ((flags & 0x40) != 0) {
            for (TrackSink output : outputs) {
                buffer.setPosition(start);
                output.sampleData(buffer, size, timeUs);
            }
        }
        buffer.setPosition(start + size);
    }
}
