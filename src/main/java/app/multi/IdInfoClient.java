package app.multi;

import android.content.Context;
import android.provider.Settings;

/** Asks the services for the app's id; the task fails when the availability check says they are not there. */
public final class IdInfoClient {
    public final Context context;
    public final availability.ApiAvailability availability;

    public IdInfoClient(Context context, availability.ApiAvailability availability) {
        this.context = context;
        this.availability = availability;
    }

    public tasks.PendingTask fetchIdInfo() {
        tasks.TaskSource source = new tasks.TaskSource();
        int status = availability.c(context, 0);
        if (status != 0) {
            source.setException(new IllegalStateException("services unavailable: " + status));
        } else {
            // the platform's id for this app's signer stands in for the services' answer
            source.setResult(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        return source.task;
    }
}
