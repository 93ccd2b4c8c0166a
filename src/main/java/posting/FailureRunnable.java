package posting;

/** Hands a font request's failure code to its callback. */
public final class FailureRunnable implements Runnable {
    public final callbacks.MultiCallback callback;
    public final int code;

    public FailureRunnable(callbacks.MultiCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(code);
    }
}
