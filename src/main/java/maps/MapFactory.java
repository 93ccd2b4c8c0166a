/*
 * Builds a HashMap from the pairs in order, so a later duplicate key overwrites the earlier value.
 */
package maps;

import java.util.HashMap;

public final class MapFactory {
    public static HashMap hashMapOf(pairs.KeyValue... pairs) {
        HashMap map = new HashMap(pairs.length);
        for (pairs.KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
