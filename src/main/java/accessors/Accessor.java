package accessors;

/** What reflection uses to reach members. */
public final class Accessor {
}
