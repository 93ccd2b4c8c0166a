package loading;

/** What a playlist parser factory hands back to parse a loaded response. */
public interface ResponseParser {
}
