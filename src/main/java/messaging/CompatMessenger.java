package messaging;

import android.os.IBinder;

/** A messenger reached through the compat descriptor; holds the remote binder. */
public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
