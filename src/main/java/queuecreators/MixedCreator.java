/*
 * construct returns a new empty container by kind: 5 an ArrayDeque, 6 a ConcurrentHashMap, any
 * other kind a LinkedHashMap. The first two reject null elements, keys and values.
 */
package queuecreators;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MixedCreator implements instancing.InstanceFactory {
    public final int kind;

    public MixedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 5:
                return new ArrayDeque();
            case 6:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashMap();
        }
    }
}
