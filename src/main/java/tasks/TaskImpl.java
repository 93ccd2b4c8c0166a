/*
 * Holds a one-shot outcome. finish sets it once, storing a value or an exception, and then runs
 * every action that whenComplete queued before completion. continueWithTask chains work: after
 * this task completes, the continuation runs on the given executor, and whatever task it returns
 * passes its result or exception into a new task.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class TaskImpl implements PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    void finish(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                // A second finish throws, so a TaskSource can set a result or an exception only
                // once.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            // Queued actions are copied and then run after the monitor is released, so other
            // threads reading this task are not held up while they run.
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        toRun.forEach(Runnable::run);
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        // Already complete, so the action runs at once on the calling thread.
        action.run();
    }

    /** Once this completes, runs the continuation on the executor; the task it gives completes the returned one. */
    public TaskImpl continueWithTask(Executor executor, Function<PendingTask, PendingTask> continuation) {
        TaskSource next = new TaskSource();
        whenComplete(() -> executor.execute(() -> {
            TaskImpl inner;
            try {
                // The cast requires the continuation to return a TaskImpl. Any other PendingTask
                // throws ClassCastException, which the catch below turns into a failed task.
                inner = (TaskImpl) continuation.apply(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            inner.whenComplete(() -> next.task.finish(inner.result, inner.exception));
        }));
        return next.task;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }
}
