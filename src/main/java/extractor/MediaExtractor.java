package extractor;

/** What an extension extractor is made as. */
public interface MediaExtractor {
}
