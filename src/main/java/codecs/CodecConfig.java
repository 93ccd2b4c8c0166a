package codecs;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/** What a codec is made and configured with; surface and crypto may be null. */
public final class CodecConfig {
    public CodecInfo codecInfo;
    public MediaFormat mediaFormat;
    public Surface surface;
    public MediaCrypto crypto;
    public app.multi.SharedHelper loudness;
}
