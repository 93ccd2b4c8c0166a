package fonts;

import android.graphics.Typeface;

/** A font request's outcome: code 0 with the typeface, or a failure code. */
public final class FontResult {
    public final int code;
    public final Typeface typeface;

    public FontResult(int code, Typeface typeface) {
        this.code = code;
        this.typeface = typeface;
    }
}
