package headers;

import headerbuild.HeaderBuilder;

/** The headers a builder held, fixed at construction. */
public final class HeaderSet {
    public final String[] namesAndValues;

    public HeaderSet(HeaderBuilder builder) {
        this.namesAndValues = builder.namesAndValues.toArray(new String[0]);
    }
}
