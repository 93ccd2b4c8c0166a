package extractor;

import java.util.function.Function;

/** Roles by kind: 25 continues an id-info task, falling back to the stored id when it failed. */
public final class MultiAction implements Function<tasks.PendingTask, tasks.PendingTask> {
    public final int kind;
    public final Object target;

    public MultiAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public tasks.PendingTask apply(tasks.PendingTask task) {
        switch (kind) {
            case 25:
                if (task.isSuccessful()) {
                    return task;
                }
                return ((app.multi.SharedHelper) ((app.multi.MultiHandler) target).second).fetchIdInfo();
            default:
                return task;
        }
    }
}
