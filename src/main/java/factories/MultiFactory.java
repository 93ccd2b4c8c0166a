/*
 * construct returns a new empty container by kind: 5 a LinkedHashSet, 6 a ConcurrentSkipListMap,
 * any other kind a LinkedHashMap. The skip-list map sorts its keys, which must be comparable and
 * not null. createDefault gives a parser with no main or previous playlist.
 */
package factories;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiFactory implements instancing.InstanceFactory {
    public final int kind;

    public MultiFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 5:
                return new LinkedHashSet();
            case 6:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashMap();
        }
    }

    public playlist.PlaylistParser createDefault() {
        return new playlist.PlaylistParser(null, null);
    }
}
