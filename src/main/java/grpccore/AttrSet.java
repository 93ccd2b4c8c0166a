package grpccore;

import java.util.IdentityHashMap;
import java.util.Map;

/** An attribute set: values keyed by AttrKey, matched by identity. */
public final class AttrSet {
    public final Map values;

    public AttrSet(IdentityHashMap values) {
        this.values = values;
    }
}
