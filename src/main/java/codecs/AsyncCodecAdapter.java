/*
 * Gathers a MediaCodec's asynchronous callbacks. configure starts the callback thread, registers
 * this adapter with a Handler on that thread's looper, and only then configures the codec. The
 * callbacks queue free input and output buffer indices in arrival order and keep the latest output
 * format and error, each under the adapter's lock. release stops the enqueuer's thread, releases
 * the codec, then quits the callback thread.
 */
package codecs;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.ArrayDeque;

/** Runs a codec in asynchronous mode: its callbacks arrive on callbackThread and are kept here. */
public final class AsyncCodecAdapter extends MediaCodec.Callback {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferEnqueuer enqueuer;
    public final app.multi.SharedHelper loudness;
    public final ArrayDeque<Integer> inputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> outputBuffers = new ArrayDeque<>();
    public MediaFormat outputFormat;
    public MediaCodec.CodecException error;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer enqueuer, app.multi.SharedHelper loudness) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
        this.loudness = loudness;
    }

    public static void configure(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // The thread must be running before getLooper, which returns null for a thread not yet
        // started.
        adapter.callbackThread.start();
        // MediaCodec expects the callback before configure in order to run in asynchronous mode.
        adapter.codec.setCallback(adapter, new Handler(adapter.callbackThread.getLooper()));
        adapter.codec.configure(format, surface, crypto, flags);
    }

    public void release() {
        enqueuer.shutdown();
        codec.release();
        callbackThread.quit();
    }

    @Override
    public synchronized void onInputBufferAvailable(MediaCodec codec, int index) {
        inputBuffers.add(index);
    }

    @Override
    public synchronized void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        outputBuffers.add(index);
    }

    @Override
    public synchronized void onError(MediaCodec codec, MediaCodec.CodecException e) {
        // Only the latest error is kept; an earlier one is overwritten.
        error = e;
    }

    @Override
    public synchronized void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        outputFormat = format;
    }
}
