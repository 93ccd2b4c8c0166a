package mediautil;

/** Moves timestamps into the target's time base by a fixed offset; a fresh adjuster adds nothing. */
public final class TimeAdjuster {
    public long offset;

    public long adjust(long time) {
        return time + offset;
    }
}
