/*
 * Builds the format from the builder and hands it to the track's output.
 */
package formathelp;

public final class FormatOutput {
    private FormatOutput() {
    }

    public static void publish(formats.FormatBuilder builder, extractor.TrackSink output) {
        output.format(builder.build());
    }
}
