/*
 * Robolectric tests at SDK 35 for media jobs run through MultiHandler. They cover seeking in a
 * program stream by pack SCR, caption track setup and routing of user data, codec adapter creation
 * with ShadowMediaCodec, loading an extension extractor by class name, event message
 * serialization, and playlist parser creation. A hand-built stream of two packs feeds the seek
 * tests. Each test checks returned values or what its callbacks recorded.
 */
package app;

import static org.junit.Assert.*;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import app.multi.MultiHandler;
import codecs.*;
import eventmsg.EventRecord;
import extloader.ExtractorLoader;
import extractor.*;
import factories.MultiFactory;
import formats.*;
import holders.MultiHolder;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import mediautil.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import playlist.*;
import tsreader.TrackIds;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MediaJobsTest {
    /**
     * Loaded by class name in extensionExtractor; arg shows which constructor argument reached it.
     */
    public static class Ext implements MediaExtractor {
        public final String arg;

        public Ext(String arg) {
            this.arg = arg;
        }
    }

    /**
     * The same value ScrReader returns when no SCR can be read.
     */
    static final long UNSET = -9223372036854775807L;

    // Two 30-byte packs: SCR, system header, 4-byte PES packet.
    static byte[] stream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long s : new long[]{1000, 200000}) {
            // For s = 1000 the SCR bytes are 0x44, 0, 4, 31, 0x44 and 1, which readScr turns back
            // into 31 << 5 plus 0x44 >> 3, giving 1000. Bytes 10 to 13 complete a 14-byte pack
            // header with no stuffing.
            out.writeBytes(new byte[]{0, 0, 1, (byte) 0xBA, (byte) (0x44 | (s >> 27 & 0x38) | (s >> 28 & 3)),
                    (byte) (s >> 20), (byte) (4 | (s >> 12 & 0xF8) | (s >> 13 & 3)), (byte) (s >> 5),
                    (byte) (4 | (s << 3 & 0xF8)), 1, 0, 0, 3, (byte) 0xF8, 0, 0, 1, (byte) 0xBB, 0, 0,
                    0, 0, 1, (byte) 0xE0, 0, 4, 9, 9, 9, 9});
        }
        return out.toByteArray();
    }

    static void check(SearchResult r, long... want) {
        assertArrayEquals(want, new long[]{r.type, r.timestamp, r.position});
    }

    @Test
    public void seekAndReset() {
        MultiHandler h = new MultiHandler(new TimeAdjuster());
        // Position 34 is 30 + 4, where the second pack's SCR bytes begin.
        check(h.findSeekPoint(new InputSource(stream()), 250000), 0, UNSET, 34);
        h.resetBuffer();
        ByteScanner b = (ByteScanner) h.second;
        // Both terms are non-negative, so a zero sum requires limit 0 and an empty data array.
        assertEquals(0, b.limit + b.data.length);
    }

    @Test
    public void seekBranches() {
        MultiHandler h = new MultiHandler(new TimeAdjuster());
        // A target below the first SCR gives type -1 with SCR 1000 at position 0. A target past
        // the last gives type -2 with SCR 200000 at position 60, the stream's length.
        check(h.findSeekPoint(new InputSource(stream()), 500), -1, 1000, 0);
        check(h.findSeekPoint(new InputSource(stream()), 150000), 0, UNSET, 4);
        check(h.findSeekPoint(new InputSource(stream()), 1000000), -2, 200000, 60);
        // Eight zero bytes contain no pack start code, and the result must be the shared NONE
        // instance.
        assertSame(SearchResult.NONE, h.findSeekPoint(new InputSource(new byte[8]), 0));
    }

    static FormatInfo format(String mime) {
        FormatBuilder b = new FormatBuilder();
        b.mimeType = mime;
        b.language = "en";
        return b.build();
    }

    @Test
    public void captionTracks() {
        List<String> got = new ArrayList<>();
        MultiHandler h = new MultiHandler(List.of(format("application/cea-608"), format("application/cea-708")));
        // Track ids come from TrackIds(1, 1), so the 608 format gets 1 and the 708 format gets 2,
        // and each format id is that number as text.
        h.configureCaptionTracks((id, type) -> new TrackSink() {
            public void format(FormatInfo f) {
                got.add(id + " " + type + " " + f.id + " " + f.mimeType + " " + f.language);
            }

            public void sampleData(ByteScanner d, int n, long t) {
                got.add(id + " " + t + Arrays.toString(Arrays.copyOfRange(d.data, d.position, d.position + n)));
            }
        }, new TrackIds(1, 1));
        for (int type : new int[]{3, 4}) {
            ByteScanner s = new ByteScanner();
            // Two user data units differ only in the type byte, 3 or 4. Across both, only two
            // samples arrive, one per track, each holding the bytes -4, 1, 2 at time 7.
            s.reset(15, new byte[]{0, 0, 1, (byte) 0xB2, 'G', 'A', '9', '4', (byte) type, 0x41, -1, -4, 1, 2, -1});
            h.consumeUserData(7, s);
        }
        assertEquals(List.of("1 3 1 application/cea-608 en", "2 3 2 application/cea-708 en",
                "1 7[-4, 1, 2]", "2 7[-4, 1, 2]"), got);
        MultiHandler bad = new MultiHandler(List.of(format("text/vtt")));
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> bad.configureCaptionTracks((id, type) -> null, new TrackIds(1, 1)));
        assertEquals("Invalid closed caption MIME type provided: text/vtt", e.getMessage());
    }

    @Test
    public void codecAdapter() throws Exception {
        // Stores the flags passed to configure; -1 means configure has not run yet.
        int[] flags = {-1};
        ShadowMediaCodec.addDecoder("dec", new ShadowMediaCodec.CodecConfig(64, 64, new ShadowMediaCodec.CodecConfig.Codec() {
            public void process(ByteBuffer in, ByteBuffer out) {
            }

            public void onConfigured(MediaFormat f, Surface s, MediaCrypto c, int fl) {
                if (f.containsKey("fail")) {
                    throw new IllegalStateException("fail");
                }
                flags[0] = fl;
            }
        }));
        CodecConfig c = new CodecConfig();
        c.codecInfo = new CodecInfo();
        c.codecInfo.name = "dec";
        c.codecInfo.detachedSurfaceSupported = true;
        c.mediaFormat = new MediaFormat();
        MultiHandler h = new MultiHandler(1);
        AsyncCodecAdapter a = h.createAdapter(c);
        // Configure gets flag value 8 when detachedSurfaceSupported is true and 0 when it is
        // false.
        assertEquals(8, flags[0]);
        a.release();
        c.codecInfo.detachedSurfaceSupported = false;
        h.createAdapter(c).release();
        assertEquals(0, flags[0]);
        c.mediaFormat.setInteger("fail", 1);
        // An exception thrown during configure reaches the caller of createAdapter with its
        // message kept.
        assertEquals("fail", assertThrows(IllegalStateException.class, () -> h.createAdapter(c)).getMessage());
    }

    @Test
    public void extensionExtractor() {
        // The $ names the nested class, and String.class selects the constructor that receives
        // "x".
        MultiHandler h = new MultiHandler(new ExtractorLoader("app.MediaJobsTest$Ext", String.class));
        assertEquals("x", ((Ext) h.createExtractor("x")).arg);
        MultiHandler absent = new MultiHandler(new ExtractorLoader("app.NoSuchExtractor"));
        // When the class cannot be found, createExtractor returns null and the AtomicBoolean in
        // second is set. A repeated call also returns null.
        assertNull(absent.createExtractor());
        assertTrue(((AtomicBoolean) absent.second).get());
        assertNull(absent.createExtractor());
    }

    @Test
    public void eventMessageLayout() {
        MultiHandler h = new MultiHandler(27, (byte) 0);
        byte[] first = h.serializeMessage(new EventRecord("ab", null, 5, 7, new byte[]{1, 2, 3}));
        // Laid out as "ab" and a NUL, the null value as a single NUL, 5 and 7 each as 8 big-endian
        // bytes, then the data bytes, 23 bytes in all.
        byte[] want = {'a', 'b', 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 7, 1, 2, 3};
        assertArrayEquals(want, first);
        h.serializeMessage(new EventRecord("zz", "v", 1, 1, new byte[0]));
        // Serializing a second record must not change the array already returned.
        assertArrayEquals(want, first);
    }

    @Test
    public void streams() {
        List<Object> keys = List.of("k");
        // Both parsers come wrapped in a MultiHolder whose second is keys. The default parser has
        // no main playlist.
        MultiHandler h = new MultiHandler(new MultiFactory(5), 3, keys);
        MainPlaylist main = new MainPlaylist();
        MediaPlaylist prev = new MediaPlaylist();
        MultiHolder s = (MultiHolder) h.createPlaylistParser(main, prev);
        PlaylistParser p = (PlaylistParser) s.first;
        assertSame(main, p.mainPlaylist);
        assertSame(prev, p.previousPlaylist);
        assertSame(keys, s.second);
        MultiHolder d = (MultiHolder) h.createDefaultPlaylistParser();
        assertNull(((PlaylistParser) d.first).mainPlaylist);
        assertSame(keys, d.second);
    }
}
