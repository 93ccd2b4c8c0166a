package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskRunners {
    /** Runs each command on the main looper. */
    public static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
}
