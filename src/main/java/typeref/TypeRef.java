/*
 * Stores a type in canonical form together with its raw class, both worked out once through
 * TypeUtils at construction.
 */
package typeref;

import instancing.TypeUtils;
import java.lang.reflect.Type;

public final class TypeRef {
    public final Type type;
    public final Class rawType;

    public TypeRef(Type type) {
        this.type = TypeUtils.canonicalize(type);
        this.rawType = TypeUtils.rawTypeOf(this.type);
    }
}
