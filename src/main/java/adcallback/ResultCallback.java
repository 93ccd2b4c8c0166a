package adcallback;

/** Hears an ad that has loaded. */
public interface ResultCallback {
    void deliverResult(loaded.LoadedItem item);
}
