package grpccore;

/** An attribute key; keys match by identity, the name is only for display. */
public final class AttrKey {
    public final String name;

    public AttrKey(String name) {
        this.name = name;
    }
}
