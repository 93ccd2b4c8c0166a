/*
 * Searches input for a target timestamp's seek point, returning a SearchResult.
 */
package extractor;

public interface TimestampFinder {
    SearchResult findSeekPoint(InputSource input, long targetTimestamp);

    void resetBuffer();
}
