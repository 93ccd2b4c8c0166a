package extractor;

public interface TrackSink {
    void format(formats.FormatInfo format);

    /** One sample: length bytes from data's position on, at timeUs. */
    void sampleData(mediautil.ByteScanner data, int length, long timeUs);
}
