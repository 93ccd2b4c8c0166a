package adplugin;

import java.util.HashMap;
import java.util.Map;

import loaded.LoadedItem;

/** The plugin's loaded ads, each under its hashCode. */
public final class AdRegistry {
    public final Map<Integer, LoadedItem> ads = new HashMap<>();
}
