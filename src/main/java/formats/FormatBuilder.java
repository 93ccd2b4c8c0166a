/*
 * Mutable track-format fields; each build call makes a new FormatInfo from their current values.
 */
package formats;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String mimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initData;

    public FormatInfo build() {
        return new FormatInfo(this);
    }
}
