package tasks;

/** A result that arrives later: a value, or the exception it failed with. */
public interface PendingTask {
    boolean isSuccessful();

    Object getResult();
}
