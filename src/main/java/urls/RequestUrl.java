package urls;

/** A request's URL, kept as its text. */
public final class RequestUrl {
    private final String text;

    public RequestUrl(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
