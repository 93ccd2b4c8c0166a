package codecs;

import android.os.HandlerThread;

/** Makes a new, unstarted thread for one track type: role 0 for codec callbacks, 1 for queueing. */
public final class ThreadSupplier {
    private final int trackType;
    private final int role;

    public ThreadSupplier(int trackType, int role) {
        this.trackType = trackType;
        this.role = role;
    }

    public HandlerThread get() {
        return new HandlerThread((role == 0 ? "CodecCallback:" : "CodecQueueing:") + trackType);
    }
}
