/*
 * Copies each field of a FormatBuilder at construction, so later assignments to the builder leave
 * this object unchanged.
 */
package formats;

import java.util.List;

/** A track's format as built by FormatBuilder. */
public final class FormatInfo {
    public final String id;
    public final String mimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initData;

    public FormatInfo(FormatBuilder builder) {
        id = builder.id;
        mimeType = builder.mimeType;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        // The list itself is shared with the builder, so changes to its contents show in both.
        initData = builder.initData;
    }
}
