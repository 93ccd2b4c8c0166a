package eventmsg;

/** An event message: scheme and value identify it, data is its payload. */
public final class EventRecord {
    public final String scheme;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] data;

    public EventRecord(String scheme, String value, long durationMs, long id, byte[] data) {
        this.scheme = scheme;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.data = data;
    }
}
