/*
 * Returns the TrackSink for a track, given its id and type.
 */
package extractor;

public interface OutputSink {
    TrackSink track(int id, int type);
}
