package framing;

/** A SETTINGS frame's values by setting identifier; a value counts only once set. */
public final class FrameSettings {
    public final int[] values = new int[7];
    private int setBits;

    public FrameSettings set(int id, int value) {
        setBits |= 1 << id;
        values[id] = value;
        return this;
    }

    public boolean isSet(int id) {
        return (setBits & (1 << id)) != 0;
    }
}
