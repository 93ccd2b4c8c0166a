package tsreader;

/** Hands out track ids from firstId in steps of step; formatId is the id as text. */
public final class TrackIds {
    private final int firstId;
    private final int step;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIds(int firstId, int step) {
        this.firstId = firstId;
        this.step = step;
    }

    public void nextId() {
        trackId = trackId == Integer.MIN_VALUE ? firstId : trackId + step;
        formatId = String.valueOf(trackId);
    }

    public void checkReady() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("nextId() must be called first");
        }
    }
}
