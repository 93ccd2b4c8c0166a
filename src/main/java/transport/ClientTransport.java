package transport;

/** A client's HTTP/2 transport; the frame logger logs under its name. */
public interface ClientTransport {
}
