/*
 * construct returns a new empty container by kind: 5 a TreeSet, 6 an ArrayList, any other kind a
 * TreeMap. The tree types use natural ordering, so their elements and keys must be Comparable.
 */
package collcreators;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

public final class DefaultCreator implements instancing.InstanceFactory {
    public final int kind;

    public DefaultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 5:
                return new TreeSet();
            case 6:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }
}
