/*
 * construct chooses by kind: 6 gives an empty EnumSet of the first type argument of a
 * ParameterizedType target, and any other kind calls target as a no-argument Constructor, wrapping
 * reflection failures in RuntimeException. The typeface methods hand a typeface or a failure code
 * to target as a Consumer.
 */
package callbacks;

import android.graphics.Typeface;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.EnumSet;
import java.util.function.Consumer;

/** 6: an EnumSet of the type's enum; 7: the no-arg constructor; 8: a font request's callback. */
public final class MultiCallback implements instancing.InstanceFactory {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 6:
                // For a target of Set<Color> this is EnumSet.noneOf(Color.class).
                return EnumSet.noneOf((Class) ((ParameterizedType) target).getActualTypeArguments()[0]);
            default:
                try {
                    return ((Constructor) target).newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        ((Consumer) target).accept(typeface);
    }

    public void onTypefaceRequestFailed(int code) {
        ((Consumer) target).accept(code);
    }
}
