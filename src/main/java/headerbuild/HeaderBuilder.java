package headerbuild;

import java.util.ArrayList;

/** Request headers being built, as name, value, name, value... */
public final class HeaderBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();
}
