/*
 * Keeps one random UUID under "app_id" in the "app_id_info" preferences, making and saving it on
 * the first fetch, and hands it back as an already-completed task.
 */
package app.multi;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Keeps one app id in the app's SharedPreferences, made on first use. */
public final class SharedHelper {
    public static SharedHelper instance;
    public final SharedPreferences preferences;

    public SharedHelper(Context context, int mode) {
        this.preferences = context.getSharedPreferences("app_id_info", mode);
    }

    /**
     * Synchronized so two first fetches on one instance cannot each make and store a different id.
     */
    public synchronized tasks.PendingTask fetchIdInfo() {
        String id = preferences.getString("app_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("app_id", id).apply();
        }
        tasks.TaskSource source = new tasks.TaskSource();
        source.setResult(id);
        return source.task;
    }
}
