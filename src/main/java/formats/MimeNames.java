package formats;

import java.util.Locale;

public final class MimeNames {
    private MimeNames() {
    }

    /** MIME types are case-insensitive; the lower-case, trimmed form is the normal one. */
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
