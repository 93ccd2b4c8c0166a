package instancing;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;

public final class TypeUtils {
    /** Every filter (a caller's BooleanSupplier) must allow reflection. */
    public static void checkFilters(ArrayList filters) {
        if (filters != null && !filters.stream().allMatch(f -> ((java.util.function.BooleanSupplier) f).getAsBoolean())) {
            throw new IllegalStateException("Reflection is blocked by a filter");
        }
    }

    /** A generic array of a class becomes the array class. */
    public static Type canonicalize(Type type) {
        return type instanceof GenericArrayType g && canonicalize(g.getGenericComponentType()) instanceof Class c ? c.arrayType() : type;
    }

    /** A type variable stands for any class, a wildcard for its upper bound. */
    public static Class rawTypeOf(Type type) {
        return type instanceof ParameterizedType p ? (Class) p.getRawType()
                : type instanceof GenericArrayType g ? rawTypeOf(g.getGenericComponentType()).arrayType()
                : type instanceof WildcardType w ? rawTypeOf(w.getUpperBounds()[0])
                : type instanceof Class c ? c : Object.class;
    }
}
