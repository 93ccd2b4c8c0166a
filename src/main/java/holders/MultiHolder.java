package holders;

/**
 * Holds two values for a role chosen by kind: 5 is a playlist parser with its stream keys; the
 * other kinds are plain pairs (a request builder's url and headers, a referrer client, a map of
 * task sources).
 */
public final class MultiHolder implements loading.ResponseParser {
    public final int kind;
    public Object first;
    public Object second;

    public MultiHolder(Object first, Object second, int kind, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
