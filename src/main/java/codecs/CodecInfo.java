/*
 * Holds a codec's name and its detachedSurfaceSupported flag.
 */
package codecs;

public final class CodecInfo {
    public String name;
    public boolean detachedSurfaceSupported;
}
