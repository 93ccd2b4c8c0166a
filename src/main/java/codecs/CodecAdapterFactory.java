/*
 * Makes an AsyncCodecAdapter from a CodecConfig; creation may throw IOException.
 */
package codecs;

import java.io.IOException;

public interface CodecAdapterFactory {
    AsyncCodecAdapter createAdapter(CodecConfig config) throws IOException;
}
