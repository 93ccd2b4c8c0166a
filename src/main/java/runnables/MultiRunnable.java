/*
 * Runs one deferred action picked by kind. Only kind 21 does anything: it casts first to the
 * callback and second to the Typeface and hands the typeface over. Any other kind returns with no
 * effect.
 */
package runnables;

import android.graphics.Typeface;

/** Roles by kind: 21 hands a typeface to a font request's callback. */
public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiRunnable(Object first, Object second, int kind, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                ((callbacks.MultiCallback) first).onTypefaceRetrieved((Typeface) second);
                return;
        }
    }
}
