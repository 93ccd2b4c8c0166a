package grpccore;

/** A task run on a schedule; cancelled tells it to stop. */
public final class ManagedTask {
    public volatile boolean cancelled;
}
