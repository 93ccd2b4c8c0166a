package handlers;

/** Marker interface. */
public interface ResultHandler {
}
