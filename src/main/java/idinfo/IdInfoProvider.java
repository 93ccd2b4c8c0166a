package idinfo;

/** Gives the app's id info as a task. */
public interface IdInfoProvider {
    tasks.PendingTask getIdInfo();
}
