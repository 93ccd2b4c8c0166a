package extractor;

/**
 * A seek search's outcome: type 0 a position to seek to, -1 the target lies before the window,
 * -2 it lies after it, -3 (NONE) nothing was found.
 */
public final class SearchResult {
    public static final SearchResult NONE = new SearchResult(-3, -9223372036854775807L, -1);
    public final int type;
    public final long timestamp;
    public final long position;

    public SearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
