/*
 * construct chooses by kind. 5 gives an EnumMap keyed by the first type argument of a
 * ParameterizedType target. Any other kind allocates the target class through sun.misc.Unsafe's
 * allocateInstance, found by reflection, so no constructor runs and every field keeps its default
 * value.
 */
package enumcreators;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.EnumMap;

/** 5: an EnumMap of the type's key enum; 4: an instance made without a constructor. */
public final class TypedCreator implements instancing.InstanceFactory {
    public final int kind;
    public final Object target;

    public TypedCreator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 5:
                return new EnumMap((Class) ((ParameterizedType) target).getActualTypeArguments()[0]);
            default:
                try {
                    Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                    // theUnsafe is a private field, so access must be opened before reading it.
                    field.setAccessible(true);
                    Object unsafe = field.get(null);
                    return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, target);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to allocate " + target, e);
                }
        }
    }
}
