/*
 * Shares one Accessor and formats constructors as text.
 */
package reflectinfo;

import accessors.Accessor;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.stream.Collectors;

public final class ReflectionInfo {
    public static final Accessor ACCESSOR = new Accessor();

    /** e.g. "app.Item#Item(int)" */
    public static String describe(Constructor c) {
        Class owner = c.getDeclaringClass();
        // Parameter names come from Class.getName, so a constructor of app.Item taking String and
        // int[] gives app.Item#Item(java.lang.String, [I).
        return owner.getName() + "#" + owner.getSimpleName() + Arrays.stream(c.getParameterTypes()).map(Class::getName).collect(Collectors.joining(", ", "(", ")"));
    }
}
